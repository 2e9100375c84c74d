/*
 * Binds the label layout, whose ConstraintLayout root must hold two ImageViews, iv_label and
 * iv_label_border. The inflate methods pass the new root to bind. bind either builds the binding
 * or throws, naming whichever of the two it could not find first.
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

public final class LabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView label;

  @NonNull
  public final ImageView labelBorder;

  public LabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView label,
      @NonNull ImageView labelBorder) {
    this.rootView = rootView;
    this.label = label;
    this.labelBorder = labelBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only yields matching layout params; attaching happens explicitly below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.label, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return LabelBinding.bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // If iv_label is missing, id still equals R.id.iv_label at the throw, so that ID is reported
    // and iv_label_border is never looked up.
    int id = R.id.iv_label;
    ImageView label = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (label != null) {
      id = R.id.iv_label_border;
      ImageView labelBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelBorder != null) {
        // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
        // ClassCastException.
        return new LabelBinding((ConstraintLayout) rootView, label, labelBorder);
      }
    }

    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
