/*
 * Wraps a ConstraintLayout-rooted layout containing an ImageView and a PhotoView from the
 * PhotoView library, exposed as aiTagImage and photoView. inflate builds the tree and passes it to
 * bind, which looks up R.id.Z and then R.id.b2 and throws a NullPointerException naming the first
 * id missing.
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

public final class PhotoTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView aiTagImage;

  @NonNull
  public final PhotoView photoView;

  /**
   * ivAiTag becomes aiTagImage and photo becomes photoView.
   */
  public PhotoTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAiTag,
      @NonNull PhotoView photo) {
    this.root = rootView;
    this.aiTagImage = ivAiTag;
    this.photoView = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created without attaching it; with attachToParent true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Z;
      ImageView ivAiTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTag == null) {
        break missingId;
      }

      id = R.id.b2;
      // The generic lookup is assigned to a PhotoView, so a view with this id of another class
      // fails here with ClassCastException rather than the missing-view error.
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new PhotoTagBinding((ConstraintLayout) rootView, ivAiTag, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
