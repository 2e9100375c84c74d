/*
 * Wraps an activity as a no-argument function that yields its ViewModelStore.
 */
package online.calrotec.as.salt.base.list;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity $activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        $activity = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The store is read from the activity on each invoke, not captured at construction, so the
        // activity must be able to supply it when the function is called.
        return $activity.getViewModelStore();
    }

}
