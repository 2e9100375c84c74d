package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import a7.b_2;
import a7.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import n.o0_2;
import n.q0_2;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class CartoonEditBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ActionBarBinding actionBar;

  @o0_2
  public final RecyclerView smallCartoonList;

  @o0_2
  public final TextView save;

  @o0_2
  public final ViewPager2 pager;

  public CartoonEditBinding(@o0_2 ConstraintLayout rootView, @o0_2 ActionBarBinding actionBar,
      @o0_2 RecyclerView rvSmallCartoon, @o0_2 TextView tvSave, @o0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.smallCartoonList = rvSmallCartoon;
    this.save = tvSave;
    this.pager = viewPager;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static CartoonEditBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static CartoonEditBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; adding the root to the parent happens below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static CartoonEditBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names only the
      // first.
      id = R.id.a;
      View actionBar = c_2.a(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included bar is bound by its own binding class; anything that call throws leaves from
      // here, not through the message below.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.y2;
      RecyclerView rvSmallCartoon = (RecyclerView) c_2.a(rootView, id);
      if (rvSmallCartoon == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView tvSave = (TextView) c_2.a(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.p5;
      ViewPager2 viewPager = (ViewPager2) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CartoonEditBinding((ConstraintLayout) rootView, binding_actionBar, rvSmallCartoon,
          tvSave, viewPager);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException and that
    // replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
