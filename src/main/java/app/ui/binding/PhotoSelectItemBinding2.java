/*
 * Binds the photo_select_item2 layout, exposing three required ImageViews under a ConstraintLayout
 * root. inflate passes the new root to bind. bind checks iv_photo, iv_photo2 and iv_select in that
 * order and constructs the binding only when all three exist.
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

public final class PhotoSelectItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  /**
   * Bound from iv_photo2, while photo comes from iv_photo, so the two fields refer to different
   * views.
   */
  @NonNull
  public final ImageView photoAlt;

  @NonNull
  public final ImageView select;

  public PhotoSelectItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView photo,
      @NonNull ImageView photoAlt, @NonNull ImageView select) {
    this.rootView = rootView;
    this.photo = photo;
    this.photoAlt = photoAlt;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photo_select_item2, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return PhotoSelectItemBinding2.bind(root);
  }

  @NonNull
  public static PhotoSelectItemBinding2 bind(@NonNull View rootView) {
    // On a missing view the nested checks fall through with id set to the failed ID; for example,
    // an absent iv_select leaves id at R.id.iv_select, and the exception names it.
    int id = R.id.iv_photo;
    ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (photo != null) {
      id = R.id.iv_photo2;
      ImageView photoAlt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoAlt != null) {
        id = R.id.iv_select;
        ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (select != null) {
          // The root cast requires the top-level view to be a ConstraintLayout.
          return new PhotoSelectItemBinding2((ConstraintLayout) rootView, photo, photoAlt, select);
        }
      }
    }

    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
