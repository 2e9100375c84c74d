/*
 * Binds the same two children as FragmentPhotoDetailBinding, an ImageView and a PhotoView under
 * the same ids, but inflates a different layout resource. bind is not tied to that layout: it
 * accepts any ConstraintLayout that contains both ids. inflate always uses R.layout.h0.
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

/** View binding for {@code R.layout.h0}. */
public final class PhotoItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView aiTag;

  @NonNull
  public final PhotoView photo;

  public PhotoItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView aiTag,
      @NonNull PhotoView photo) {
    this.root = root;
    this.aiTag = aiTag;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoItemBinding2 bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id = R.id.Z;
    // If the view under R.id.Z is not an ImageView, the assignment cast throws ClassCastException
    // instead of the missing-view error.
    ImageView view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 != null) {
        id = R.id.O0;
        PhotoView view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 != null) {
            // rootView must be a ConstraintLayout; view1 becomes aiTag and view2 becomes photo.
            return new PhotoItemBinding2((ConstraintLayout) rootView, view1, view2);
        }
    }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name of whichever id failed last.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
