package online.calrotec.as.salt.ui.history.list;

import android.view.LayoutInflater;

import app.ui.binding.ScrollableDetailBinding;

import ll.l_2;

import ml.h0_2;
import ml.l0_2;

/**
 * Shared instance passed to the base activity. invoke inflates the ScrollableDetailBinding that
 * this screen works with.
 */
public final class BindingInflater extends h0_2 implements l_2<LayoutInflater, ScrollableDetailBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, ScrollableDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lonline/calrotec/as/salt/databinding/ActivityHistoryListBinding;", 0);
    }

    @Override
    public final ScrollableDetailBinding invoke(LayoutInflater layoutInflater) {
        l0_2.p(layoutInflater, "p0");
        return ScrollableDetailBinding.inflate(layoutInflater);
    }
}
