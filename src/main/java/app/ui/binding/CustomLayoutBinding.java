/*
 * Collects three children of a layout rooted in a ConstraintLayout, one of them a QMUI vertical
 * text view, into final fields. inflate creates the layout and delegates to bind. bind searches
 * for each child and stops at the first missing one; otherwise it builds the binding with the root
 * cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIVerticalTextView;

import online.calrotec.as.salt.R;

/** View binding for {@code R.layout.f0}. */
public final class CustomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final QMUIVerticalTextView verticalText;

  /**
   * Parameter order differs from field order, with verticalText second, and bind passes its
   * arguments in exactly this order.
   */
  public CustomLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull QMUIVerticalTextView verticalText, @NonNull LinearLayout customLayout,
      @NonNull LinearLayout secondaryLayout) {
    this.root = root;
    this.verticalText = verticalText;
    this.customLayout = customLayout;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id = R.id.n0;
    QMUIVerticalTextView view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 != null) {
        id = R.id.q1;
        LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 != null) {
            id = R.id.r1;
            LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 != null) {
                    // view1 fills verticalText, view2 customLayout and view3 secondaryLayout. A
                    // root that is not a ConstraintLayout throws ClassCastException here.
                    return new CustomLayoutBinding((ConstraintLayout) rootView, view1, view2, view3);
                }
        }
    }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root is inflated without a parent to build its
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards lets bind receive the root itself, since
    // inflating attached would return parent.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
