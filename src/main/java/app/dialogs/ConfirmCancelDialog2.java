/*
 * A centered popup with cancel and confirm buttons, backed by a different layout and binding than
 * ConfirmCancelDialog. onCreate binds the layout and throttles clicks on tvCancel and tvConfirm.
 * Cancel dismisses the popup. Confirm runs the optional onConfirm callback and then dismisses. The
 * callback is looked up when the click happens, not when the popup is created.
 */
package app.dialogs;

import android.content.Context;

import app.lifecycle.ClickHelper;
import app.ui.binding.ConfirmDialogBinding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 确认和取消按钮弹窗
 */
public final class ConfirmCancelDialog2 extends com.lxj.xpopup.core.CenterPopupView {

    /**
     * Stays null until onCreate runs, and only then do tvCancel and tvConfirm exist.
     */
    public ConfirmDialogBinding3 binding;
    @Nullable
    public Function0<Unit> onConfirm;

    public ConfirmCancelDialog2(@NotNull Context context) {
        super(context);
    }

    public static final Unit dismissOnCancel(ConfirmCancelDialog2 confirmCancelDialog) {
        confirmCancelDialog.dismiss();

        return Unit.INSTANCE;
    }

    /**
     * onConfirm runs before dismiss(). A null onConfirm still reaches dismiss(), but an exception thrown by it
     * skips dismiss().
     */
    public static final Unit confirmAndDismiss(ConfirmCancelDialog2 confirmCancelDialog) {
        if (confirmCancelDialog.onConfirm != null) {
            confirmCancelDialog.onConfirm.invoke();
        }
        confirmCancelDialog.dismiss();

        return Unit.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = ConfirmDialogBinding3.bind(getPopupImplView());

        // Both buttons share the throttle setting of 1000 and false.
        ClickHelper.throttleClick(binding.tvCancel, 1000, false, () -> dismissOnCancel(this));
        ClickHelper.throttleClick(binding.tvConfirm, 1000, false, () -> confirmAndDismiss(this));
    }

    @Override
    public int getImplLayoutId() {
        // This layout must define tvCancel and tvConfirm for ConfirmDialogBinding3.bind to
        // succeed.
        return R.layout.J;
    }

    @Nullable
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(@Nullable Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
