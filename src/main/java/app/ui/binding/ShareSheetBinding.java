package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public final class ShareSheetBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final View divider;

  @o0_2
  public final LinearLayout iconLayout;

  @o0_2
  public final TextView cancel;

  @o0_2
  public final TextView shareFriend;

  @o0_2
  public final TextView shareFriends;

  @o0_2
  public final TextView title;

  public ShareSheetBinding(@o0_2 ConstraintLayout rootView, @o0_2 View divider,
      @o0_2 LinearLayout llIcon, @o0_2 TextView tvCancel, @o0_2 TextView tvShareFriend,
      @o0_2 TextView tvShareFriends, @o0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconLayout = llIcon;
    this.cancel = tvCancel;
    this.shareFriend = tvShareFriend;
    this.shareFriends = tvShareFriends;
    this.title = tvTitle;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ShareSheetBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ShareSheetBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; whether the view is added
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.d0, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ShareSheetBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Q;
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.y1;
      LinearLayout llIcon = (LinearLayout) c_2.a(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView tvCancel = (TextView) c_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView tvShareFriend = (TextView) c_2.a(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView tvShareFriends = (TextView) c_2.a(rootView, id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException unless the given
      // root is a ConstraintLayout.
      return new ShareSheetBinding((ConstraintLayout) rootView, divider, llIcon, tvCancel,
          tvShareFriend, tvShareFriends, tvTitle);
    }
    // This is reached only through a break, so id holds the first lookup that returned null; the
    // views after it were not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
