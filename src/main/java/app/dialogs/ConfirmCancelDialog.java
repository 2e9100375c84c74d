/*
 * A centered popup with cancel and confirm buttons. onCreate binds the inflated layout and wires
 * each button through ClickHelper.throttleClick to a static helper. Cancel only dismisses the
 * popup. Confirm first runs the optional onConfirm callback and then dismisses. The callback is
 * read when the button is clicked, so it can be set at any point before then.
 */
package app.dialogs;

import android.content.Context;

import app.lifecycle.ClickHelper;
import app.ui.binding.ContentDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 确认和取消按钮弹窗
 */
public final class ConfirmCancelDialog extends com.lxj.xpopup.core.CenterPopupView {

    /**
     * Null until onCreate binds the popup's layout, so views cannot be reached through it before
     * the popup is created.
     */
    public ContentDialogBinding binding;
    @Nullable
    public Function0<Unit> onConfirm;

    public ConfirmCancelDialog(@NotNull Context context) {
        super(context);
    }

    public static final Unit dismissOnCancel(ConfirmCancelDialog confirmCancelDialog) {
        confirmCancelDialog.dismiss();

        return Unit.INSTANCE;
    }

    /**
     * onConfirm runs before dismiss(). If it is null, only dismiss() runs. If it throws, dismiss() is never reached.
     */
    public static final Unit confirmAndDismiss(ConfirmCancelDialog confirmCancelDialog) {
        if (confirmCancelDialog.onConfirm != null) {
            confirmCancelDialog.onConfirm.invoke();
        }
        confirmCancelDialog.dismiss();

        return Unit.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = ContentDialogBinding.bind(getPopupImplView());

        // Both buttons get the same 1000 and false arguments, so they are throttled alike.
        ClickHelper.throttleClick(binding.cancelButton, 1000, false, () -> dismissOnCancel(this));

        ClickHelper.throttleClick(binding.confirmButton, 1000, false, () -> confirmAndDismiss(this));
    }

    @Override
    public int getImplLayoutId() {
        // The binding in onCreate expects this layout to contain cancelButton and confirmButton.
        return R.layout.F;
    }

    @Nullable
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(@Nullable Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
