/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout,
 * exposing four TextView children as agree, disagree, privacy and title. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or call bind on a
 * view tree they already have. bind resolves each child by id in a fixed order and fails fast with
 * an exception naming the first id it cannot find, so every instance built by bind has all fields
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class AgreementBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView title;

  public AgreementBinding2(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull TextView privacy, @NonNull TextView title) {
    this.root = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.privacy = privacy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreementBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root; attachment is
    // done separately below, and a true attachToParent with a null parent fails at the addView
    // call.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBinding2 bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the id that was not found;
    // e.g. if agree, disagree and privacy resolve but title does not, the message names R.id.H2.
    missingId: {
      id = R.id.b;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.P;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AgreementBinding2((LinearLayout) rootView, agree, disagree, privacy, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
