/*
 * Holds typed references to the views of the agreement_panel layout so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and end in bind, and bind can
 * also be called directly on a view that already exists. bind resolves each required child by ID
 * and wraps the action_bar child in a nested ToolbarBinding. It calls the constructor only after
 * every lookup has succeeded. The first missing view stops binding with an exception that names
 * its ID.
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

public final class AgreementPanelBinding implements ViewBinding {
  /**
   * Root of the layout: the very view handed to bind, cast to ConstraintLayout, and the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built by ToolbarBinding.bind from the action_bar child, so the toolbar's own
   * views are reached through this object rather than as fields here.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ConstraintLayout suggestLayout;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final TextView agree;

  /**
   * Bound from tv_agree_p, a different view from agree, which comes from tv_agree.
   */
  @NonNull
  public final TextView agreeP;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView suggestTitle;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView tipText;

  public AgreementPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding actionBar, @NonNull CheckBox check,
      @NonNull ConstraintLayout suggestLayout, @NonNull ImageView tipIcon,
      @NonNull LinearLayout checkLayout, @NonNull LinearLayout operateLayout,
      @NonNull TextView agree, @NonNull TextView agreeP, @NonNull TextView album,
      @NonNull TextView subtitle, @NonNull TextView suggestTitle, @NonNull TextView takePhoto,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.check = check;
    this.suggestLayout = suggestLayout;
    this.tipIcon = tipIcon;
    this.checkLayout = checkLayout;
    this.operateLayout = operateLayout;
    this.agree = agree;
    this.agreeP = agreeP;
    this.album = album;
    this.subtitle = subtitle;
    this.suggestTitle = suggestTitle;
    this.takePhoto = takePhoto;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToRoot is false, so the layout
    // root itself is returned and attaching is done by hand below, which dereferences parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.agreement_panel, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return AgreementPanelBinding.bind(root);
  }

  @NonNull
  public static AgreementPanelBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when one returns null the nested checks fall through
    // with id still holding that ID. For example, if tv_album is absent, the first eight lookups
    // succeed, id is R.id.tv_album, and the message names it.
    int id = R.id.action_bar;
    View actionBarView = ViewBindings.findChildViewById(rootView, id);
    if (actionBarView != null) {
      // Only the presence of action_bar is checked here; the toolbar's inner views are resolved by
      // ToolbarBinding.bind.
      ToolbarBinding actionBar = ToolbarBinding.bind(actionBarView);
      id = R.id.cb_check;
      // Each cast expects the view under that ID to have the declared type; a mismatch raises
      // ClassCastException instead of the missing-view exception.
      CheckBox check = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check != null) {
        id = R.id.cl_suggest;
        ConstraintLayout suggestLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (suggestLayout != null) {
          id = R.id.iv_tip;
          ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (tipIcon != null) {
            id = R.id.ll_check;
            LinearLayout checkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkLayout != null) {
              id = R.id.ll_operate;
              LinearLayout operateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
              if (operateLayout != null) {
                id = R.id.tv_agree;
                TextView agree = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (agree != null) {
                  id = R.id.tv_agree_p;
                  TextView agreeP = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (agreeP != null) {
                    id = R.id.tv_album;
                    TextView album = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (album != null) {
                      id = R.id.tv_subtitle;
                      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (subtitle != null) {
                        id = R.id.tv_suggest_title;
                        TextView suggestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (suggestTitle != null) {
                          id = R.id.tv_take_photo;
                          TextView takePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (takePhoto != null) {
                            id = R.id.tv_tip;
                            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tipText != null) {
                              return new AgreementPanelBinding((ConstraintLayout) rootView, actionBar, check, suggestLayout, tipIcon, checkLayout, operateLayout, agree, agreeP, album, subtitle, suggestTitle, takePhoto, tipText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only after some lookup returned null; getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
