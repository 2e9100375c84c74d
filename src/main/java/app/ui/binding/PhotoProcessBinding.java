/*
 * Gives typed access to a layout whose root holds two ConstraintLayout sections and five
 * ImageViews, all required. inflate creates the view tree without attaching it, optionally adds it
 * to a parent, and then calls bind. bind resolves the seven children in the fields' declaration
 * order and either constructs the binding with them or throws naming the first missing id. The
 * fields are final, so a binding always refers to the view tree it was built from.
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

public final class PhotoProcessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout makingLayout;

  @NonNull
  public final ConstraintLayout waitingLayout;

  @NonNull
  public final ImageView makeBlurImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView photoImage2;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView waitBlurImage;

  public PhotoProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaking, @NonNull ConstraintLayout clWaiting,
      @NonNull ImageView ivMakeBlur, @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto2,
      @NonNull ImageView ivSelect, @NonNull ImageView ivWaitBlur) {
    this.root = rootView;
    this.makingLayout = clMaking;
    this.waitingLayout = clWaiting;
    this.makeBlurImage = ivMakeBlur;
    this.photoImage = ivPhoto;
    this.photoImage2 = ivPhoto2;
    this.selectImage = ivSelect;
    this.waitBlurImage = ivWaitBlur;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoProcessBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried; because every lookup assigns it first, a break leaves it on
    // the view that was missing, e.g. R.id.y if the very first lookup fails.
    int id;
    missingId: {
      id = R.id.y;
      ConstraintLayout clMaking = ViewBindings.findChildViewById(rootView, id);
      if (clMaking == null) {
        break missingId;
      }

      id = R.id.N;
      ConstraintLayout clWaiting = ViewBindings.findChildViewById(rootView, id);
      if (clWaiting == null) {
        break missingId;
      }

      id = R.id.F0;
      ImageView ivMakeBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeBlur == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.P0;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.Q0;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.Y0;
      ImageView ivWaitBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitBlur == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast, so bind accepts only a view tree whose root
      // is a ConstraintLayout.
      return new PhotoProcessBinding((ConstraintLayout) rootView, clMaking, clWaiting, ivMakeBlur,
          ivPhoto, ivPhoto2, ivSelect, ivWaitBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.K0, parent, false);
    // Attaching is a separate step here; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
