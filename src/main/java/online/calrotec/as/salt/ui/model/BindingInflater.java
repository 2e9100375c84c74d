package online.calrotec.as.salt.ui.model;

import android.view.LayoutInflater;

import app.ui.binding.ChooseMakeBinding;

import ll.l_2;

import ml.h0_2;

/**
 * Shared stateless inflater that BaseActivity uses to create this screen's ChooseMakeBinding.
 */
public final class BindingInflater extends h0_2 implements l_2<LayoutInflater, ChooseMakeBinding> {
    public static final BindingInflater instance;

    static {
        instance = new BindingInflater();
    }

    public BindingInflater() {
        super(1, ChooseMakeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lonline/calrotec/as/salt/databinding/ActivityModelDetailBinding;", 0);
    }

    @Override
    public final ChooseMakeBinding invoke(final LayoutInflater p0) {
        return ChooseMakeBinding.inflate(p0);
    }
}
