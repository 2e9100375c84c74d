/*
 * Holds typed references to one inflated layout: a toggle, four image views and two text views
 * under a ConstraintLayout root. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by id in a fixed order and builds the instance only when every lookup succeeds. The first
 * missing child stops binding with a NullPointerException naming that child's resource.
 * FaceCaptureBinding calls bind directly on the view it finds for its embedded action bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToggleButton facingSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given. Only bind checks that each one was found, so a direct caller must
   * supply non-null views itself.
   */
  public ActionBarBinding(@NonNull ConstraintLayout root, @NonNull ToggleButton facingSwitch,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivChat,
      @NonNull ImageView ivShare, @NonNull TextView tvCartCount, @NonNull TextView tvTitle) {
    this.root = root;
    this.facingSwitch = facingSwitch;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivChat = ivChat;
    this.ivShare = ivShare;
    this.tvCartCount = tvCartCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Attaching happens on the next lines when asked, so
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.Q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Every failed null check falls through to the break below. id still holds the id of the
    // lookup that failed, because each id is assigned just before its lookup. For example, if the
    // cart image is absent, id is R.id.g0 when control leaves the block, and the message names
    // that resource.
    missingId: {
      id = R.id.U;
      ToggleButton facingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (facingSwitch != null) {
        id = R.id.a0;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
          id = R.id.g0;
          ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
          if (ivCart != null) {
            id = R.id.k0;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat != null) {
              id = R.id.T0;
              ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
              if (ivShare != null) {
                id = R.id.S2;
                TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
                if (tvCartCount != null) {
                  id = R.id.a5;
                  TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                  if (tvTitle != null) {
                    // The cast requires the bound root to be a ConstraintLayout. Any other root
                    // type fails here with a ClassCastException rather than the missing-view
                    // error.
                    return new ActionBarBinding((ConstraintLayout) rootView, facingSwitch, ivBack, ivCart, ivChat, ivShare, tvCartCount, tvTitle);
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
