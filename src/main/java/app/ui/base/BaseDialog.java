package app.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Base of the app's centred popups: the content comes from getImplLayoutId(); subclasses fill it in
 * initViews(), which runs once when the popup is first shown.
 */
public abstract class BaseDialog extends CenterPopupView {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    public void initViews() {
    }

    public void dismissDialog() {
        dismiss();
    }
}
