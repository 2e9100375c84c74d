/*
 * A centered logout confirmation popup with a logout button and a cancel button. onCreate binds
 * the layout and throttles clicks on both buttons through ClickHelper. Cancel only dismisses.
 * Confirm runs the optional onLogout callback and then dismisses. The callback is read when the
 * click happens.
 */
package app.dialogs;

import android.content.Context;

import app.lifecycle.ClickHelper;
import app.ui.binding.DividedDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 退出登录弹窗
 * 退出登录和取消按钮
 */
public final class LogoutDialog extends com.lxj.xpopup.core.CenterPopupView {

    /**
     * Null until onCreate binds the popup view.
     */
    public DividedDialogBinding binding;
    @Nullable
    public Function0<Unit> onLogout;

    public LogoutDialog(@NotNull Context context) {
        super(context);
    }

    public static final Unit dismissOnCancel(LogoutDialog logoutDialog) {
        logoutDialog.dismiss();

        return Unit.INSTANCE;
    }

    /**
     * onLogout runs before dismiss(). If it is null, only dismiss() runs. If it throws, dismiss() is skipped.
     */
    public static final Unit logoutAndDismiss(LogoutDialog logoutDialog) {
        if (logoutDialog.onLogout != null) {
            logoutDialog.onLogout.invoke();
        }
        logoutDialog.dismiss();

        return Unit.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DividedDialogBinding.bind(getPopupImplView());

        // Both buttons use the same throttle arguments, 1000 and false.
        ClickHelper.throttleClick(binding.cancel, 1000, false, () -> dismissOnCancel(this));
        // The confirm button is the one that triggers logout.
        ClickHelper.throttleClick(binding.confirm, 1000, false, () -> logoutAndDismiss(this));
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain cancel and confirm for DividedDialogBinding.bind.
        return R.layout.U;
    }

    @Nullable
    public final Function0<Unit> getOnLogout() {
        return this.onLogout;
    }

    public final void setOnLogout(@Nullable Function0<Unit> onLogout) {
        this.onLogout = onLogout;
    }
}
