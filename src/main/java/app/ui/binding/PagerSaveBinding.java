package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import a7.b_2;
import a7.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import n.o0_2;
import n.q0_2;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class PagerSaveBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ActionBarBinding actionBar;

  @o0_2
  public final TextView save;

  @o0_2
  public final ViewPager2 pager;

  public PagerSaveBinding(@o0_2 ConstraintLayout rootView, @o0_2 ActionBarBinding actionBar,
      @o0_2 TextView tvSave, @o0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.save = tvSave;
    this.pager = viewPager;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static PagerSaveBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PagerSaveBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the root is never added here; attachToParent alone decides that.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PagerSaveBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a;
      View actionBar = c_2.a(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws stops bind
      // before R.id.p4 and R.id.p5 are checked.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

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

      // The same ids p4 and p5 with the same casts appear in CartoonEditBinding; a view under
      // either must be a TextView and a ViewPager2 respectively.
      return new PagerSaveBinding((ConstraintLayout) rootView, binding_actionBar, tvSave, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
