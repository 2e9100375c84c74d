/*
 * A stateless singleton function that turns a LayoutInflater into an InputDialogBinding;
 * SendEmailDialog hands INSTANCE to its base class as the inflater for its content.
 */
package app.dialogs;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.InputDialogBinding;

public final class BindingInflater implements Function1<LayoutInflater, InputDialogBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
    }

    @Override
    public final InputDialogBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return InputDialogBinding.inflate(p0);
    }
}
