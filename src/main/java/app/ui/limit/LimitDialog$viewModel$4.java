/*
 * Function giving ViewModelLazy its CreationExtras. A non-null result from the optional producer
 * wins; otherwise the activity's default extras are used. LimitDialog passes a null producer, so
 * it always gets the activity defaults.
 */
package app.ui.limit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** Supplies the given creation extras, falling back to the activity's defaults. */
public final class LimitDialog$viewModel$4 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    /**
     * Optional. When null, invoke skips straight to the activity defaults.
     */
    public final Function0 extrasProducer;
    public final ComponentActivity activity;

    public LimitDialog$viewModel$4(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        // A null producer and a producer that returns null both fall through to the activity
        // defaults.
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
