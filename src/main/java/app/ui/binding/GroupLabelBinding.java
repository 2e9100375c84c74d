/*
 * Gives typed access to a ConstraintLayout root holding a RecyclerView (rvLabel) and a TextView
 * (tvGroup). The inflate overloads create the tree and pass it to bind, which resolves both
 * children by id and throws a NullPointerException naming the first id it cannot find. rvLabel
 * uses the same id, R.id.o2, as the rvLabel field of LabelModelListBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class GroupLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvGroup;

  public GroupLabelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvGroup) {
    this.root = rootView;
    this.rvLabel = rvLabel;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does it only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLabelBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups there are two failure cases: if R.id.o2 is missing, id stays R.id.o2 and
    // R.id.v3 is never searched; if only R.id.v3 is missing, the message names R.id.v3.
    missingId: {
      id = R.id.o2;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new GroupLabelBinding((ConstraintLayout) rootView, rvLabel, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
