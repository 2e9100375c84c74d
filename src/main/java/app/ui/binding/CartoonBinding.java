/*
 * Binds a ConstraintLayout root and its two image views, found under R.id.e0 and R.id.j0, into one
 * object. The inflate overloads inflate R.layout.p0 and then delegate to bind. bind checks the two
 * children in that order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class CartoonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivCartoon;

  public CartoonBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBorder,
      @NonNull ImageView ivCartoon) {
    this.root = root;
    this.ivBorder = ivBorder;
    this.ivCartoon = ivCartoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When parent is non-null it supplies layout params even though the view is not attached yet.
    // attachToParent true needs a non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e0;
      ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder != null) {
        id = R.id.j0;
        ImageView ivCartoon = ViewBindings.findChildViewById(rootView, id);
        if (ivCartoon != null) {
          return new CartoonBinding((ConstraintLayout) rootView, ivBorder, ivCartoon);
        }
      }
      // Reached only after a null lookup, so id names the missing child. For example, it is
      // R.id.j0 when the border was found but the cartoon image was not.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
