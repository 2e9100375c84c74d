/*
 * Function giving ViewModelLazy the hosting activity's default ViewModelProvider.Factory. That
 * factory builds the LimitViewModel if the activity's store does not already hold one when the
 * lazy value is first read.
 */
package app.ui.limit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/** Supplies the activity's default view model factory. */
public final class LimitDialog$viewModel$3 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public LimitDialog$viewModel$3(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // Read from the activity at each call.
        return activity.getDefaultViewModelProviderFactory();
    }
}
