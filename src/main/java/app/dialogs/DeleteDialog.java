/*
 * A centered confirmation popup with cancel and confirm buttons, each throttled to 1000 ms through
 * ClickHelper. Cancel only dismisses. Confirm runs the stored onDelete, if any, and then
 * dismisses. The callback is read at click time, so setOnDelete may be called at any point before
 * the tap.
 */
package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.binding.ConfirmDialogBinding2;

import com.lxj.xpopup.core.CenterPopupView;

public final class DeleteDialog extends CenterPopupView {
    public ConfirmDialogBinding2 binding;
    @Nullable
    public Function0<Unit> onDelete;

    public DeleteDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the buttons
    @Override
    public void onCreate() {
        super.onCreate();
        // binding is assigned only here, so it stays null until the popup framework calls
        // onCreate.
        binding = ConfirmDialogBinding2.bind(getPopupImplView());
        TextView tvCancel = binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        // Cancel never touches onDelete.
        ClickHelper.throttleClick(tvCancel, 1000, false, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        TextView tvConfirm = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // Here onDelete runs before dismiss(), so the callback sees the popup still open; a null
        // callback is skipped.
        ClickHelper.throttleClick(tvConfirm, 1000, false, () -> {
            Function0<Unit> function0 = onDelete;
            if (function0 != null) {
                function0.invoke();
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.I;
    }

    @Nullable
    public final Function0<Unit> getOnDelete() {
        return onDelete;
    }

    /**
     * With null stored, confirm does nothing but dismiss.
     */
    public final void setOnDelete(@Nullable Function0<Unit> function0) {
        this.onDelete = function0;
    }
}
