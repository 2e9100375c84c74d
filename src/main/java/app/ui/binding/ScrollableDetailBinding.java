/*
 * Binds a layout with a nested action bar, three LinearLayouts, four RecyclerViews, a
 * ConsecutiveScrollerLayout and six TextViews into one object of final fields. bind wraps the
 * action bar child with ActionBarBinding.bind, then searches fourteen more children in a fixed
 * order and stops at the first one missing. If all are found, everything goes to the constructor
 * positionally, with the root cast to ConstraintLayout. The inflate overloads inflate the layout
 * detached and hand its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import online.calrotec.as.salt.R;

/** View binding for {@code R.layout.h}. */
public final class ScrollableDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Built from the child under R.id.a through ActionBarBinding.bind rather than found as a view.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView cartoonList;

  @NonNull
  public final TextView cartoon;

  /**
   * This class comes from the ConsecutiveScroller library; the child is found under R.id.A2 and
   * cast to that class on assignment.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  @NonNull
  public final TextView halfCount;

  @NonNull
  public final LinearLayout halfLayout;

  @NonNull
  public final RecyclerView halfList;

  @NonNull
  public final TextView idCount;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final RecyclerView idList;

  @NonNull
  public final TextView priceSuggest;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView wholeCount;

  @NonNull
  public final RecyclerView wholeList;

  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Parameters are grouped by type (layouts, lists, scroller, texts) and do not follow field
   * declaration order. bind relies on this exact order.
   */
  public ScrollableDetailBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar,
      @NonNull LinearLayout halfLayout, @NonNull LinearLayout idLayout,
      @NonNull LinearLayout wholeLayout, @NonNull RecyclerView cartoonList,
      @NonNull RecyclerView halfList, @NonNull RecyclerView idList, @NonNull RecyclerView wholeList,
      @NonNull ConsecutiveScrollerLayout scroller, @NonNull TextView cartoon,
      @NonNull TextView halfCount, @NonNull TextView idCount, @NonNull TextView priceSuggest,
      @NonNull TextView save, @NonNull TextView wholeCount) {
    this.root = root;
    this.actionBar = actionBar;
    this.halfLayout = halfLayout;
    this.idLayout = idLayout;
    this.wholeLayout = wholeLayout;
    this.cartoonList = cartoonList;
    this.halfList = halfList;
    this.idList = idList;
    this.wholeList = wholeList;
    this.scroller = scroller;
    this.cartoon = cartoon;
    this.halfCount = halfCount;
    this.idCount = idCount;
    this.priceSuggest = priceSuggest;
    this.save = save;
    this.wholeCount = wholeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScrollableDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id = R.id.a;
    View view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 != null) {
            // Created before any other lookup, so the nested bind runs even when a later child is
            // missing and this method throws.
            ActionBarBinding actionBar = ActionBarBinding.bind(view1);
        id = R.id.x1;
    // Lookups run in this order: three LinearLayouts, four RecyclerViews, the scroller, then six
    // TextViews. This is the same grouping as the constructor.
    LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
    if (view2 != null) {
        id = R.id.z1;
        LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 != null) {
        id = R.id.Z1;
        LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 != null) {
        id = R.id.j2;
        // view5 to view8 fill cartoonList, halfList, idList and wholeList, in that order.
        RecyclerView view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 != null) {
        id = R.id.m2;
        RecyclerView view6 = ViewBindings.findChildViewById(rootView, id);
        if (view6 != null) {
        id = R.id.n2;
        RecyclerView view7 = ViewBindings.findChildViewById(rootView, id);
        if (view7 != null) {
        id = R.id.z2;
        RecyclerView view8 = ViewBindings.findChildViewById(rootView, id);
        if (view8 != null) {
        id = R.id.A2;
        ConsecutiveScrollerLayout view9 = ViewBindings.findChildViewById(rootView, id);
        if (view9 != null) {
        id = R.id.U2;
        // view10 to view15 become cartoon, halfCount, idCount, priceSuggest, save and wholeCount.
        TextView view10 = ViewBindings.findChildViewById(rootView, id);
        if (view10 != null) {
        id = R.id.w3;
        TextView view11 = ViewBindings.findChildViewById(rootView, id);
        if (view11 != null) {
        id = R.id.z3;
        TextView view12 = ViewBindings.findChildViewById(rootView, id);
        if (view12 != null) {
        id = R.id.d4;
        TextView view13 = ViewBindings.findChildViewById(rootView, id);
        if (view13 != null) {
        id = R.id.p4;
        TextView view14 = ViewBindings.findChildViewById(rootView, id);
        if (view14 != null) {
        id = R.id.n5;
        TextView view15 = ViewBindings.findChildViewById(rootView, id);
        if (view15 != null) {
            // Sixteen arguments are passed: the cast root, the nested binding, and view2 to
            // view15. Swapping two views of the same type would still compile but would fill the
            // wrong fields.
            return new ScrollableDetailBinding((ConstraintLayout) rootView, actionBar, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15);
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
        // If R.id.x1 is missing, no later id is searched, so the message names only R.id.x1 even
        // when other children are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScrollableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. When attachToParent is true,
    // the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
