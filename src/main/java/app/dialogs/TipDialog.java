/*
 * A centered popup with one confirm button that dismisses it, the click throttled to 1000 ms
 * through ClickHelper. onCreate attaches the view binding to the inflated popup content. No code
 * sets any text or callback here, so what the popup shows comes from its layout alone.
 */
package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import app.ui.binding.ConfirmTitleBinding;

import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;

public final class TipDialog extends CenterPopupView {
    public ConfirmTitleBinding binding;

    public TipDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the button
    @Override
    public void onCreate() {
        super.onCreate();
        // binding stays null until the popup framework calls onCreate.
        binding = ConfirmTitleBinding.bind(getPopupImplView());
        TextView tvConfirm = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // The confirm button only calls dismiss(); nothing else is notified.
        ClickHelper.throttleClick(tvConfirm, 1000, false, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.G;
    }
}
