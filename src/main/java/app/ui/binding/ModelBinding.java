/*
 * Binds a ConstraintLayout root holding a title group, a close image and a RecyclerView. Inflating
 * R.layout.P and binding an existing view both end in bind. bind requires all three children in
 * the order clTitle, ivClose, rvModel, and throws a NullPointerException naming the first one that
 * is absent. Views are only looked up; nothing here sets an adapter or listener on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class ModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * No adapter is attached here; the caller must supply one before the list can show items.
   */
  @NonNull
  public final RecyclerView rvModel;

  public ModelBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvModel) {
    this.root = root;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvModel = rvModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only shapes the layout params at inflation. Attachment is done by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.J;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle != null) {
        id = R.id.l0;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
          id = R.id.r2;
          RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
          if (rvModel != null) {
            // The root itself is cast, not looked up, so it is never reported as missing. A root
            // of another type fails with ClassCastException instead.
            return new ModelBinding((ConstraintLayout) rootView, clTitle, ivClose, rvModel);
          }
        }
      }
      break missingId;
    }
    // Example: with clTitle present and ivClose absent, id is R.id.l0 here, and the exception
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
