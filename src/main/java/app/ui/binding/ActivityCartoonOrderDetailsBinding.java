/*
 * Holds direct, typed references to one screen's views: a ConstraintLayout root, a nested
 * action-bar binding, a save row with two text views and a ViewPager2. Both inflate overloads end
 * in bind, so there is one place that resolves children. bind looks each child up by id in a fixed
 * order and hands the results to the constructor. A failed lookup throws rather than returning a
 * partial object, so every field of a built instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import online.calrotec.as.salt.R;

public final class ActivityCartoonOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The included action bar gets its own binding object, so its inner views are reached through
   * this field rather than looked up from the root again.
   */
  @NonNull
  public final ActionBarBinding toolbar;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView saveText1;

  @NonNull
  public final TextView saveText2;

  @NonNull
  public final ViewPager2 pager;

  public ActivityCartoonOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull LinearLayout llSave, @NonNull TextView tvSave1, @NonNull TextView tvSave2,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = actionBar;
    this.llSave = llSave;
    this.saveText1 = tvSave1;
    this.saveText2 = tvSave2;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it somewhere itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // that parent without attaching yet; attaching is done explicitly below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view. For example, if the action bar is found but the save
    // row is not, the message carries the save row's resource name.
    missingId: {
      id = R.id.a;
      View ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }
      // The action-bar subtree is bound before the remaining lookups, so a view missing inside it
      // fails there, before the save row is checked.
      ActionBarBinding binding_ab = ActionBarBinding.bind(ab);

      id = R.id.O1;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.q4;
      TextView saveText1 = ViewBindings.findChildViewById(rootView, id);
      if (saveText1 == null) {
        break missingId;
      }

      id = R.id.r4;
      TextView saveText2 = ViewBindings.findChildViewById(rootView, id);
      if (saveText2 == null) {
        break missingId;
      }

      id = R.id.p5;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityCartoonOrderDetailsBinding((ConstraintLayout) rootView, binding_ab, saveLayout, saveText1,
          saveText2, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
