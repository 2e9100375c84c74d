/*
 * Inflates the language_select layout and gives typed access to its root, an included title bar
 * wrapped in a TitleBarBinding2, and three check box and row-layout pairs, one pair per language.
 * bind resolves each id in a fixed order and throws a NullPointerException naming the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class LanguageSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included bar; its own children are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final TitleBarBinding2 actionBar;

  @NonNull
  public final CheckBox cbEnglish;

  @NonNull
  public final CheckBox cbSimplifiedChinese;

  @NonNull
  public final CheckBox cbTraditionalChinese;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final LinearLayout llSimplifiedChinese;

  @NonNull
  public final LinearLayout llTraditionalChinese;

  /**
   * Three CheckBox and three LinearLayout parameters share types, so bind must pass them in this
   * exact order for each field to hold the intended view.
   */
  public LanguageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding2 actionBar, @NonNull CheckBox cbEnglish,
      @NonNull CheckBox cbSimplifiedChinese, @NonNull CheckBox cbTraditionalChinese,
      @NonNull LinearLayout llEnglish, @NonNull LinearLayout llSimplifiedChinese,
      @NonNull LinearLayout llTraditionalChinese) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cbEnglish = cbEnglish;
    this.cbSimplifiedChinese = cbSimplifiedChinese;
    this.cbTraditionalChinese = cbTraditionalChinese;
    this.llEnglish = llEnglish;
    this.llSimplifiedChinese = llSimplifiedChinese;
    this.llTraditionalChinese = llTraditionalChinese;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. It is added to parent
    // only on request, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs only after the bar's view is found, so a missing action_bar is reported before the
      // nested binding is ever built.
      TitleBarBinding2 binding_actionBar = TitleBarBinding2.bind(actionBar);

      // All three check boxes are looked up before any row layout. This decides which id is named
      // when views of both kinds are missing.
      id = R.id.cb_english;
      CheckBox cbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglish == null) {
        break missingId;
      }

      id = R.id.cb_simplified_chinese;
      CheckBox cbSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (cbSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.cb_traditional_chinese;
      CheckBox cbTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (cbTraditionalChinese == null) {
        break missingId;
      }

      id = R.id.ll_english;
      LinearLayout llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.ll_simplified_chinese;
      LinearLayout llSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (llSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.ll_traditional_chinese;
      LinearLayout llTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (llTraditionalChinese == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with a
      // ClassCastException instead of the missing-id message.
      return new LanguageSelectBinding((ConstraintLayout) rootView, binding_actionBar, cbEnglish,
          cbSimplifiedChinese, cbTraditionalChinese, llEnglish, llSimplifiedChinese,
          llTraditionalChinese);
    }
    // id keeps the value from the failing lookup. For example, a missing ll_english gives a
    // message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
