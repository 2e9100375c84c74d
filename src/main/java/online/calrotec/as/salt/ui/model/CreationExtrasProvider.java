/*
 * Produces the CreationExtras for a view model lookup. It asks the optional producer first, and
 * falls back to the activity's default extras when there is no producer or the producer returns
 * null. ModelDetailsActivity builds it with a null producer, so there the activity defaults are
 * always used.
 */
package online.calrotec.as.salt.ui.model;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final ComponentActivity $activity;

    public CreationExtrasProvider(final Function0 $extrasProducer, final ComponentActivity $activity) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$activity = $activity;
    }

    @Override
    public final CreationExtras invoke() {
        final Function0 function0 = this.$extrasProducer;
        CreationExtras creationExtras = null;
        resolve:
        {
            // The assignment inside the condition keeps the producer's result. The labeled break
            // skips the fallback only when that result is non-null.
            if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
                break resolve;
            }
            creationExtras = this.$activity.getDefaultViewModelCreationExtras();
        }
        return creationExtras;
    }
}
