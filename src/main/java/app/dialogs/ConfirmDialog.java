/*
 * A platform Dialog with OK and Cancel buttons. In onCreate it inflates its binding, sets it as
 * the content view and routes each button to a static handler. Each handler runs its optional
 * callback and then dismisses. onCreate then sizes the window to a fixed width and a
 * content-wrapping height. onConfirm has a setter, while onCancel is assigned through its public
 * field.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.binding.OkCancelDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.calrotec.as.salt.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通用Ok和Cancel弹窗
 */
public final class ConfirmDialog extends Dialog {
    public OkCancelDialogBinding binding;
    @Nullable
    public Function0<Unit> onConfirm;
    @Nullable
    public Function0<Unit> onCancel;

    public ConfirmDialog(@NotNull Context context) {
        // The style resource is handed to the Dialog constructor as the dialog's theme.
        super(context, R.style.d);
    }

    /**
     * The clicked view is ignored. If onConfirm throws, dismiss() is not reached and the dialog
     * stays open.
     */
    public static final void onConfirmClick(ConfirmDialog confirmDialog, View it) {
        if (confirmDialog.onConfirm != null) {
            confirmDialog.onConfirm.invoke();
        }
        confirmDialog.dismiss();
    }

    /**
     * Same order as onConfirmClick, but with onCancel: the callback runs first, then the dialog
     * dismisses.
     */
    public static final void onCancelClick(ConfirmDialog confirmDialog, View it) {
        if (confirmDialog.onCancel != null) {
            confirmDialog.onCancel.invoke();
        }
        confirmDialog.dismiss();
    }

    @Nullable
    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(@Nullable Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OkCancelDialogBinding.inflate(getLayoutInflater());
        // The binding's root becomes the whole content view, so ok and cancel exist by the time
        // the listeners below are attached.
        setContentView(binding.getRoot());
        binding.ok.setOnClickListener((view) -> onConfirmClick(this, view));
        binding.cancel.setOnClickListener((view) -> onCancelClick(this, view));

        // The size is set inside onCreate, before the window is displayed, so the dialog appears
        // at this size from the start.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 310 converted through XPopupUtils.dp2px with this context.
        params.width = com.lxj.xpopup.util.XPopupUtils.dp2px(getContext(), 310.0F);
        // The height follows the content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window currentWindow = this.getWindow();
        // The edited attributes are written back through setAttributes so that the window applies
        // the new width and height.
        currentWindow.setAttributes(params);
    }
}
