package online.calrotec.as.salt.ui.model;

import androidx.activity.ComponentActivity;

import l5.w0_2;

import ll.a_2;

import ml.n0_2;

/**
 * Supplies the view-model store to ModelDetailsActivity's delegate, read from the activity on
 * every invoke.
 */
public final class ViewModelStoreProvider extends n0_2<w0_2> implements a_2<w0_2> {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(final ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final w0_2 invoke() {
        return this.$activity.v();
    }
}
