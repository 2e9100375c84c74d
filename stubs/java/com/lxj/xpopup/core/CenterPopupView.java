// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: the content sits in the middle of
// the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placePopupImplView(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }
}
