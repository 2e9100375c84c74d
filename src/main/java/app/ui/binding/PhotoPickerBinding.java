/*
 * Gives typed access to three ImageViews in a photo-picker layout: a photo, a second photo and a
 * select image. bind finds them in that order and constructs the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class PhotoPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView secondPhoto;

  @NonNull
  public final ImageView select;

  /**
   * ivPhoto2 is stored in the field secondPhoto; bind passes the views positionally, so swapping
   * arguments here would swap the fields.
   */
  public PhotoPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.photo = ivPhoto;
    this.secondPhoto = ivPhoto2;
    this.select = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root has no parent unless attachToParent adds
    // it.
    View root = inflater.inflate(R.layout.C0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each found view is cast to ImageView; a view of another type under one of these ids throws
      // a ClassCastException instead of the missing-view exception.
      id = R.id.O0;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.P0;
      ImageView ivPhoto2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.Q0;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new PhotoPickerBinding((ConstraintLayout) rootView, ivPhoto, ivPhoto2, ivSelect);
    }
    // Only reachable through a break, when id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
