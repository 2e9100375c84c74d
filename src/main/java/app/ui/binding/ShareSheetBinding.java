/*
 * Binds a share sheet layout to typed fields: a divider, an icon row, a cancel text and three
 * further text views. bind checks six ids in declaration order, then wraps the root, which must be
 * a ConstraintLayout. If any lookup returns null it stops there and throws with that id's resource
 * name. The inflate overloads inflate the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class ShareSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so its type is not checked by a cast, unlike the other five views.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final TextView shareFriends;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the six lookups in bind, which passes them through positionally.
   */
  public ShareSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llIcon, @NonNull TextView tvCancel, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareFriends, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconLayout = llIcon;
    this.cancel = tvCancel;
    this.shareFriend = tvShareFriend;
    this.shareFriends = tvShareFriends;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params from parent without
    // attaching it; attaching happens only in the step below.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, if only the views under y4 and a5 are
      // absent, the divider, the icon row and cancel are found, the break happens at y4, and the
      // message names y4.
      id = R.id.Q;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.y1;
      LinearLayout llIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.Q2;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView tvShareFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView tvShareFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriends == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when every earlier view was found.
      id = R.id.a5;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShareSheetBinding((ConstraintLayout) rootView, divider, llIcon, tvCancel,
          tvShareFriend, tvShareFriends, tvTitle);
    }
    // id holds the id assigned just before the failing lookup, because each lookup sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
