/*
 * Supplies the binding inflater that ModelDetailsActivity passes to its base class: a function
 * object that turns a LayoutInflater into a ChooseMakeBinding.
 */
package online.calrotec.as.salt.ui.model;

import android.view.LayoutInflater;

import app.ui.binding.ChooseMakeBinding;

import kotlin.jvm.functions.Function1;


public final class BindingInflater implements Function1<LayoutInflater, ChooseMakeBinding> {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final BindingInflater instance;

    static {
        instance = new BindingInflater();
    }

    public BindingInflater() {
    }

    @Override
    public final ChooseMakeBinding invoke(final LayoutInflater p0) {
        return ChooseMakeBinding.inflate(p0);
    }
}
