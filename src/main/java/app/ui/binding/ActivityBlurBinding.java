/*
 * Inflates the loading layout and gives typed access to its root and seven required children: two
 * layouts, three images and two text views. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first one absent, so a layout edit that drops or retypes a view
 * fails at bind time rather than at first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class ActivityBlurBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPay;

  /**
   * Parameters iv1 and iv2 fill ivFirst and ivSecond and come before ivClose, which differs from
   * the field order. bind passes ivFirst, ivSecond, then ivClose to match.
   */
  public ActivityBlurBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLoading, @NonNull TextView tvDuration, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivFirst = iv1;
    this.ivSecond = iv2;
    this.llLoading = llLoading;
    this.tvDuration = tvDuration;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false, and parent only
    // supplies layout params. attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The lookup order (iv_first, iv_second, then iv_close) decides which id the error names
      // when several views are missing at once.
      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup: ivFirst and ivSecond come before
      // ivClose. Swapping them would still compile but put the wrong image behind each field.
      return new ActivityBlurBinding((ConstraintLayout) rootView, clTop, ivFirst, ivSecond, ivClose,
          llLoading, tvDuration, tvPay);
    }
    // id holds the last id assigned before the break. For example, if ll_loading is absent the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
