package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import app.ui.binding.ContentPromptBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.core.CenterPopupView;

import app.lifecycle.ClickHelper;

public final class GoTakePopup extends CenterPopupView {
    @Nullable
    public Function0<Unit> onGoTake;
    public ContentPromptBinding binding;

    public GoTakePopup(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        // The popup inflates this layout, and onCreate() binds it as a ContentPromptBinding, so it must
        // contain tvGoTake.
        return R.layout.c0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = ContentPromptBinding.bind(getPopupImplView());

        TextView tvGoTake = binding.goTake;
        Intrinsics.checkNotNullExpressionValue(tvGoTake, "tvGoTake");
        // A null onGoTake is skipped, but dismiss() still runs. onGoTake is read at click time, so a
        // setter call made after onCreate() still takes effect.
        ClickHelper.throttleClick(tvGoTake, 1000, false, () -> {
            Function0<Unit> function0 = onGoTake;
            if (function0 != null) {
                function0.invoke();
            }
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Nullable
    public final Function0<Unit> getOnGoTake() {
        return onGoTake;
    }

    public final void setOnGoTake(@Nullable Function0<Unit> function0) {
        this.onGoTake = function0;
    }
}
