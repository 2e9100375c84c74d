/*
 * Binds five required child views of one layout, together with its root, to final fields so
 * callers need no lookups of their own. inflate creates the layout and passes its root to bind.
 * bind checks each child in turn and constructs the binding only if all five are present;
 * otherwise it throws, naming the missing view's resource.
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

public final class ConfirmDialogBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public ConfirmDialogBinding2(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.root = rootView;
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding2 bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so the throw below reports the view
    // that failed; if only the last lookup returns null, id is R.id.a5.
    int id;
    missingId: {
      id = R.id.Q;
      // Typed as a plain View, so any view class is accepted for this id, while the TextView
      // lookups below throw ClassCastException if their ids match another type.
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

      id = R.id.f3;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ConfirmDialogBinding2((ConstraintLayout) rootView, divider, cancelButton,
          confirmButton, contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false skips both layout-param generation and attaching; passing true
    // through the other overload requires a non-null parent, since addView is called on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
