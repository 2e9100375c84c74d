/*
 * Binds a photo-upload screen with fourteen child references: a nested toolbar binding, a check
 * box and its container, a suggestion ConstraintLayout, two image views, an upload container and
 * seven text views. inflate creates the tree and calls bind, which finds every child by id in a
 * fixed order. The toolbar subtree is wrapped in its own binding as soon as it is found. Any
 * missing id stops the process with a NullPointerException that names it, so an instance always
 * has all its fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class UploadPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A second ConstraintLayout inside the root; it is a separate child view, not the root itself.
   */
  @NonNull
  public final ConstraintLayout suggestLayout;

  @NonNull
  public final ImageView originImage;

  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView agreePolicyText;

  @NonNull
  public final TextView makePhotoText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView uploadOriginText;

  @NonNull
  public final TextView uploadTemplateText;

  /**
   * Every argument is required; bind supplies them only once all lookups have succeeded, and the
   * constructor just stores them.
   */
  public UploadPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull CheckBox cbCheck, @NonNull ConstraintLayout clSuggest, @NonNull ImageView ivOrigin,
      @NonNull ImageView ivTemplate, @NonNull LinearLayout llCheck, @NonNull LinearLayout llUpload,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreeP, @NonNull TextView tvMakePhoto,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvUploadOrigin,
      @NonNull TextView tvUploadTemplate) {
    this.rootView = rootView;
    this.toolbar = actionBar;
    this.checkBox = cbCheck;
    this.suggestLayout = clSuggest;
    this.originImage = ivOrigin;
    this.templateImage = ivTemplate;
    this.checkLayout = llCheck;
    this.uploadLayout = llUpload;
    this.agreeText = tvAgree;
    this.agreePolicyText = tvAgreeP;
    this.makePhotoText = tvMakePhoto;
    this.subtitleText = tvSubtitle;
    this.titleText = tvTitle;
    this.uploadOriginText = tvUploadOrigin;
    this.uploadTemplateText = tvUploadTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root, for example as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields layout params fitted to that parent;
    // attaching is then done only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share this block. A null at any point breaks out with id on the view
    // just tried, so the message reports the earliest missing view in the order below, for example
    // the check box's id if the toolbar exists but the check box does not.
    missingId: {
      id = R.id.a;
      View ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }
      // The toolbar binding is built immediately, so a view missing inside the toolbar fails here,
      // before the check box lookup runs.
      ToolbarBinding binding_ab = ToolbarBinding.bind(ab);

      id = R.id.g;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout; the view with this id must be one, or the assignment
      // throws ClassCastException.
      id = R.id.G;
      ConstraintLayout clSuggest = ViewBindings.findChildViewById(rootView, id);
      if (clSuggest == null) {
        break missingId;
      }

      id = R.id.N0;
      ImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.V0;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.W1;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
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

      id = R.id.G3;
      TextView tvMakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMakePhoto == null) {
        break missingId;
      }

      id = R.id.O4;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.h5;
      TextView tvUploadOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadOrigin == null) {
        break missingId;
      }

      id = R.id.i5;
      TextView tvUploadTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTemplate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as the two upload texts, would compile but bind the wrong views.
      return new UploadPhotoBinding((ConstraintLayout) rootView, binding_ab, cbCheck, clSuggest,
          ivOrigin, ivTemplate, llCheck, llUpload, tvAgree, tvAgreeP, tvMakePhoto, tvSubtitle,
          tvTitle, tvUploadOrigin, tvUploadTemplate);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view as
    // named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
