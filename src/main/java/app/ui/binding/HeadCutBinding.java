/*
 * Binds a layout of four ImageViews and a LinearLayout to typed final fields for code that shows a
 * head image, its half-body and whole-body variants, and a photo. The inflate overloads call bind,
 * which looks up the five views in declaration order. It returns the binding only if all five are
 * found, and otherwise throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class HeadCutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView headHalfBody;

  @NonNull
  public final ImageView headWholeBody;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout cut;

  /**
   * Parameter order matches the lookup order in bind, which passes the views straight through to
   * this constructor.
   */
  public HeadCutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadHalfBody, @NonNull ImageView ivHeadWholeBody,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llCut) {
    this.rootView = rootView;
    this.head = ivHead;
    this.headHalfBody = ivHeadHalfBody;
    this.headWholeBody = ivHeadWholeBody;
    this.photo = ivPhoto;
    this.cut = llCut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only so that it can build layout params; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.E0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if the views under v0
      // and O0 are both absent, the loop breaks here and the exception names v0 only.
      id = R.id.v0;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView ivHeadHalfBody = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadHalfBody == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView ivHeadWholeBody = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWholeBody == null) {
        break missingId;
      }

      // The same id O0 is also looked up for the photo view in PhotoPickerBinding, so each of
      // those layouts must define it for its own bind to succeed.
      id = R.id.O0;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.s1;
      LinearLayout llCut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCut == null) {
        break missingId;
      }

      return new HeadCutBinding((ConstraintLayout) rootView, ivHead, ivHeadHalfBody,
          ivHeadWholeBody, ivPhoto, llCut);
    }
    // id is the last value assigned before the break, which is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
