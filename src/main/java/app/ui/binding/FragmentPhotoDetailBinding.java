/*
 * Binds a ConstraintLayout root holding an image tag and a zoomable PhotoView from the PhotoView
 * library. bind finds both children and fails on the first missing id. inflate inflates the layout
 * and binds its root.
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

/** View binding for {@code R.layout.I0}. */
public final class FragmentPhotoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView aiTag;

  /**
   * PhotoView extends ImageView, so callers can use both the plain ImageView methods and the
   * library's zoom API on it.
   */
  @NonNull
  public final PhotoView photo;

  public FragmentPhotoDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView aiTag,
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
  public static FragmentPhotoDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id = R.id.Z;
    // aiTag is checked first, so if both children are absent the error names R.id.Z, not R.id.O0.
    ImageView view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 != null) {
        id = R.id.O0;
        PhotoView view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 != null) {
            return new FragmentPhotoDetailBinding((ConstraintLayout) rootView, view1, view2);
        }
    }
        // Reached only when a lookup returned null, since the success path returns from inside the
        // nested checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the returned view is its own root; attaching
    // happens afterwards, on request.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
