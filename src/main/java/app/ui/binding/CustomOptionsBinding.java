/*
 * Binds an options layout whose ConstraintLayout root contains one text view and two LinearLayout
 * containers. inflate builds the tree and hands it to bind, which resolves the three children by
 * id in order. The binding is created only if all are found; otherwise a NullPointerException
 * names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class CustomOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as TextView, matching the lookup type in bind; code using this field gets TextView
   * methods only.
   */
  @NonNull
  public final TextView customImage;

  @NonNull
  public final LinearLayout customLayoutOne;

  @NonNull
  public final LinearLayout customLayoutTwo;

  public CustomOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivCustom,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llCustom2) {
    this.rootView = rootView;
    this.customImage = ivCustom;
    this.customLayoutOne = llCustom;
    this.customLayoutTwo = llCustom2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted during inflation for layout params only; adding to it is the
    // conditional step below.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one failure exit: a null result jumps straight to the throw, leaving
    // id on the view that was absent.
    missingId: {
      id = R.id.n0;
      TextView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.q1;
      LinearLayout customLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutOne == null) {
        break missingId;
      }

      id = R.id.r1;
      LinearLayout customLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutTwo == null) {
        break missingId;
      }

      return new CustomOptionsBinding((ConstraintLayout) rootView, customImage, customLayoutOne,
          customLayoutTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
