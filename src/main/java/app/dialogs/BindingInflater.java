package app.dialogs;

import android.view.LayoutInflater;

import ll.Function1;

import ml.FunctionReferenceImpl;
import ml.Intrinsics;

import app.ui.binding.InputDialogBinding;

/**
 * Stateless function object used as the binding inflater; one shared INSTANCE is enough.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, InputDialogBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1, with the owner, name and signature describing the referenced inflate method.
        super(1, InputDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lonline/calrotec/as/salt/databinding/DialogSendEmailBinding;", 0);
    }

    @Override
    public final InputDialogBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return InputDialogBinding.inflate(p0);
    }
}
