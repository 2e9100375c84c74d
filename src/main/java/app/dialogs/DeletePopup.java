package app.dialogs;

import am.q0_2;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ui.binding.ConfirmDialogBinding;

import ll.Function0;

import ml.Intrinsics;

import nk.Unit;

import online.calrotec.as.salt.R;

import pp.NotNull;

import pp.Nullable;

import ti.f_2;

import app.lifecycle.ClickHelper;
import util.ResourceHelper;

public final class DeletePopup extends f_2 {
    public ConfirmDialogBinding binding;
    @Nullable
    public Function0<Unit> onDelete;

    public DeletePopup(@NotNull Context context) {
        super(context);
        Intrinsics.p(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.e0;
    }

    @Override
    public void K() {
        super.K();
        binding = ConfirmDialogBinding.bind(getPopupImplView());

        // 高亮关键词
        String text = ResourceHelper.getString(this, R.string.p);
        // R.string.H must occur within R.string.p. start and end must lie inside text, or setSpan
        // throws IndexOutOfBoundsException.
        int start = q0_2.B3(text, ResourceHelper.getString(this, R.string.H), 0, false, 6, null);
        // For example, start 4 and a two-character keyword give end 6. The span then colors
        // indices 4 and 5.
        int end = start + ResourceHelper.getString(this, R.string.H).length();
        SpannableString spannable = new SpannableString(text);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the keyword is not colored.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#E72302")), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.suggestText.setText(spannable);

        // 取消
        TextView tvCancel = binding.tvCancel;
        Intrinsics.o(tvCancel, "tvCancel");
        ClickHelper.setThrottleClickListener(tvCancel, 1000, false, () -> {
            r();
            return Unit.a;
        }, 2, null);
        // 确定
        TextView tvConfirm = binding.tvConfirm;
        Intrinsics.o(tvConfirm, "tvConfirm");
        // onDelete runs before r(). A null onDelete is skipped, and the popup still reaches r().
        ClickHelper.setThrottleClickListener(tvConfirm, 1000, false, () -> {
            Function0<Unit> function0 = onDelete;
            if (function0 != null) {
                function0.invoke();
            }
            r();
            return Unit.a;
        }, 2, null);
    }

    @Nullable
    public final Function0<Unit> getOnDelete() {
        return onDelete;
    }

    public final void setOnDelete(@Nullable Function0<Unit> function0) {
        this.onDelete = function0;
    }
}
