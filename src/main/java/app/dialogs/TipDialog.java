package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import app.ui.binding.ConfirmTitleBinding;

import ti.f_2;

import ml.Intrinsics;

import nk.Unit;

import online.calrotec.as.salt.R;

import pp.NotNull;

/**
 * Popup with a single confirm button and no callback, so closing it reports no result to the
 * caller.
 */
public final class TipDialog extends f_2 {
    public ConfirmTitleBinding binding;

    public TipDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the button
    @Override
    public void K() {
        super.K();
        binding = ConfirmTitleBinding.bind(getPopupImplView());
        TextView tvConfirm = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // The confirm button only calls r(); nothing else is notified.
        ClickHelper.debounceClick(tvConfirm, 1000, false, () -> {
            r();
            return Unit.INSTANCE;
        }, 2, null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.G;
    }
}
