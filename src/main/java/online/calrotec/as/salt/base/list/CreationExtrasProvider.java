/*
 * Supplies the CreationExtras for building an activity's view model. A caller-given producer is
 * tried first, and the activity's own default extras are the fallback.
 */
package online.calrotec.as.salt.base.list;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final Function0 $extrasProducer;
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        // The zero passed to Lambda is the arity: invoke takes no arguments.
        super(0);
        $extrasProducer = function0;
        $this_viewModels = componentActivity;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 function0 = $extrasProducer;
        // A null producer and a producer that returns null both fall through to the activity
        // defaults. The producer runs once per invoke.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            creationExtras = $this_viewModels.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }

}
