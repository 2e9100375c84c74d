/*
 * Binds a photo-loading layout: two image views, a loading container, a Lottie animation view and
 * a duration text, all under a ConstraintLayout root. inflate produces the tree and delegates to
 * bind. bind resolves five ids in order and builds the binding only when each is found. Starting
 * or stopping the animation and loading the images happen outside this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import online.calrotec.as.salt.R;

public final class PhotoLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoOne;

  @NonNull
  public final ImageView photoTwo;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Held as its Lottie type so callers can drive the animation directly without casting.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView durationText;

  public PhotoLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhoto2, @NonNull LinearLayout llLoading,
      @NonNull LottieAnimationView loading, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.photoOne = ivPhoto;
    this.photoTwo = ivPhoto2;
    this.loadingLayout = llLoading;
    this.loadingAnimation = loading;
    this.durationText = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent during inflation, but attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order photoOne, photoTwo, loading layout, animation, duration text; a null
    // at any step breaks out with id on that step's view.
    missingId: {
      id = R.id.O0;
      ImageView photoOne = ViewBindings.findChildViewById(rootView, id);
      if (photoOne == null) {
        break missingId;
      }

      id = R.id.P0;
      ImageView photoTwo = ViewBindings.findChildViewById(rootView, id);
      if (photoTwo == null) {
        break missingId;
      }

      id = R.id.C1;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is assigned straight to LottieAnimationView;
      // if the view with this id has another type, the assignment throws ClassCastException.
      id = R.id.a2;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout for the
      // field type.
      return new PhotoLoadingBinding((ConstraintLayout) rootView, photoOne, photoTwo, loadingLayout,
          loadingAnimation, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
