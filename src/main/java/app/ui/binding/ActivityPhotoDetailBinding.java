/*
 * Gives typed access to the views of layout q, so a screen can reach them without calling
 * findViewById itself. A caller gets an instance from inflate, which builds the view tree and
 * hands it to bind, or calls bind directly on a tree it already has. bind looks up the twelve
 * child views in a fixed order and throws on the first one it cannot find. Only after all twelve
 * are found does it call the constructor, so every field of a returned instance is set.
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

import com.github.chrisbanes.photoview.PhotoView;

import online.calrotec.as.salt.R;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind gets it by casting the view it was given, so a root that is
   * not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding made by ActionBarBinding.bind from the child found under R.id.a. The action
   * bar's own children are reached through this object, not through fields here.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ImageView ivAiTag;

  @NonNull
  public final ImageView ivCart1;

  /**
   * A PhotoView, an ImageView that handles zoom gestures. This sets it apart from the plain
   * ImageView in ivPhoto.
   */
  @NonNull
  public final PhotoView ivCustom;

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
   * The constructor stores the references and checks nothing. Only bind guarantees that they are
   * present and non-null.
   */
  public ActivityPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ImageView ivAiTag,
      @NonNull ImageView ivCart1, @NonNull PhotoView ivCustom, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBtn, @NonNull TextView tvCart,
      @NonNull TextView tvCartCount1, @NonNull TextView tvPriceSuggest,
      @NonNull TextView tvPurchase, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivAiTag = ivAiTag;
    this.ivCart1 = ivCart1;
    this.ivCustom = ivCustom;
    this.ivPhoto = ivPhoto;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.tvCart = tvCart;
    this.tvCartCount1 = tvCartCount1;
    this.tvPriceSuggest = tvPriceSuggest;
    this.tvPurchase = tvPurchase;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is still
    // passed so that the root gets layout params that fit it, and the add is done by hand below.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so when a break leaves this block it names the view that
    // failed.
    missingId: {
      id = R.id.a;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is bound before any other lookup runs, so a failure inside
      // ActionBarBinding.bind is raised before the later views are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.Z;
      ImageView ivAiTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTag == null) {
        break missingId;
      }

      id = R.id.h0;
      ImageView ivCart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCart1 == null) {
        break missingId;
      }

      id = R.id.n0;
      PhotoView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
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

      return new ActivityPhotoDetailBinding((ConstraintLayout) rootView, binding_actionBar, ivAiTag,
          ivCart1, ivCustom, ivPhoto, llBottom, llBtn, tvCart, tvCartCount1, tvPriceSuggest,
          tvPurchase, tvSize);
    }
    // Example: if the view with R.id.h0 is absent, the lookups for R.id.a and R.id.Z succeed and
    // the break leaves id at R.id.h0. getResourceName then turns that id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
