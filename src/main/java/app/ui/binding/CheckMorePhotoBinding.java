/*
 * Gives typed access to layout s0, a ConstraintLayout root with two children looked up by id.
 * Callers use inflate, which inflates and then binds, or call bind on an existing tree. bind
 * checks R.id.s before R.id.O0 and throws NullPointerException with the resource name of the first
 * id not found. The fields and ids are the same as in CheckMorePhotoAltBinding; only the layout
 * differs.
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

public final class CheckMorePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first, under R.id.s. If both children are missing, this id is the one reported.
   */
  @NonNull
  public final ConstraintLayout clCheckMore;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The constructor assigns fields only. bind is what ensures that neither view is null.
   */
  public CheckMorePhotoBinding(@NonNull ConstraintLayout rootView,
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
  public static CheckMorePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMorePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind always gets the layout's own root. It adds the root
    // to a parent by hand only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMorePhotoBinding bind(@NonNull View rootView) {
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

      return new CheckMorePhotoBinding((ConstraintLayout) rootView, clCheckMore, ivPhoto);
    }
    // Example: if only the image is missing, the break leaves id at R.id.O0 and that id's full
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
