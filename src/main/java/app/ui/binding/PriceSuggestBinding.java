/*
 * Gives typed access to the price_suggest layout: a nested ActionBarBinding, a RecyclerView and
 * two TextViews under a ConstraintLayout root. inflate creates the root and calls bind. bind finds
 * the action_bar child, lets ActionBarBinding.bind resolve its inner views, and then finds the
 * remaining three children. Any missing child stops binding with an exception naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import online.calrotec.as.salt.R;

public final class PriceSuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the action_bar child, created before any other lookup.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  /**
   * Bound from rv_list; this class only holds the reference and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView priceSuggest;

  @NonNull
  public final TextView save;

  public PriceSuggestBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBinding actionBar,
      @NonNull RecyclerView list, @NonNull TextView priceSuggest, @NonNull TextView save) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
    this.priceSuggest = priceSuggest;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added explicitly below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.price_suggest, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return PriceSuggestBinding.bind(root);
  }

  @NonNull
  public static PriceSuggestBinding bind(@NonNull View rootView) {
    int id = R.id.action_bar;
    View actionBarView = ViewBindings.findChildViewById(rootView, id);
    if (actionBarView != null) {
      // Only the presence of action_bar is checked here; its inner views are resolved by
      // ActionBarBinding.bind, which runs before rv_list is searched.
      ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
      id = R.id.rv_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list != null) {
        id = R.id.tv_price_suggest;
        TextView priceSuggest = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (priceSuggest != null) {
          id = R.id.tv_save;
          TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (save != null) {
            return new PriceSuggestBinding((ConstraintLayout) rootView, actionBar, list, priceSuggest, save);
          }
        }
      }
    }

    // Reached with id holding the first ID that was not found; getResourceName turns it into a
    // readable resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
