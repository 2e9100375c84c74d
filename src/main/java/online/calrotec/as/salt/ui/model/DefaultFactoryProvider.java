package online.calrotec.as.salt.ui.model;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.e0_2;

import ll.a_2;

import ml.n0_2;

/**
 * Supplies the default view-model factory to the delegate, taken from the activity on every
 * invoke.
 */
public final class DefaultFactoryProvider extends n0_2<e0_2.c_2> implements a_2<e0_2.c_2> {
    public final ComponentActivity $activity;

    public DefaultFactoryProvider(final ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final e0_2.c_2 invoke() {
        return this.$activity.n();
    }
}
