/*
 * Gives typed access to a prompt layout with a divider and two text views. bind looks the views up
 * in a fixed order: divider, content, then goTake. It builds the binding only when all three are
 * found, and otherwise throws a NullPointerException naming the first id that came back null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class ContentPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View with no cast, so any view type under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goTake;

  public ContentPromptBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvContent, @NonNull TextView tvGoTake) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = tvContent;
    this.goTake = tvGoTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPromptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Q;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tvGoTake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoTake == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException even after every child was found.
      return new ContentPromptBinding((ConstraintLayout) rootView, divider, tvContent, tvGoTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
