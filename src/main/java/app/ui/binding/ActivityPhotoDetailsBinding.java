/*
 * Gives typed access to the views of layout r through the same inflate and bind path as the other
 * bindings in this package. bind resolves eleven child views in a fixed order and wraps the action
 * bar child in its own ActionBarBinding. It throws NullPointerException, naming the resource, as
 * soon as a lookup finds nothing, so a returned instance never has a null field. getRoot hands
 * back the ConstraintLayout that bind cast from its argument.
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
import androidx.viewpager2.widget.ViewPager2;

import online.calrotec.as.salt.R;

/**
 * Binding for layout r. It shares ids with ActivityPhotoDetailBinding for the action bar, cart and
 * bottom views, but has a ViewPager2 instead of the AI tag and the custom PhotoView.
 */
public final class ActivityPhotoDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. A root of any other type makes bind throw
   * ClassCastException before the constructor is reached.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by ActionBarBinding.bind from the child with id R.id.a, which is resolved before every
   * other view.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ImageView ivCart1;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartCount1;

  @NonNull
  public final TextView tvPriceSuggest;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSize;

  /**
   * The pager is looked up last, under R.id.p5. A layout missing both it and an earlier view
   * reports the earlier one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor assigns fields and does no checking. Callers normally reach it only through
   * bind, which has already verified every view.
   */
  public ActivityPhotoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ImageView ivCart1,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBtn,
      @NonNull TextView tvCart, @NonNull TextView tvCartCount1,
      @NonNull TextView tvPriceSuggest, @NonNull TextView tvPurchase,
      @NonNull TextView tvSize, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivCart1 = ivCart1;
    this.ivPhoto = ivPhoto;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.tvCart = tvCart;
    this.tvCartCount1 = tvCartCount1;
    this.tvPriceSuggest = tvPriceSuggest;
    this.tvPurchase = tvPurchase;
    this.tvSize = tvSize;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false. The root then has no parent-derived
    // layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the root itself when asked. Passing the
    // parent still sizes the root's layout params for it. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching. That way, when the break runs, the code after
    // the block knows which view was missing.
    missingId: {
      id = R.id.a;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.h0;
      ImageView ivCart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCart1 == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.h1;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.i1;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.R2;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView tvCartCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount1 == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView tvPriceSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuggest == null) {
        break missingId;
      }

      id = R.id.g4;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.A4;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.p5;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when the lookups under all eleven ids returned views.
      return new ActivityPhotoDetailsBinding((ConstraintLayout) rootView, binding_actionBar, ivCart1,
          ivPhoto, llBottom, llBtn, tvCart, tvCartCount1, tvPriceSuggest, tvPurchase, tvSize,
          viewPager);
    }
    // Example: if only the pager is missing, the ten earlier lookups pass and id is left at
    // R.id.p5. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
