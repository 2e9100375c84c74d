package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import ll.Function0;

import ml.Intrinsics;

import nk.Unit;

import online.calrotec.as.salt.R;

import pp.NotNull;
import pp.Nullable;

import app.ui.binding.ConfirmDialogBinding2;

import ti.f_2;

/**
 * Delete confirmation; only the confirm button reaches onDelete.
 */
public final class DeleteDialog extends f_2 {
    public ConfirmDialogBinding2 binding;
    @Nullable
    public Function0<nk.Unit> onDelete;

    public DeleteDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the buttons
    @Override
    public void K() {
        super.K();
        binding = ConfirmDialogBinding2.bind(getPopupImplView());
        TextView tvCancel = binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        ClickHelper.debounceClick(tvCancel, 1000, false, () -> {
            r();
            return Unit.INSTANCE;
        }, 2, null);
        TextView tvConfirm = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // Here onDelete runs before r(), so the callback sees the popup still open; a null
        // callback is skipped.
        ClickHelper.debounceClick(tvConfirm, 1000, false, () -> {
            Function0<Unit> function0 = onDelete;
            if (function0 != null) {
                function0.invoke();
            }
            r();
            return Unit.INSTANCE;
        }, 2, null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.I;
    }

    @Nullable
    public final Function0<Unit> getOnDelete() {
        return onDelete;
    }

    public final void setOnDelete(@Nullable Function0<Unit> function0) {
        this.onDelete = function0;
    }
}
