/*
 * Wraps a ConstraintLayout root and a single image view found at R.id.O0. inflate uses R.layout.q0
 * and then calls bind, which throws a NullPointerException naming R.id.O0 when that view is
 * absent.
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

public final class PhotoBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPhoto;

  public PhotoBinding2(@NonNull ConstraintLayout root, @NonNull ImageView ivPhoto) {
    this.root = root;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.O0;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the block exits early on null instead of nesting, so it still
      // reaches the shared throw below.
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new PhotoBinding2((ConstraintLayout) rootView, ivPhoto);
    }
    // id can only be R.id.O0 here, since it is the only id ever assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
