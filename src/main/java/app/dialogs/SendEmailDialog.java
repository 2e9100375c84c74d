/*
 * A bottom-anchored, full-width input dialog built on PaddedBindingDialog, with its
 * InputDialogBinding supplied by BindingInflater. A text watcher enables the send button while the
 * input has text and disables it when empty, and shows or hides the clear icon on the same
 * condition. Send passes the current text to callback without dismissing, and the close icon
 * dismisses. prepare() forces the views to be created before the first visible show.
 */
package app.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.binding.InputDialogBinding;

import app.ui.common.PaddedBindingDialog;

public final class SendEmailDialog extends PaddedBindingDialog<InputDialogBinding> {
    @Nullable
    public Function1<? super String, Unit> callback;

    public SendEmailDialog(@NotNull Context context) {
        super(context, BindingInflater.INSTANCE);
    }

    @Override
    public void initViews() {
        // Matches the clear icon to any text already present, because the watcher only reacts to
        // later changes.
        CharSequence text = getBinding().etInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (text.length() > 0) {
            getBinding().ivDelete.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        getBinding().etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field instead of the Editable s; both hold the same content once the
                // change is applied.
                CharSequence text2 = SendEmailDialog.this.getBinding().etInput.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                if (text2.length() > 0) {
                    SendEmailDialog.this.getBinding().tvSend.setEnabled(true);
                    SendEmailDialog.this.getBinding().ivDelete.setVisibility(View.VISIBLE);
                    return;
                }
                // Empty input, for example after the clear icon sets "", disables send and hides
                // the icon.
                SendEmailDialog.this.getBinding().tvSend.setEnabled(false);
                SendEmailDialog.this.getBinding().ivDelete.setVisibility(View.GONE);
            }
        });
        getBinding().ivDelete.setOnClickListener(view -> {
            onClearClick(this, view);
        });
        getBinding().tvSend.setOnClickListener(view -> {
            onSubmitClick(this, view);
        });
        getBinding().ivClose.setOnClickListener(view -> {
            onCancelClick(this, view);
        });
    }

    public static final void onClearClick(SendEmailDialog this$0, View it) {
        // Setting empty text fires the watcher, which then disables send and hides this icon.
        this$0.getBinding().etInput.setText("");
    }

    public static final void onSubmitClick(SendEmailDialog this$0, View it) {
        // Without a callback the tap does nothing; the dialog stays open either way, so dismissing
        // is left to the callback.
        Function1<? super String, Unit> callback = this$0.callback;
        if (callback != null) {
            String obj = this$0.getBinding().etInput.getText().toString();
            callback.invoke(obj);
        }
    }

    public static final void onCancelClick(SendEmailDialog this$0, View it) {
        this$0.dismiss();
    }

    // Shows and immediately dismisses the dialog so its views get created
    @NotNull
    public final SendEmailDialog prepare() {
        // show() makes the dialog create itself, so getBinding works afterwards; the immediate
        // dismiss keeps it off screen.
        SendEmailDialog dialog = this;
        dialog.show();
        dialog.dismiss();
        return dialog;
    }

    @Override
    public void show() {
        super.show();
        // getWindow() may be null; the layout changes come after super.show() so they apply to the
        // window being shown.
        Window window = getWindow();
        if (window != null) {
            // Zero decor padding lets the sheet span the full width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            // Gravity.BOTTOM anchors the dialog to the bottom edge of the screen.
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
        }
    }

    @Nullable
    public final Function1<String, Unit> getCallback() {
        // The cast narrows the wildcard type; any stored function accepts a String, so calling it
        // with one matches its declared parameter.
        return (Function1) this.callback;
    }

    public final void setCallback(@Nullable Function1<? super String, Unit> function1) {
        this.callback = function1;
    }
}
