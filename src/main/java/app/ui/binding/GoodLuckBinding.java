/*
 * Inflates the good_luck layout and gives typed access to its ConstraintLayout root and two
 * required images. bind checks the two ids in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class GoodLuckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodLuck;

  @NonNull
  public final ImageView ivLogoBottom;

  public GoodLuckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodLuck,
      @NonNull ImageView ivLogoBottom) {
    this.rootView = rootView;
    this.ivGoodLuck = ivGoodLuck;
    this.ivLogoBottom = ivLogoBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. It is attached only if
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.good_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodLuckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_good_luck;
      ImageView ivGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodLuck == null) {
        break missingId;
      }

      // Reached only if iv_good_luck was found, so a failure from here on reports iv_logo_bottom.
      id = R.id.iv_logo_bottom;
      ImageView ivLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBottom == null) {
        break missingId;
      }

      return new GoodLuckBinding((ConstraintLayout) rootView, ivGoodLuck, ivLogoBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
