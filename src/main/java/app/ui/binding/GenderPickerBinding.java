/*
 * Turns an inflated layout O tree into one object that holds its ConstraintLayout root and three
 * required text views, so callers read fields instead of searching the tree. inflate builds the
 * tree detached, adds it to parent only when asked, and hands the root to bind, which finds each
 * child or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

/**
 * Binding for layout O (GenderPopup): the female, male and child chips.
 */
public final class GenderPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvChild;

  public GenderPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is only this three-argument form, so callers pass parent and attachToParent explicitly.
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static GenderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderPickerBinding bind(@NonNull View rootView) {
    // ids and views share indexes. views[0] takes tv_female, views[1] tv_male and views[2]
    // tv_child, the same order the constructor expects below.
    int[] ids = {R.id.tv_female, R.id.tv_male, R.id.tv_child};
    TextView[] views = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The loop throws at the first absent id. If tv_male and tv_child are both missing, only
      // tv_male is named.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new GenderPickerBinding((ConstraintLayout) rootView, views[0], views[1], views[2]);
  }
}
