/*
 * Binds a dialog-style layout: a ConstraintLayout root with a divider, cancel and confirm text
 * views, a suggestion text and a title. inflate creates the view tree and passes it to bind. bind
 * resolves the five children in a fixed order and throws NullPointerException naming the first one
 * it cannot find. The fields are final and set once, so a binding stays tied to the tree it was
 * built from.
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

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View because only its presence and visibility, not any subclass behavior, are
   * exposed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final TextView titleText;

  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSuggest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.cancelButton = tvCancel;
    this.confirmButton = tvConfirm;
    this.suggestText = tvSuggest;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does that, which keeps the inflate
    // and bind steps the same for both overloads.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks fixes which id is reported when several views are absent: for
    // example, with both the divider and the title missing, the divider's name appears in the
    // message, because it is checked first.
    missingId: {
      id = R.id.Q;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.P4;
      TextView suggestText = ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((ConstraintLayout) rootView, divider, cancelButton,
          confirmButton, suggestText, titleText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the error
    // identifies the view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
