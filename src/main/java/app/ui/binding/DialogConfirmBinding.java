/*
 * Wraps a layout holding a title, a content text, cancel and confirm texts and a divider view.
 * bind looks up the five children in order and gives up at the first absent id. The inflate
 * overloads inflate the layout first and then call bind. The resulting object only exposes the
 * view references.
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

/** View binding for {@code R.layout.H}. */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  public DialogConfirmBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView content,
      @NonNull TextView title) {
    this.root = root;
    this.divider = divider;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id = R.id.Q;
    // Lookup order is divider, cancel, confirm, content, title. When several are missing, only the
    // first in this order is reported.
    View view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 != null) {
        id = R.id.Q2;
        TextView view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 != null) {
        id = R.id.e3;
        TextView view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 != null) {
        id = R.id.f3;
        TextView view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 != null) {
        id = R.id.a5;
        TextView view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 != null) {
            // The five views go to the constructor positionally, after the root cast to
            // ConstraintLayout.
            return new DialogConfirmBinding((ConstraintLayout) rootView, view1, view2, view3, view4, view5);
        }
        }
        }
        }
    }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name. For
        // example, a layout without the title gives a message ending in the name of R.id.a5.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
