package app.dialogs;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import ll.Function0;

import ml.Intrinsics;

import nk.Unit;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.models.ErrorMsg;

import pp.NotNull;
import pp.Nullable;

import app.ui.binding.ErrorDialogBinding;

import ti.f_2;

/**
 * Shows the server-supplied title, message and button label from errorInfo.
 */
public final class ErrorDialog extends f_2 {
    @NotNull
    public final ErrorMsg errorInfo;
    public ErrorDialogBinding binding;
    @Nullable
    public Function0<nk.Unit> onConfirm;

    public ErrorDialog(@NotNull Context context, @NotNull ErrorMsg errorInfo) {
        super(context);
        this.errorInfo = errorInfo;
    }

    // Binds the inflated popup content and wires the button
    @Override
    public void K() {
        super.K();
        binding = ErrorDialogBinding.bind(getPopupImplView());
        binding.title.setText(errorInfo.getTitle());
        // The message is parsed as HTML, so markup in it is rendered, not shown as text.
        binding.content.setText(Html.fromHtml(errorInfo.getMessage()));
        binding.confirm.setText(errorInfo.getButton_name());
        TextView tvConfirm = binding.confirm;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // Confirm only calls r(); onConfirm is stored but this button does not invoke it.
        ClickHelper.debounceClick(tvConfirm, 1000, false, () -> {
            r();
            return Unit.INSTANCE;
        }, 2, null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.K;
    }

    @Nullable
    public final Function0<Unit> getOnConfirm() {
        return onConfirm;
    }

    public final void setOnConfirm(@Nullable Function0<Unit> function0) {
        this.onConfirm = function0;
    }
}
