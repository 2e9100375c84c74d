/*
 * Wraps an activity as a no-argument function that yields its default ViewModelProvider.Factory.
 */
package online.calrotec.as.salt.base.list;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        $activity = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // The factory is requested on every invoke and not cached here, so each call returns
        // whatever the activity gives at that moment.
        return $activity.getDefaultViewModelProviderFactory();
    }

}
