package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import a7.b_2;
import a7.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import n.o0_2;
import n.q0_2;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class ContentPromptBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final View divider;

  @o0_2
  public final TextView content;

  @o0_2
  public final TextView goTake;

  /**
   * No null checks; the fields are final and set once, so a null passed in stays for the life of
   * the binding.
   */
  public ContentPromptBinding(@o0_2 ConstraintLayout rootView, @o0_2 View divider,
      @o0_2 TextView tvContent, @o0_2 TextView tvGoTake) {
    this.rootView = rootView;
    this.divider = divider;
    this.content = tvContent;
    this.goTake = tvGoTake;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ContentPromptBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ContentPromptBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it receives the view just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ContentPromptBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Q;
      // The divider is held as a plain View, so any view type under R.id.Q passes; only its
      // absence fails.
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tvGoTake = (TextView) c_2.a(rootView, id);
      if (tvGoTake == null) {
        break missingId;
      }

      return new ContentPromptBinding((ConstraintLayout) rootView, divider, tvContent, tvGoTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
