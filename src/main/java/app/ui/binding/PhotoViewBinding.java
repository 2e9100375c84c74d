/*
 * Binds a ConstraintLayout-rooted layout whose two children are a zoomable PhotoView from the
 * chrisbanes PhotoView library and an ImageView. The inflate overloads inflate the layout and call
 * bind, which looks up both ids and builds the instance or throws with the missing id's name.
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

import com.github.chrisbanes.photoview.PhotoView;

import online.calrotec.as.salt.R;

public final class PhotoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ImageView ivSelect;

  public PhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivPhoto,
      @NonNull ImageView ivSelect) {
    this.root = rootView;
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.O0;
      // findChildViewById is generic, so the cast to PhotoView happens at this assignment. A plain
      // ImageView under id O0 throws ClassCastException instead of breaking out to the missing-id
      // error.
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.Q0;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new PhotoViewBinding((ConstraintLayout) rootView, ivPhoto, ivSelect);
    }
    // getResourceName yields the package:type/entry form of the failed id, so the message names
    // the view as declared rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
