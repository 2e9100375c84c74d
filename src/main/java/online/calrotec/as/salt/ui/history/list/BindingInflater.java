package online.calrotec.as.salt.ui.history.list;

import android.view.LayoutInflater;

import app.ui.binding.ScrollableDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared instance passed to the base activity. invoke inflates the ScrollableDetailBinding that
 * this screen works with.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ScrollableDetailBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, ScrollableDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lonline/calrotec/as/salt/databinding/ActivityHistoryListBinding;", 0);
    }

    @Override
    public final ScrollableDetailBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ScrollableDetailBinding.inflate(layoutInflater);
    }
}
