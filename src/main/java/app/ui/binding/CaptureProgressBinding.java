/*
 * Wraps an inflated layout rooted in a ConstraintLayout and gives typed access to its children: a
 * nested ActionBarBinding, a LottieAnimationView, two ImageViews and four TextViews. Both inflate
 * overloads create the view tree and pass it to bind, which looks up each child by id in
 * declaration order. The action bar view is wrapped in its own binding right after it is found,
 * before the remaining lookups run. When any lookup returns null, bind throws a
 * NullPointerException whose message names that id instead of building an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import online.calrotec.as.salt.R;

public final class CaptureProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView tvReCapture;

  @NonNull
  public final TextView wait;

  @NonNull
  public final TextView waitSuggest;

  /**
   * Constructor parameter names differ from field names: image1 becomes animationView, ivBlur
   * blurImage, ivPhoto photoImage, tvProgress progress, tvWait wait and tvWaitSuggest waitSuggest.
   */
  public CaptureProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull LottieAnimationView image1,
      @NonNull ImageView ivBlur, @NonNull ImageView ivPhoto, @NonNull TextView tvProgress,
      @NonNull TextView tvReCapture, @NonNull TextView tvWait, @NonNull TextView tvWaitSuggest) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.animationView = image1;
    this.blurImage = ivBlur;
    this.photoImage = ivPhoto;
    this.progress = tvProgress;
    this.tvReCapture = tvReCapture;
    this.wait = tvWait;
    this.waitSuggest = tvWaitSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CaptureProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, when given, only shapes its layout
    // params. A true attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: each null result breaks out with id still
    // set to the missing view. E.g. if the first five lookups succeed and R.id.l5 is absent, the
    // exception names R.id.l5 and R.id.m5 is never looked up.
    missingId: {
      id = R.id.a;
      // Looked up as a plain View since only its subtree matters here; the typed wrapper comes
      // from ActionBarBinding.bind on the next step.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.W;
      LottieAnimationView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.f4;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.i4;
      TextView tvReCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvReCapture == null) {
        break missingId;
      }

      id = R.id.l5;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.m5;
      TextView tvWaitSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitSuggest == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new CaptureProgressBinding((ConstraintLayout) rootView, binding_actionBar, image1,
          ivBlur, ivPhoto, tvProgress, tvReCapture, tvWait, tvWaitSuggest);
    }
    // Runs only after a break; this String named missingId does not clash with the label of the
    // same name, because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
