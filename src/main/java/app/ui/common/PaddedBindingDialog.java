package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * A dialog whose content is a view binding made by the given inflater when it is first created;
 * subclasses fill the views in initViews() and wire them in initListeners().
 */
public abstract class PaddedBindingDialog<VB extends ViewBinding> extends Dialog {
    private final Function1<? super LayoutInflater, ? extends VB> inflate;
    private VB binding;

    public PaddedBindingDialog(Context context, Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(context);
        this.inflate = inflate;
    }

    public final VB getBinding() {
        return binding;
    }

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initListeners();
    }
}
