package app.ui.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/** A binding dialog that neither the back key nor a tap outside closes. */
public abstract class NonCancelableBindingDialog<VB extends ViewBinding> extends PaddedBindingDialog<VB> {
    public NonCancelableBindingDialog(Context context, Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(context, inflate);
        setCancelable(false);
    }
}
