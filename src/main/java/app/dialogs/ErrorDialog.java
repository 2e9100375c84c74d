/*
 * A centered popup that shows the title, message and button label carried by the ErrorMsg given at
 * construction. It has a single confirm button throttled to 1000 ms. errorInfo is final, so the
 * content stays fixed for the popup's life; onConfirm is the one part that can be changed
 * afterwards.
 */
package app.dialogs;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import app.lifecycle.ClickHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.models.ErrorMsg;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.binding.ErrorDialogBinding;

import com.lxj.xpopup.core.CenterPopupView;

public final class ErrorDialog extends CenterPopupView {
    @NotNull
    public final ErrorMsg errorInfo;
    public ErrorDialogBinding binding;
    @Nullable
    public Function0<Unit> onConfirm;

    public ErrorDialog(@NotNull Context context, @NotNull ErrorMsg errorInfo) {
        super(context);
        this.errorInfo = errorInfo;
    }

    // Binds the inflated popup content and wires the button
    @Override
    public void onCreate() {
        super.onCreate();
        binding = ErrorDialogBinding.bind(getPopupImplView());
        binding.title.setText(errorInfo.getTitle());
        // The message is parsed as HTML, so markup in it is rendered as styled text instead of
        // showing the tags.
        binding.content.setText(Html.fromHtml(errorInfo.getMessage()));
        // The button label also comes from the ErrorMsg and replaces whatever text the layout
        // gives it.
        binding.confirm.setText(errorInfo.getButton_name());
        TextView tvConfirm = binding.confirm;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // Confirm calls dismiss() and then the stored onConfirm, if one is set.
        ClickHelper.throttleClick(tvConfirm, 1000, false, () -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.K;
    }

    @Nullable
    public final Function0<Unit> getOnConfirm() {
        return onConfirm;
    }

    public final void setOnConfirm(@Nullable Function0<Unit> function0) {
        // Read at click time, so it may be set before or after the popup is shown.
        this.onConfirm = function0;
    }
}
