/*
 * Binds a ConstraintLayout-rooted layout to three typed children: a nested ConstraintLayout
 * (labelLayout), an ImageView (labelImage) and a TextView (labelText). Inflating goes through
 * bind, which resolves the children by id in that order and throws a NullPointerException naming
 * the first missing id, so every instance built by bind has all three set. labelText uses id
 * R.id.C3, the same id LabelNewBinding binds to its label field.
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

import online.calrotec.as.salt.R;

public final class LabelItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView labelText;

  /**
   * Parameter names map to fields as clTvLabel to labelLayout, ivLabel to labelImage and tvLabel
   * to labelText.
   */
  public LabelItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTvLabel, @NonNull ImageView ivLabel, @NonNull TextView tvLabel) {
    this.root = rootView;
    this.labelLayout = clTvLabel;
    this.labelImage = ivLabel;
    this.labelText = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so the view is not attached here; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemBinding2 bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id naming the missing view; for example a layout lacking
    // R.id.z0 fails with that id even though R.id.M was found, and R.id.C3 is not searched.
    missingId: {
      id = R.id.M;
      ConstraintLayout clTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (clTvLabel == null) {
        break missingId;
      }

      id = R.id.z0;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.C3;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new LabelItemBinding2((ConstraintLayout) rootView, clTvLabel, ivLabel, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
