/*
 * A DialogFragment that shows an agreement text containing two inline links, plus agree and
 * decline buttons, and reports each action to a PrivacyListener. One instance is created lazily
 * and handed out by Companion.getInstance(), so the same fragment object is reused each time it is
 * shown. onDestroyView clears both binding and listener, so setListener has to be called again
 * before each new show. The view lifecycle runs onCreateView, which inflates, then onViewCreated,
 * which sets text and clicks, then onStart, which sets up the window. getBinding throws outside
 * the span from onCreateView to onDestroyView.
 */
package app.dialogs;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

import app.ui.binding.PrivacyAgreementBinding;

public final class PrivacyDialog extends DialogFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode guarantees that concurrent first calls still create just one instance.
     */
    @NotNull
    public static final Lazy<PrivacyDialog> lazyInstance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new PrivacyDialog());
    @Nullable
    public PrivacyListener listener;
    @Nullable
    public PrivacyAgreementBinding binding;

    /**
     * Static accessors used by Companion and by the span callbacks to reach the shared Lazy and
     * the current listener.
     */
    public static final Lazy<PrivacyDialog> access$getLazyInstance$cp() {
        return lazyInstance$delegate;
    }

    public static final PrivacyListener access$getListener(PrivacyDialog dialog) {
        return dialog.listener;
    }

    // Inflates the dialog content
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // attachToParent is false because the DialogFragment places the returned root itself.
        binding = PrivacyAgreementBinding.inflate(inflater, group, false);
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    // Drops the views and listener so the shared instance does not hold the host activity
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        listener = null;
    }

    // Fills the agreement text and wires the buttons
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // LinkMovementMethod is what lets the touchable spans receive taps; without it the links
        // would draw but not respond.
        getBinding().privacy.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().privacy.setText(buildLinkText("         \u4eb2\u7231\u7684\u7528\u6237\u60a8\u597d\uff01\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u548c\u9690\u79c1\u4fdd\u62a4\uff0c\u4e3a\u4e86\u65b9\u4fbf\u60a8\u4e86\u89e3\u76f8\u5173\u5185\u5bb9\uff0c\u6211\u4eec\u5c06\u901a\u8fc7\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u534f\u8bae\u300b\u5411\u60a8\u8bf4\u660e\u3002\u8bf7\u60a8\u5728\u4f7f\u7528\u4ea7\u54c1\u670d\u52a1\u524d\u52a1\u5fc5\u786e\u8ba4\u4ed4\u7ec6\u9605\u8bfb\u8be6\u7ec6\u4fe1\u606f\u3002\u5982\u60a8\u540c\u610f\uff0c\u8bf7\u70b9\u51fb\u201c\u540c\u610f\u5e76\u7ee7\u7eed\u201d\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1\u3002\u60a8\u53ef\u4ee5\u901a\u8fc7\u201c\u9996\u9875-\u8bbe\u7f6e-\u9690\u79c1\u4fe1\u606f-\u9690\u79c1\u534f\u8bae\u201d\u518d\u6b21\u67e5\u770b\u3002"));
        // Decline only notifies the listener and leaves the dialog up; agree also calls dismiss() after
        // notifying.
        getBinding().disagree.setOnClickListener(v -> {
            final PrivacyListener privacyListener = this.listener;
            if (privacyListener != null) {
                privacyListener.onDeclineClick();
            }
        });
        getBinding().agree.setOnClickListener(v -> {
            final PrivacyListener privacyListener = this.listener;
            if (privacyListener != null) {
                privacyListener.onAgreeClick();
            }
            dismiss();
        });
    }

    // Makes the dialog non-cancelable, centers it and clears the window background
    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so back presses and outside touches never close the dialog.
        setCancelable(false);
        final Dialog dialog = getDialog();
        // onStart runs after the dialog exists, so getDialog() and its window are expected to be
        // present; checkNotNull throws if either is null.
        Intrinsics.checkNotNull(dialog);
        final Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is centered at its content size.
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A transparent window background, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final PrivacyAgreementBinding getBinding() {
        final PrivacyAgreementBinding current = this.binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(current);
        return current;
    }

    public final void setListener(@NotNull final PrivacyListener onPrivacyClickListener) {
        Intrinsics.checkNotNullParameter(onPrivacyClickListener, "onPrivacyClickListener");
        this.listener = onPrivacyClickListener;
    }

    // Turns every occurrence of the two agreement titles into a clickable link
    public final SpannableString buildLinkText(final String s) {
        // Both loops search the plain string and put spans on the SpannableString at the same
        // indices; the two strings have identical content, so the positions line up.
        final SpannableString out = new SpannableString(s);
        int startIndex = 0;
        int n;
        // Each match restarts the search just past the previous one, so every occurrence gets
        // linked, and the loop ends when indexOf returns -1. Example: a match at index 40 of a
        // marker of length m gets a span over [40, 40 + m), and the next search starts at 40 + m.
        while ((n = StringsKt.indexOf(s, "\u300a\u7528\u6237\u534f\u8bae\u300b", startIndex, false)) > -1) {
            startIndex = n + "\u300a\u7528\u6237\u534f\u8bae\u300b".length();
            // Normal and pressed colors are equal, so the link keeps its color while pressed.
            final int normalColor = Color.parseColor("#4255FF");
            final int pressedColor = Color.parseColor("#4255FF");
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the link,
            // while text inserted at its end stays outside it.
            out.setSpan(new QMUITouchableSpan(normalColor, pressedColor, -1, -1) {
                @Override
                public void onSpanClick(final View widget) {
                    // The listener is read at tap time, so after onDestroyView has cleared it the
                    // tap does nothing.
                    final PrivacyListener listener = PrivacyDialog.access$getListener(PrivacyDialog.this);
                    if (listener != null) {
                        listener.onUserAgreementClick();
                    }
                }
            }, n, startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Reset so the second marker is searched from the start of the string.
        startIndex = 0;
        int i;
        // Same scheme for the second marker, whose spans call onPrivacyPolicyClick instead.
        while ((i = StringsKt.indexOf(s, "\u300a\u9690\u79c1\u534f\u8bae\u300b", startIndex, false)) > -1) {
            startIndex = i + "\u300a\u9690\u79c1\u534f\u8bae\u300b".length();
            final int normalColor = Color.parseColor("#4255FF");
            final int pressedColor = Color.parseColor("#4255FF");
            out.setSpan(new QMUITouchableSpan(normalColor, pressedColor, -1, -1) {
                @Override
                public void onSpanClick(final View widget) {
                    final PrivacyListener listener = PrivacyDialog.access$getListener(PrivacyDialog.this);
                    if (listener != null) {
                        listener.onPrivacyPolicyClick();
                    }
                }
            }, i, startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    /**
     * One callback per link and per button, each invoked from a click handler on the main thread.
     */
    public static interface PrivacyListener {
        void onUserAgreementClick();

        void onPrivacyPolicyClick();

        void onDeclineClick();

        void onAgreeClick();
    }

    public static final class Companion {
        /**
         * Kotlin's synthetic constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final PrivacyDialog getInstance() {
            // Returns the same PrivacyDialog object on every call.
            return PrivacyDialog.access$getLazyInstance$cp().getValue();
        }

        public Companion() {
        }
    }
}
