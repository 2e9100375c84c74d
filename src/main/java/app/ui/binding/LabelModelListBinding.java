/*
 * Binds a LinearLayout-rooted layout holding two RecyclerViews, rvLabel and rvModel, to typed
 * fields. inflate creates the tree and delegates to bind; bind looks up both children by id and
 * throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class LabelModelListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvModel;

  public LabelModelListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLabel,
      @NonNull RecyclerView rvModel) {
    this.root = rootView;
    this.rvLabel = rvLabel;
    this.rvModel = rvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which only runs when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelModelListBinding bind(@NonNull View rootView) {
    int id;
    // R.id.o2 is searched first, so if both lists are missing the message names R.id.o2; only when
    // it is present and R.id.r2 is absent does the message name R.id.r2.
    missingId: {
      id = R.id.o2;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.r2;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new LabelModelListBinding((LinearLayout) rootView, rvLabel, rvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
