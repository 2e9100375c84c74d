package app.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import ll.Function0;

import ml.Intrinsics;

import nk.Unit;

import online.calrotec.as.salt.R;

import pp.NotNull;
import pp.Nullable;

import app.ui.binding.CheckDialogBinding;

import ti.f_2;

/**
 * Popup with a close icon and a check action.
 */
public final class AgreementCheckDialog extends f_2 {
    public CheckDialogBinding binding;
    @Nullable
    public Function0<nk.Unit> onCheck;

    public AgreementCheckDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the buttons
    @Override
    public void K() {
        super.K();
        binding = CheckDialogBinding.bind(getPopupImplView());
        ImageView ivClose = binding.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // Closing calls only r() and never onCheck.
        ClickHelper.debounceClick(ivClose, 1000, false, () -> {
            r();
            return Unit.INSTANCE;
        }, 2, null);
        TextView tvCheck = binding.tvCheck;
        Intrinsics.checkNotNullExpressionValue(tvCheck, "tvCheck");
        // onCheck runs before r(); a null callback is skipped.
        ClickHelper.debounceClick(tvCheck, 1000, false, () -> {
            Function0<Unit> function0 = onCheck;
            if (function0 != null) {
                function0.invoke();
            }
            r();
            return Unit.INSTANCE;
        }, 2, null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.a0;
    }

    @Nullable
    public final Function0<Unit> getOnCheck() {
        return onCheck;
    }

    public final void setOnCheck(@Nullable Function0<Unit> function0) {
        this.onCheck = function0;
    }
}
