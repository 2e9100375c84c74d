/*
 * A centered popup asking the user to withdraw their agreement, with cancel and confirm buttons
 * throttled to 1000 ms. Confirm stores false under the "has_agree_privacy" key through
 * DataStoreManager and calls ActivityStack's finishAll; cancel only dismisses.
 */
package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.manager.DataStoreManager;

import app.ui.binding.ConfirmDialogBinding4;

import app.state.ActivityStack;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.core.CenterPopupView;

public final class RevokeAgreementDialog extends CenterPopupView {
    public ConfirmDialogBinding4 binding;

    public RevokeAgreementDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the buttons
    @Override
    public void onCreate() {
        super.onCreate();
        binding = ConfirmDialogBinding4.bind(getPopupImplView());
        // The message puts the string resource R.string.j between two fixed pieces of text,
        // resolved through the popup's context.
        binding.content.setText("撤回同意协议将自动退出" + getContext().getString(R.string.j) + "APP，是否执行撤回操作？");

        TextView tvCancel = binding.cancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        ClickHelper.throttleClick(tvCancel, 1000, false, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        TextView tvConfirm = binding.confirm;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // Order: write the flag, finish every activity, then dismiss().
        ClickHelper.throttleClick(tvConfirm, 1000, false, () -> {
            // The flag is written first so it is stored before the activities start closing.
            DataStoreManager.INSTANCE.putData("has_agree_privacy", Boolean.FALSE);
            ActivityStack.getInstance().finishAll();
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.Y;
    }
}
