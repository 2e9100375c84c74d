package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import a7.b_2;
import a7.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import n.o0_2;
import n.q0_2;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class PhotoPickerBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView photo;

  @o0_2
  public final ImageView secondPhoto;

  @o0_2
  public final ImageView select;

  /**
   * Stores the views as given, with no null check; bind is the path that refuses to build an
   * instance with a missing view.
   */
  public PhotoPickerBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView ivPhoto,
      @o0_2 ImageView ivPhoto2, @o0_2 ImageView ivSelect) {
    this.rootView = rootView;
    this.photo = ivPhoto;
    this.secondPhoto = ivPhoto2;
    this.select = ivSelect;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static PhotoPickerBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PhotoPickerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.C0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PhotoPickerBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.O0;
      // A view under this id that is not an ImageView fails with ClassCastException, not with the
      // missing-view message.
      ImageView ivPhoto = (ImageView) c_2.a(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.P0;
      ImageView ivPhoto2 = (ImageView) c_2.a(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.Q0;
      ImageView ivSelect = (ImageView) c_2.a(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The three ImageView arguments share a type, so swapping two of them still compiles but
      // binds the wrong fields.
      return new PhotoPickerBinding((ConstraintLayout) rootView, ivPhoto, ivPhoto2, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
