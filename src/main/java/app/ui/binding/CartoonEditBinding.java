/*
 * Inflates or wraps one layout and gives typed, final references to its four required views: an
 * action bar, held as its own nested ActionBarBinding, a RecyclerView, a TextView and a
 * ViewPager2. Both inflate overloads end in bind, which is the only place that checks that the
 * views exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class CartoonEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The action bar is held as a nested binding, built by ActionBarBinding.bind from the child
   * found in bind, rather than as a plain View.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView smallCartoonList;

  @NonNull
  public final TextView save;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views exactly as given and checks nothing; bind is the route that guarantees none
   * of them is null.
   */
  public CartoonEditBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull RecyclerView rvSmallCartoon, @NonNull TextView tvSave, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.smallCartoonList = rvSmallCartoon;
    this.save = tvSave;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartoonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartoonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving the root detached; it is attached in the next step only when asked.
    View root = inflater.inflate(R.layout.c, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartoonEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside the action bar's
      // own views is thrown from there and stops this bind early.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.y2;
      RecyclerView rvSmallCartoon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSmallCartoon == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.p5;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CartoonEditBinding((ConstraintLayout) rootView, binding_actionBar, rvSmallCartoon,
          tvSave, viewPager);
    }
    // This is reached only through a break, so id still holds the id that came back null;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
