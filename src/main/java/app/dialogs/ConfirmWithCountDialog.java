/*
 * A centered popup that shows one formatted message, with cancel and confirm buttons throttled to
 * 1000 ms. The message combines a global count read from AppConfig with the count passed at
 * construction. The text is built once in onCreate, so a later change to AppConfig is not shown
 * while the popup stays created. Cancel only dismisses; confirm dismisses and then calls onConfirm
 * if it is set.
 */
package app.dialogs;

import android.content.Context;
import android.widget.TextView;

import java.util.Arrays;

import app.lifecycle.ClickHelper;
import app.lifecycle.ResourceHelper;

import app.state.AppConfig;

import app.ui.binding.DialogConfirmBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.core.CenterPopupView;

public final class ConfirmWithCountDialog extends CenterPopupView {
    public DialogConfirmBinding binding;
    @Nullable
    public final Integer count;
    @Nullable
    public Function0<Unit> onConfirm;

    public ConfirmWithCountDialog(@NotNull Context context, @Nullable Integer num) {
        super(context);
        this.count = num;
    }

    // Default-argument constructor: the count falls back to 1 when bit 2 of the mask is set
    public ConfirmWithCountDialog(final Context context, final Integer num, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 2 with num null yields count 1; mask 0 passes num through unchanged, null
        // included.
        this(context, (mask & 0x2) != 0x0 ? Integer.valueOf(1) : num);
    }

    // Binds the inflated popup content and wires the buttons
    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = DialogConfirmBinding.bind(this.getPopupImplView());
        final TextView tvText = this.binding.content;
        final String string = ResourceHelper.getString(this, R.string.S);
        final int count = AppConfig.INSTANCE.getCount();
        final Integer dialogCount = this.count;
        // AppConfig's count fills the first format argument and this dialog's count the second.
        // Example: 3 and 1 produce the template with 3 then 1 substituted. A null dialog count is
        // printed by the formatter as "null".
        final String format = String.format(string, Arrays.copyOf(new Object[] { count, dialogCount }, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        tvText.setText(format);
        final TextView tvCancel = this.binding.cancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        ClickHelper.throttleClick(tvCancel, 1000, false, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        final TextView tvConfirm = this.binding.confirm;
        Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
        // dismiss() runs before the callback, and onConfirm may be null, in which case confirming does
        // only that.
        ClickHelper.throttleClick(tvConfirm, 1000, false, () -> {
            dismiss();
            final Function0<Unit> callback = this.onConfirm;
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.H;
    }

    @Nullable
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(@Nullable final Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
