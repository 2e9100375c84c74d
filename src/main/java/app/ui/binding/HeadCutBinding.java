package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import a7.b_2;
import a7.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import n.o0_2;
import n.q0_2;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class HeadCutBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView head;

  @o0_2
  public final ImageView headHalfBody;

  @o0_2
  public final ImageView headWholeBody;

  @o0_2
  public final ImageView photo;

  @o0_2
  public final LinearLayout cut;

  public HeadCutBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView ivHead,
      @o0_2 ImageView ivHeadHalfBody, @o0_2 ImageView ivHeadWholeBody,
      @o0_2 ImageView ivPhoto, @o0_2 LinearLayout llCut) {
    this.rootView = rootView;
    this.head = ivHead;
    this.headHalfBody = ivHeadHalfBody;
    this.headWholeBody = ivHeadWholeBody;
    this.photo = ivPhoto;
    this.cut = llCut;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static HeadCutBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static HeadCutBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.E0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static HeadCutBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v0;
      ImageView ivHead = (ImageView) c_2.a(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView ivHeadHalfBody = (ImageView) c_2.a(rootView, id);
      if (ivHeadHalfBody == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView ivHeadWholeBody = (ImageView) c_2.a(rootView, id);
      if (ivHeadWholeBody == null) {
        break missingId;
      }

      // R.id.O0 is also the first id PhotoPickerBinding requires, with the same ImageView cast.
      id = R.id.O0;
      ImageView ivPhoto = (ImageView) c_2.a(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.s1;
      LinearLayout llCut = (LinearLayout) c_2.a(rootView, id);
      if (llCut == null) {
        break missingId;
      }

      // Argument order must follow the constructor: three head images, then the photo, then the
      // cut layout. The four ImageView arguments share a type, so a swap compiles and binds the
      // wrong fields.
      return new HeadCutBinding((ConstraintLayout) rootView, ivHead, ivHeadHalfBody,
          ivHeadWholeBody, ivPhoto, llCut);
    }
    // Reached only after a break; id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
