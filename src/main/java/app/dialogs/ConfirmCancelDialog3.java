/*
 * A plain Android dialog with agree and disagree buttons that report to a ButtonListener and then
 * dismiss. onCreate inflates the binding, sets it as the content view and wires the buttons
 * through bindClicks. Until then, getBinding and every text setter throw, so they belong after the
 * dialog has been created, for example after show(). Back presses and outside touches are
 * disabled, so the user leaves through the two buttons.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.binding.AgreementBinding2;

public final class ConfirmCancelDialog3 extends Dialog {
    public AgreementBinding2 binding;

    public ConfirmCancelDialog3(@NotNull Context context) {
        this(context, R.style.h);
    }

    public ConfirmCancelDialog3(@NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void bindClicks() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getBinding().disagree.setOnClickListener(view -> onCancelClick(this, view));
        getBinding().agree.setOnClickListener(view -> onConfirmClick(this, view));
    }

    public static final void onCancelClick(ConfirmCancelDialog3 this$0, View view) {
        // Both handlers need a listener: checkNotNull throws if setListener was never called or
        // was given null, and dismiss() is not reached.
        Intrinsics.checkNotNull(this$0.listener);
        this$0.listener.onCancel();
        this$0.dismiss();
    }

    public static final void onConfirmClick(ConfirmCancelDialog3 this$0, View view) {
        Intrinsics.checkNotNull(this$0.listener);
        this$0.listener.onConfirm();
        this$0.dismiss();
    }

    @NotNull
    public final AgreementBinding2 getBinding() {
        AgreementBinding2 agreementBinding2 = this.binding;
        if (agreementBinding2 != null) {
            return agreementBinding2;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return is never
        // reached; this happens when a setter runs before onCreate.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setBinding(@NotNull AgreementBinding2 agreementBinding2) {
        Intrinsics.checkNotNullParameter(agreementBinding2, "<set-?>");
        this.binding = agreementBinding2;
    }

    public final void setButtonTexts(@Nullable String cancelText, @Nullable String confirmText) {
        getBinding().disagree.setText(cancelText);
        getBinding().agree.setText(confirmText);
    }

    public final void setExtraText(@Nullable String text) {
        // Null or empty text hides the extra line with GONE, so it takes no space; any other text
        // makes it visible and fills it.
        if (text == null || text.length() == 0) {
            getBinding().privacy.setVisibility(View.GONE);
            return;
        }
        getBinding().privacy.setVisibility(View.VISIBLE);
        getBinding().privacy.setText(text);
    }

    public final void setNoteText(@Nullable String text) {
        // The title is shown even when the text is null.
        getBinding().title.setVisibility(View.VISIBLE);
        getBinding().title.setText(text);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must be set before setContentView and bindClicks, since both read it through
        // getBinding.
        setBinding(AgreementBinding2.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        bindClicks();
    }

    public final void setListener(@Nullable ButtonListener listener) {
        this.listener = listener;
    }

    @Nullable
    public ButtonListener listener;

    /**
     * Callbacks for the two buttons; each runs before the dialog is dismissed.
     */
    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }
}
