/*
 * A loading dialog that shows a message next to a spinning image. The constructor passes
 * LoadingLayoutInflater to NonCancelableBindingDialog as the factory that builds the binding. The
 * overridden initViews writes the message into tvMsg and starts the rotation on ivLoading.
 * initListeners adds nothing.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.ui.binding.LoadingBinding3;
import app.ui.common.NonCancelableBindingDialog;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LoadingDialog extends NonCancelableBindingDialog<LoadingBinding3> {

    @NotNull
    public final String message;

    public LoadingDialog(@NotNull Context context, @NotNull String msg) {
        super(context, LoadingDialog.LoadingLayoutInflater.INSTANCE);
        this.message = msg;
    }

    @Override
    public void initViews() {
        this.getBinding().tvMsg.setText(this.message);
        // The spinner starts here, so it only runs once the binding exists.
        this.startSpinner();
    }

    /**
     * Left empty because the dialog has no controls to wire.
     */
    @Override
    public void initListeners() {
    }

    public final void startSpinner() {
        // Turns ivLoading a full circle about its own center every 2000 ms. The infinite repeat
        // and the linear interpolator give a constant speed with no pause between turns.
        Animation rotate = new RotateAnimation(
                0.0f, 360.0f,       // from 0° to 360°
                Animation.RELATIVE_TO_SELF, 0.5f, // pivotX center
                Animation.RELATIVE_TO_SELF, 0.5f  // pivotY center
        );
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        this.getBinding().ivLoading.startAnimation(rotate);
    }

    /**
     * Stateless binding factory. The single INSTANCE is shared by every LoadingDialog.
     */
    public static final class LoadingLayoutInflater implements Function1<LayoutInflater, LoadingBinding3> {
        public static final LoadingLayoutInflater INSTANCE = new LoadingLayoutInflater();

        public LoadingLayoutInflater() {
        }

        @NotNull
        @Override
        public final LoadingBinding3 invoke(@NotNull LayoutInflater inflater) {
            return LoadingBinding3.inflate(inflater);
        }
    }

}
