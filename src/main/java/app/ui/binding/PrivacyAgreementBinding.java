/*
 * Binds a LinearLayout-rooted layout with four text children to typed fields: agree, disagree and
 * title as TextViews, and privacy as a QMUISpanTouchFixTextView. Both inflate overloads create the
 * tree and hand it to bind; bind resolves the children in that order and throws a
 * NullPointerException naming the first id it cannot find. It uses the same four ids as
 * AgreementBinding2 but inflates a different layout and types privacy more narrowly, so a privacy
 * view that is a plain TextView fails here with ClassCastException.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import online.calrotec.as.salt.R;

public final class PrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final QMUISpanTouchFixTextView privacy;

  @NonNull
  public final TextView title;

  public PrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull QMUISpanTouchFixTextView privacy,
      @NonNull TextView title) {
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
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attachment happens below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.W, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path reports the right view; e.g. with agree and
    // disagree present but R.id.d2 absent, the message names R.id.d2 and R.id.H2 is not searched.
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
      QMUISpanTouchFixTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another type throws ClassCastException here.
      return new PrivacyAgreementBinding((LinearLayout) rootView, agree, disagree, privacy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
