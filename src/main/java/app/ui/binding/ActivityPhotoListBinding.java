/*
 * Gives typed access to the views of layout s. Callers use either inflate, which builds the tree
 * and passes it on, or bind on an existing tree. bind walks sixteen child ids in a fixed order and
 * binds the action bar child through ActionBarBinding. It leaves its labelled block on the first
 * lookup that returns null, and a shared id variable then names that view in the thrown exception.
 * The constructor runs only when every lookup succeeded, so all fields of a returned instance are
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import online.calrotec.as.salt.R;

public final class ActivityPhotoListBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the child with R.id.a. That child must exist before any other view is
   * checked.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ImageView ivTips;

  /**
   * rvHalf, rvId and rvWhole each have a count TextView and a title TextView with the same prefix.
   * The binding only holds these references and does not link them to one another.
   */
  @NonNull
  public final RecyclerView rvHalf;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final RecyclerView rvWhole;

  /**
   * A ConsecutiveScrollerLayout from the consecutivescroller library, found under R.id.A2 like any
   * other child. bind treats its absence the same way as the absence of any other view.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView tvHalfCount;

  @NonNull
  public final TextView tvHalfTitle;

  @NonNull
  public final TextView tvIdCount;

  @NonNull
  public final TextView tvIdTitle;

  /**
   * This field is looked up under R.id.d4, the same id the photo detail bindings use for their
   * field of the same name.
   */
  @NonNull
  public final TextView tvPriceSuggest;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWholeCount;

  @NonNull
  public final TextView tvWholeTitle;

  /**
   * The constructor stores the seventeen references as given. It does not verify them, so code
   * that builds an instance without bind must pass real views itself.
   */
  public ActivityPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ConstraintLayout clTips,
      @NonNull ImageView ivTips, @NonNull RecyclerView rvHalf, @NonNull RecyclerView rvId,
      @NonNull RecyclerView rvWhole, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull TextView tvHalfCount, @NonNull TextView tvHalfTitle,
      @NonNull TextView tvIdCount, @NonNull TextView tvIdTitle,
      @NonNull TextView tvPriceSuggest, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull TextView tvWholeCount, @NonNull TextView tvWholeTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clTips = clTips;
    this.ivTips = ivTips;
    this.rvHalf = rvHalf;
    this.rvId = rvId;
    this.rvWhole = rvWhole;
    this.scrollerLayout = scrollerLayout;
    this.tvHalfCount = tvHalfCount;
    this.tvHalfTitle = tvHalfTitle;
    this.tvIdCount = tvIdCount;
    this.tvIdTitle = tvIdTitle;
    this.tvPriceSuggest = tvPriceSuggest;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvWholeCount = tvWholeCount;
    this.tvWholeTitle = tvWholeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching. The root comes back detached, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done separately so that bind
    // always receives the inflated root itself. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If any lookup in this block returns null, a break skips the constructor and lands on the
    // exception code below. id is updated before each search so that it matches the failing view.
    missingId: {
      id = R.id.a;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Binding the action bar first means a problem inside it appears before any of the fifteen
      // later lookups run.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.I;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.X0;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.m2;
      RecyclerView rvHalf = ViewBindings.findChildViewById(rootView, id);
      if (rvHalf == null) {
        break missingId;
      }

      id = R.id.n2;
      RecyclerView rvId = ViewBindings.findChildViewById(rootView, id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.z2;
      RecyclerView rvWhole = ViewBindings.findChildViewById(rootView, id);
      if (rvWhole == null) {
        break missingId;
      }

      id = R.id.A2;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.w3;
      TextView tvHalfCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfCount == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView tvHalfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTitle == null) {
        break missingId;
      }

      id = R.id.z3;
      TextView tvIdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCount == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView tvPriceSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuggest == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.X4;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView tvWholeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeCount == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView tvWholeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views.
      return new ActivityPhotoListBinding((ConstraintLayout) rootView, binding_actionBar, clTips, ivTips,
          rvHalf, rvId, rvWhole, scrollerLayout, tvHalfCount, tvHalfTitle, tvIdCount, tvIdTitle,
          tvPriceSuggest, tvSave, tvTime, tvWholeCount, tvWholeTitle);
    }
    // Example: if the view with R.id.m2 is missing, the first three lookups succeed and the break
    // leaves id at R.id.m2. getResourceName then turns that id into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
