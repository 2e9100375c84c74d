/*
 * Shows a centred confirmation popup built on XPopup's CenterPopupView. onCreate() binds the
 * inflated layout, colours a keyword inside the prompt text, and wires a cancel button and a
 * confirm button. Both buttons go through ClickHelper.throttleClick with the same arguments, and
 * both end by dismissing the popup. Only confirm runs the onDelete callback, which callers set
 * through setOnDelete before the user taps.
 */
package app.dialogs;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ui.binding.ConfirmDialogBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.core.CenterPopupView;

import app.lifecycle.ClickHelper;
import app.lifecycle.ResourceHelper;

public final class DeletePopup extends CenterPopupView {
    public ConfirmDialogBinding binding;
    @Nullable
    public Function0<Unit> onDelete;

    public DeletePopup(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        // onCreate() binds this inflated layout as a ConfirmDialogBinding, so the layout must hold
        // suggestText, cancelButton and confirmButton.
        return R.layout.e0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = ConfirmDialogBinding.bind(getPopupImplView());

        // 高亮关键词
        String text = ResourceHelper.getString(this, R.string.p);
        // The keyword R.string.H is coloured only where it occurs within R.string.p.
        int start = StringsKt.indexOf(text, ResourceHelper.getString(this, R.string.H), 0, false);
        // end is computed even when the keyword is missing and start is -1, but the guard below
        // keeps that range from being used. For example, a keyword found at index 6 with length 4
        // gives a span from 6 to 10, with the end exclusive.
        int end = start + ResourceHelper.getString(this, R.string.H).length();
        SpannableString spannable = new SpannableString(text);
        if (start >= 0) spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#E72302")), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.suggestText.setText(spannable);

        // 取消
        TextView tvCancel = binding.cancelButton;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        // Cancel only dismisses the popup and never calls onDelete.
        ClickHelper.throttleClick(tvCancel, 1000, false, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        // 确定
        TextView tvConfirm = binding.confirmButton;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // onDelete runs before dismiss(). A null onDelete is skipped, and the popup still reaches dismiss().
        ClickHelper.throttleClick(tvConfirm, 1000, false, () -> {
            Function0<Unit> function0 = onDelete;
            if (function0 != null) {
                function0.invoke();
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Nullable
    public final Function0<Unit> getOnDelete() {
        return onDelete;
    }

    /**
     * onDelete is read when confirm is tapped, so setting it after onCreate() still takes effect.
     */
    public final void setOnDelete(@Nullable Function0<Unit> function0) {
        this.onDelete = function0;
    }
}
