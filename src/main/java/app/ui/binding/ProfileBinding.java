/*
 * Gives typed, final access to twenty-eight parts of a ConstraintLayout-rooted layout. One of them
 * is a nested ToolbarBinding, not a raw view. Both inflate overloads end in bind, which searches
 * the inflated tree id by id in a fixed sequence and wraps the toolbar view first. It then passes
 * everything to the constructor, and the first id not found aborts with an exception naming it.
 * The class keeps no state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;
import online.calrotec.as.salt.ui.view.DragFloatActionButton;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike every other field this is not a view. bind finds the view with id a and passes it to
   * ToolbarBinding.bind, so this holds that call's result and the view itself is not stored as a
   * field here.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final DragFloatActionButton fbShare;

  @NonNull
  public final ImageView ivMyCart;

  @NonNull
  public final ImageView ivMyCartMsg;

  @NonNull
  public final ImageView ivMyPhoto;

  @NonNull
  public final ImageView ivMyPhotoMsg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llMyCart;

  @NonNull
  public final LinearLayout llMyPhoto;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final TextView tvBei;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvMyCart;

  @NonNull
  public final TextView tvMyPhoto;

  @NonNull
  public final TextView tvPartnerCode;

  @NonNull
  public final TextView tvPrivacyInfo;

  @NonNull
  public final TextView tvRoast;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The parameters run in field-name order, with five ImageViews, five LinearLayouts and sixteen
   * TextViews side by side. Swapping two same-typed arguments still compiles but binds the wrong
   * view, so this list and the call at the end of bind must change together.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull DragFloatActionButton fbShare, @NonNull ImageView ivMyCart,
      @NonNull ImageView ivMyCartMsg, @NonNull ImageView ivMyPhoto,
      @NonNull ImageView ivMyPhotoMsg, @NonNull ImageView ivShare, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llMyCart, @NonNull LinearLayout llMyPhoto,
      @NonNull LinearLayout llSuggest, @NonNull LinearLayout llUserId, @NonNull TextView tvBei,
      @NonNull TextView tvChat, @NonNull TextView tvChatTime, @NonNull TextView tvComment,
      @NonNull TextView tvLogin, @NonNull TextView tvLogoff, @NonNull TextView tvMyCart,
      @NonNull TextView tvMyPhoto, @NonNull TextView tvPartnerCode,
      @NonNull TextView tvPrivacyInfo, @NonNull TextView tvRoast, @NonNull TextView tvShare,
      @NonNull TextView tvSuggest, @NonNull TextView tvSwitch, @NonNull TextView tvUserId,
      @NonNull TextView tvVersionName) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.fbShare = fbShare;
    this.ivMyCart = ivMyCart;
    this.ivMyCartMsg = ivMyCartMsg;
    this.ivMyPhoto = ivMyPhoto;
    this.ivMyPhotoMsg = ivMyPhotoMsg;
    this.ivShare = ivShare;
    this.llChat = llChat;
    this.llMyCart = llMyCart;
    this.llMyPhoto = llMyPhoto;
    this.llSuggest = llSuggest;
    this.llUserId = llUserId;
    this.tvBei = tvBei;
    this.tvChat = tvChat;
    this.tvChatTime = tvChatTime;
    this.tvComment = tvComment;
    this.tvLogin = tvLogin;
    this.tvLogoff = tvLogoff;
    this.tvMyCart = tvMyCart;
    this.tvMyPhoto = tvMyPhoto;
    this.tvPartnerCode = tvPartnerCode;
    this.tvPrivacyInfo = tvPrivacyInfo;
    this.tvRoast = tvRoast;
    this.tvShare = tvShare;
    this.tvSuggest = tvSuggest;
    this.tvSwitch = tvSwitch;
    this.tvUserId = tvUserId;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, not the toolbar view. The return type
   * narrows ViewBinding's View result, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout's root gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false builds params for that parent
    // without adding the view. The manual addView below does the attaching and dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order written, and each one overwrites id first, so after a break id
    // names the first missing view and later ones go unchecked. For example, a layout missing both
    // V and k5 reports only V.
    missingId: {
      id = R.id.a;
      // Fetched as a plain View because it is only handed on to ToolbarBinding.bind, never stored
      // as is.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // This runs before any remaining lookup. If ToolbarBinding.bind throws, that exception
      // leaves this method directly and never passes through the missing-id message at the end.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.V;
      // The generic lookup is cast to DragFloatActionButton at this assignment. The view under id
      // V must therefore be that class or a subclass, or a ClassCastException is thrown instead of
      // a break.
      DragFloatActionButton fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.J0;
      ImageView ivMyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCart == null) {
        break missingId;
      }

      id = R.id.K0;
      ImageView ivMyCartMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCartMsg == null) {
        break missingId;
      }

      id = R.id.L0;
      ImageView ivMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhoto == null) {
        break missingId;
      }

      id = R.id.M0;
      ImageView ivMyPhotoMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhotoMsg == null) {
        break missingId;
      }

      id = R.id.T0;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.k1;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.F1;
      LinearLayout llMyCart = ViewBindings.findChildViewById(rootView, id);
      if (llMyCart == null) {
        break missingId;
      }

      id = R.id.G1;
      LinearLayout llMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llMyPhoto == null) {
        break missingId;
      }

      id = R.id.R1;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.X1;
      LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView tvBei = ViewBindings.findChildViewById(rootView, id);
      if (tvBei == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.Y2;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.d3;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.D3;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.E3;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.M3;
      TextView tvMyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCart == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView tvMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhoto == null) {
        break missingId;
      }

      id = R.id.W3;
      TextView tvPartnerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerCode == null) {
        break missingId;
      }

      id = R.id.e4;
      TextView tvPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView tvRoast = ViewBindings.findChildViewById(rootView, id);
      if (tvRoast == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.P4;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.T4;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.j5;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.k5;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all twenty-eight lookups have succeeded. A
      // root of another type fails here with ClassCastException, not with the missing-view
      // message.
      return new ProfileBinding((ConstraintLayout) rootView, binding_actionBar, fbShare, ivMyCart,
          ivMyCartMsg, ivMyPhoto, ivMyPhotoMsg, ivShare, llChat, llMyCart, llMyPhoto, llSuggest,
          llUserId, tvBei, tvChat, tvChatTime, tvComment, tvLogin, tvLogoff, tvMyCart, tvMyPhoto,
          tvPartnerCode, tvPrivacyInfo, tvRoast, tvShare, tvSuggest, tvSwitch, tvUserId,
          tvVersionName);
    }
    // Reached only through a break, with id still holding the failed lookup. The resource name
    // makes the message show the layout's name for the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
