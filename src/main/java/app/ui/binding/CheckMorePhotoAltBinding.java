/*
 * Gives typed access to layout r0, which has two children found by id under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up R.id.s and then R.id.O0,
 * throwing for the first one missing. The ids and fields match CheckMorePhotoBinding; only the
 * inflated layout differs.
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

public final class CheckMorePhotoAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.s, the first id checked, so it is the one reported when both children are
   * absent.
   */
  @NonNull
  public final ConstraintLayout clCheckMore;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The constructor stores the three references without checking them.
   */
  public CheckMorePhotoAltBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckMore, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.clCheckMore = clCheckMore;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMorePhotoAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMorePhotoAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMorePhotoAltBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.s;
      ConstraintLayout clCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (clCheckMore == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new CheckMorePhotoAltBinding((ConstraintLayout) rootView, clCheckMore, ivPhoto);
    }
    // Example: if R.id.s resolves but R.id.O0 does not, id holds R.id.O0 and its full resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
