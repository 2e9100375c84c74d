/*
 * Inflates the share_dialog layout and gives typed access to its root, an included title bar
 * wrapped in a TitleBarBinding2, two inner ConstraintLayouts and five images. bind resolves each
 * id in a fixed order and throws a NullPointerException naming the first one absent, so all eight
 * children must exist for a binding to be built.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding2 actionBar;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivMoments;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * The five ImageView parameters share a type, as do the two ConstraintLayout ones, so bind must
   * keep this order for each field to get its view.
   */
  public ShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding2 actionBar, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivBottom, @NonNull ImageView ivMoments, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWeibo,
      @NonNull ConstraintLayout llBottom) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clShare = clShare;
    this.ivBottom = ivBottom;
    this.ivMoments = ivMoments;
    this.ivPhoto = ivPhoto;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned. attachToParent true then adds it, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Built only once action_bar is found; the included bar's children are reached through this
      // nested binding.
      TitleBarBinding2 binding_actionBar = TitleBarBinding2.bind(actionBar);

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      // After cl_share, the five images are checked in field order and ll_bottom last; the first
      // missing id is the one reported.
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_moments;
      ImageView ivMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivMoments == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // instead of the missing-id message.
      return new ShareDialogBinding((ConstraintLayout) rootView, binding_actionBar, clShare,
          ivBottom, ivMoments, ivPhoto, ivWechat, ivWeibo, llBottom);
    }
    // id still holds the failing lookup's id. For example, when iv_photo and ll_bottom are both
    // missing, iv_photo is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
