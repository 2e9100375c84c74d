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
public final class LogoutDialog extends ti.f_2 {

    public DividedDialogBinding binding;
    @Nullable
    public Function0<Unit> onLogout;

    public LogoutDialog(@NotNull Context context) {
        super(context);
    }

    public static final Unit dismissOnCancel(LogoutDialog logoutDialog) {
        logoutDialog.r();

        return Unit.INSTANCE;
    }

    /**
     * onLogout runs before r(). If it is null, only r() runs. If it throws, r() is skipped.
     */
    public static final Unit logoutAndDismiss(LogoutDialog logoutDialog) {
        if (logoutDialog.onLogout != null) {
            logoutDialog.onLogout.invoke();
        }
        logoutDialog.r();

        return Unit.INSTANCE;
    }

    @Override
    public void K() {
        super.K();

        binding = DividedDialogBinding.bind(getPopupImplView());

        // Cancel and logout buttons both use a 1000 ms throttle interval.
        ClickHelper.throttleClick(binding.tvCancel, 1000, false, () -> dismissOnCancel(this), 2, null);
        ClickHelper.throttleClick(binding.tvConfirm, 1000, false, () -> logoutAndDismiss(this), 2, null);
    }

    @Override
    public int getImplLayoutId() {
        // tvConfirm in this layout is the logout button.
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
