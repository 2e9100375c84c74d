/*
 * Gives typed access to the seven child views of layout S, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, or bind is called directly on an existing tree.
 * bind resolves the children in a fixed order and throws, naming the first missing id, before the
 * constructor is reached. So a returned instance never holds a null view. Unlike the photo
 * bindings, this layout has no nested action bar binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class AgreementBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root of a different type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CheckBox, the only checkable view in this binding. It is looked up first, under R.id.g.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clSuggest;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeP;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor assigns fields without checking them. bind is the path that guarantees they
   * are non-null.
   */
  public AgreementBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ConstraintLayout clSuggest, @NonNull LinearLayout llCheck,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreeP, @NonNull TextView tvLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clSuggest = clSuggest;
    this.llCheck = llCheck;
    this.tvAgree = tvAgree;
    this.tvAgreeP = tvAgreeP;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true. parent must then
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.S, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id records the id being looked up before each search, so a break carries the failing id to
    // the code after the block.
    missingId: {
      id = R.id.g;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.G;
      ConstraintLayout clSuggest = ViewBindings.findChildViewById(rootView, id);
      if (clSuggest == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.L2;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.M2;
      TextView tvAgreeP = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeP == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AgreementBinding((ConstraintLayout) rootView, cbCheck, clSuggest, llCheck, tvAgree,
          tvAgreeP, tvLogin, tvTitle);
    }
    // Example: if only the view with R.id.a5 is missing, six lookups pass and the message names
    // R.id.a5's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
