package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.ui.binding.ContentPromptBinding;

import ll.Function0;

import ml.Intrinsics;

import nk.Unit;

import online.calrotec.as.salt.R;

import pp.NotNull;

import pp.Nullable;

import ti.f_2;

import app.lifecycle.ClickHelper;

public final class GoTakePopup extends f_2 {
    @Nullable
    public Function0<Unit> onGoTake;
    public ContentPromptBinding binding;

    public GoTakePopup(@NotNull Context context) {
        super(context);
        Intrinsics.p(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        // The popup inflates this layout, and K() binds it as a ContentPromptBinding, so it must
        // contain tvGoTake.
        return R.layout.c0;
    }

    @Override
    public void K() {
        super.K();
        binding = ContentPromptBinding.bind(getPopupImplView());

        TextView tvGoTake = binding.tvGoTake;
        Intrinsics.o(tvGoTake, "tvGoTake");
        // A null onGoTake is skipped, but r() still runs. onGoTake is read at click time, so a
        // setter call made after K() still takes effect.
        ClickHelper.setThrottleClickListener(tvGoTake, 1000, false, () -> {
            Function0<Unit> function0 = onGoTake;
            if (function0 != null) {
                function0.invoke();
            }
            r();
            return Unit.a;
        }, 2, null);
    }

    @Nullable
    public final Function0<Unit> getOnGoTake() {
        return onGoTake;
    }

    public final void setOnGoTake(@Nullable Function0<Unit> function0) {
        this.onGoTake = function0;
    }
}
