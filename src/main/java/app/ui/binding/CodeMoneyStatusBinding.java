/*
 * Gives typed access to a ConstraintLayout root that holds three text views. inflate builds the
 * layout and then delegates to bind. bind resolves the three children by id in order and only
 * constructs the binding once all three are present.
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

public final class CodeMoneyStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  public CodeMoneyStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvMoney, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.codeText = tvCode;
    this.moneyText = tvMoney;
    this.statusText = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeMoneyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so positioning the returned root is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeMoneyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params at inflation time; adding the view happens in
    // the next step, and only when asked.
    View root = inflater.inflate(R.layout.G0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeMoneyStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup jumps past the return, and
    // id then identifies which child was absent.
    missingId: {
      id = R.id.c3;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.K3;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.M4;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new CodeMoneyStatusBinding((ConstraintLayout) rootView, codeText, moneyText,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
