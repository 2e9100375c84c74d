/*
 * Binds a smaller confirm layout: a ConstraintLayout root with a divider, a single confirm text
 * view and a title. inflate creates the views and hands the root to bind. bind checks the three
 * children in order and builds the object only when all exist. There is no cancel view, so callers
 * that need two actions use a different binding.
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

public final class ConfirmTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView titleText;

  public ConfirmTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.confirmButton = tvConfirm;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-param creation here; attachment is a separate, conditional
    // step.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTitleBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits this block early; id keeps the value that failed, and the throw
    // below reports it.
    missingId: {
      id = R.id.Q;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout, or the cast fails.
      return new ConfirmTitleBinding((ConstraintLayout) rootView, divider, confirmButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
