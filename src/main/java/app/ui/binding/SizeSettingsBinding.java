/*
 * Gives typed access to the size_settings layout. It holds a close ImageView, a SeekBar, two
 * container layouts and a LinearLayout bound as divider. It also holds eleven TextViews for sizes
 * 10 through 20, plus about, pay and title texts. Both inflate methods hand the root to bind,
 * which looks up all nineteen children by ID in a fixed order and builds the binding only when
 * every one exists; the first missing child ends binding with an exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import online.calrotec.as.salt.R;

public final class SizeSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Bound from line_ver and typed LinearLayout, so the view under that ID must be a LinearLayout,
   * not just any View.
   */
  @NonNull
  public final LinearLayout divider;

  /**
   * Bound from ll_choose and typed ConstraintLayout, so the cast in bind needs that view to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final LinearLayout sizeLayout;

  /**
   * Bound from ID seekbar; the binding only holds the reference and sets no range or listener.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView pay;

  /**
   * size10 through size20 are eleven separate fields bound one to one from tv_size10 to tv_size20;
   * there is no array, so code that walks them must name each field.
   */
  @NonNull
  public final TextView size10;

  @NonNull
  public final TextView size11;

  @NonNull
  public final TextView size12;

  @NonNull
  public final TextView size13;

  @NonNull
  public final TextView size14;

  @NonNull
  public final TextView size15;

  @NonNull
  public final TextView size16;

  @NonNull
  public final TextView size17;

  @NonNull
  public final TextView size18;

  @NonNull
  public final TextView size19;

  @NonNull
  public final TextView size20;

  @NonNull
  public final TextView title;

  /**
   * Assigns all twenty references without checks; only bind guarantees every one is present.
   */
  public SizeSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout divider, @NonNull ConstraintLayout chooseLayout,
      @NonNull LinearLayout sizeLayout, @NonNull SeekBar seekbar, @NonNull TextView about,
      @NonNull TextView pay, @NonNull TextView size10, @NonNull TextView size11,
      @NonNull TextView size12, @NonNull TextView size13, @NonNull TextView size14,
      @NonNull TextView size15, @NonNull TextView size16, @NonNull TextView size17,
      @NonNull TextView size18, @NonNull TextView size19, @NonNull TextView size20,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.chooseLayout = chooseLayout;
    this.sizeLayout = sizeLayout;
    this.seekbar = seekbar;
    this.about = about;
    this.pay = pay;
    this.size10 = size10;
    this.size11 = size11;
    this.size12 = size12;
    this.size13 = size13;
    this.size14 = size14;
    this.size15 = size15;
    this.size16 = size16;
    this.size17 = size17;
    this.size18 = size18;
    this.size19 = size19;
    this.size20 = size20;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes apply only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot is false so the layout root is returned,
    // and adding it happens below, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.size_settings, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return SizeSettingsBinding.bind(root);
  }

  @NonNull
  public static SizeSettingsBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the nineteen lookups, so on failure it holds the first ID
    // not found. With tv_size15 missing, the first twelve lookups succeed, id is R.id.tv_size15,
    // tv_size16 onward is never searched, and the message names tv_size15.
    int id = R.id.iv_close;
    ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (close != null) {
      id = R.id.line_ver;
      // Each cast expects the view under that ID to have the declared type; a mismatch surfaces as
      // ClassCastException rather than the missing-view exception.
      LinearLayout divider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        id = R.id.ll_choose;
        ConstraintLayout chooseLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (chooseLayout != null) {
          id = R.id.ll_size;
          LinearLayout sizeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (sizeLayout != null) {
            id = R.id.seekbar;
            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar != null) {
              id = R.id.tv_about;
              TextView about = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (about != null) {
                id = R.id.tv_pay;
                TextView pay = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (pay != null) {
                  id = R.id.tv_size10;
                  TextView size10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (size10 != null) {
                    id = R.id.tv_size11;
                    TextView size11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (size11 != null) {
                      id = R.id.tv_size12;
                      TextView size12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (size12 != null) {
                        id = R.id.tv_size13;
                        TextView size13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (size13 != null) {
                          id = R.id.tv_size14;
                          TextView size14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (size14 != null) {
                            id = R.id.tv_size15;
                            TextView size15 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (size15 != null) {
                              id = R.id.tv_size16;
                              TextView size16 = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (size16 != null) {
                                id = R.id.tv_size17;
                                TextView size17 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (size17 != null) {
                                  id = R.id.tv_size18;
                                  TextView size18 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                  if (size18 != null) {
                                    id = R.id.tv_size19;
                                    TextView size19 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (size19 != null) {
                                      id = R.id.tv_size20;
                                      TextView size20 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                      if (size20 != null) {
                                        id = R.id.tv_title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                          // Reached only when all nineteen lookups succeed; the
                                          // root itself must also be a ConstraintLayout for this
                                          // cast.
                                          return new SizeSettingsBinding((ConstraintLayout) rootView, close, divider, chooseLayout, sizeLayout, seekbar, about, pay, size10, size11, size12, size13, size14, size15, size16, size17, size18, size19, size20, title);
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
              }
            }
          }
        }
      }
    }

    // getResourceName turns the numeric ID into its package:type/entry form, which is appended to
    // the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
