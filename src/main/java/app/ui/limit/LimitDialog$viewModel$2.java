/*
 * Function that ViewModelLazy in LimitDialog calls to get a ViewModelStore. Returning the
 * activity's store places the LimitViewModel in the hosting activity's store rather than in a
 * dialog-level one.
 */
package app.ui.limit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** Supplies the activity's view model store. */
public final class LimitDialog$viewModel$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public LimitDialog$viewModel$2(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The store is read from the activity on each invoke, not cached here.
        return activity.getViewModelStore();
    }
}
