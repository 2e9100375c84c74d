/*
 * Keeps typed references to the views of one inflated layout so callers reach them without
 * repeated lookups. inflate builds the view tree from a layout resource and passes it to bind.
 * bind looks up six required children by id in a fixed order and throws if any is absent. Only
 * then does the constructor store them with the root in final fields, which getRoot exposes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class CartoonPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout cartoonLayout;

  @NonNull
  public final RecyclerView bananaList;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final RecyclerView normalList;

  @NonNull
  public final RecyclerView refineList;

  @NonNull
  public final HorizontalScrollView cartoonScroll;

  public CartoonPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCartoons, @NonNull RecyclerView rvBanana,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvNormal,
      @NonNull RecyclerView rvRefine, @NonNull HorizontalScrollView svCartoon) {
    this.root = rootView;
    this.cartoonLayout = llCartoons;
    this.bananaList = rvBanana;
    this.labelList = rvLabel;
    this.normalList = rvNormal;
    this.refineList = rvRefine;
    this.cartoonScroll = svCartoon;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartoonPanelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the first view not found. For
    // example, if the first lookup succeeds and the second returns null, id stays R.id.g2 and the
    // message names that resource.
    int id;
    missingId: {
      id = R.id.j1;
      LinearLayout llCartoons = ViewBindings.findChildViewById(rootView, id);
      if (llCartoons == null) {
        break missingId;
      }

      id = R.id.g2;
      RecyclerView rvBanana = ViewBindings.findChildViewById(rootView, id);
      if (rvBanana == null) {
        break missingId;
      }

      id = R.id.o2;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.t2;
      RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
      if (rvNormal == null) {
        break missingId;
      }

      id = R.id.w2;
      RecyclerView rvRefine = ViewBindings.findChildViewById(rootView, id);
      if (rvRefine == null) {
        break missingId;
      }

      id = R.id.F2;
      HorizontalScrollView svCartoon = ViewBindings.findChildViewById(rootView, id);
      if (svCartoon == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException unless
      // the given root is a ConstraintLayout.
      return new CartoonPanelBinding((ConstraintLayout) rootView, llCartoons, rvBanana, rvLabel,
          rvNormal, rvRefine, svCartoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartoonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartoonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // while still returning the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
