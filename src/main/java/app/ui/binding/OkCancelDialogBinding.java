/*
 * Gives typed access to the ok_cancel_dialog layout, whose root is a LinearLayout holding one
 * plain View and four TextViews. Both inflate paths end in bind. bind finds each child by ID in a
 * fixed order and throws on the first one missing, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import online.calrotec.as.salt.R;

public final class OkCancelDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the view passed to
   * it to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from ID line as a plain View, with no cast, so any view class is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  public OkCancelDialogBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ok_cancel_dialog, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return OkCancelDialogBinding.bind(root);
  }

  @NonNull
  public static OkCancelDialogBinding bind(@NonNull View rootView) {
    // Lookups run line, tv_cancel, tv_content, tv_ok, tv_title; id is updated before each, so a
    // missing tv_ok leaves id at R.id.tv_ok and the message reports that name.
    int id = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, id);
    if (line != null) {
      id = R.id.tv_cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel != null) {
        id = R.id.tv_content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
          id = R.id.tv_ok;
          TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (ok != null) {
            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              return new OkCancelDialogBinding((LinearLayout) rootView, line, cancel, content, ok, title);
            }
          }
        }
      }
    }

    // getResourceName turns the numeric ID left in id into its package:type/entry form for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
