/*
 * Gives typed access to the five required children of the divided_dialog layout: a plain View
 * divider and four TextViews. Both inflate methods hand the new root to bind. bind looks up each
 * child by ID and builds the binding only when all five are present, and otherwise throws, naming
 * the first missing ID.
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

public final class DividedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind casts nothing here and any view class with ID divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public DividedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.divided_dialog, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return DividedDialogBinding.bind(root);
  }

  @NonNull
  public static DividedDialogBinding bind(@NonNull View rootView) {
    // Lookups run divider, tv_cancel, tv_confirm, tv_content, tv_title, with id holding the one
    // being tried; if tv_confirm is absent the message names tv_confirm and the last two are never
    // searched.
    int id = R.id.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider != null) {
      id = R.id.tv_cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel != null) {
        id = R.id.tv_confirm;
        TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (confirm != null) {
          id = R.id.tv_content;
          TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (content != null) {
            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              return new DividedDialogBinding((ConstraintLayout) rootView, divider, cancel, confirm, content, title);
            }
          }
        }
      }
    }

    // getResourceName converts the failing numeric ID into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
