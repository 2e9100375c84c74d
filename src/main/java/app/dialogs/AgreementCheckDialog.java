/*
 * A centered popup with a close icon and a check button, each click throttled to 1000 ms through
 * ClickHelper.throttleClick. onCreate attaches the view binding to the popup's content view, so
 * binding stays null until the popup framework has called onCreate. The caller sets onCheck before
 * the user taps. The check button reads it at click time, so replacing it after showing still
 * takes effect.
 */
package app.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.binding.CheckDialogBinding;

import com.lxj.xpopup.core.CenterPopupView;

public final class AgreementCheckDialog extends CenterPopupView {
    public CheckDialogBinding binding;
    @Nullable
    public Function0<Unit> onCheck;

    public AgreementCheckDialog(@NotNull Context context) {
        super(context);
    }

    // Binds the inflated popup content and wires the buttons
    @Override
    public void onCreate() {
        super.onCreate();
        // The binding wraps getPopupImplView(); any code that reads binding before onCreate runs
        // finds null.
        binding = CheckDialogBinding.bind(getPopupImplView());
        ImageView ivClose = binding.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // Closing calls only dismiss() and never onCheck.
        ClickHelper.throttleClick(ivClose, 1000, false, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        TextView tvCheck = binding.tvCheck;
        Intrinsics.checkNotNullExpressionValue(tvCheck, "tvCheck");
        // onCheck runs before dismiss(); a null callback is skipped.
        ClickHelper.throttleClick(tvCheck, 1000, false, () -> {
            Function0<Unit> function0 = onCheck;
            if (function0 != null) {
                function0.invoke();
            }
            dismiss();
            return Unit.INSTANCE;
        });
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
        // Passing null is allowed; the check button then just dismisses.
        this.onCheck = function0;
    }
}
