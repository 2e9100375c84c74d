package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import ml.Intrinsics;

import nk.Unit;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.manager.DataStoreManager;

import app.ui.binding.ConfirmDialogBinding4;

import app.state.ActivityStack;

import pp.NotNull;

import ti.f_2;

public final class RevokeAgreementDialog extends f_2 {
    public ConfirmDialogBinding4 binding;

    public RevokeAgreementDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the buttons
    @Override
    public void K() {
        super.K();
        binding = ConfirmDialogBinding4.bind(getPopupImplView());
        // The message is a fixed literal around string resource j.
        binding.content.setText("撤回同意协议将自动退出" + getContext().getString(R.string.j) + "APP，是否执行撤回操作？");

        TextView tvCancel = binding.cancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        ClickHelper.debounceClick(tvCancel, 1000, false, () -> {
            r();
            return Unit.INSTANCE;
        }, 2, null);
        TextView tvConfirm = binding.confirm;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // Order: write the flag, finish every activity, then r().
        ClickHelper.debounceClick(tvConfirm, 1000, false, () -> {
            // The stored flag is set to false before all activities are finished.
            DataStoreManager.INSTANCE.putData("has_agree_privacy", Boolean.FALSE);
            ActivityStack.getInstance().finishAll();
            r();
            return Unit.INSTANCE;
        }, 2, null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.Y;
    }
}
