/*
 * Inflates the banana_purchase layout and gives typed access to its root and four required child
 * views, with the action bar wrapped in its own ActionBarBinding. Both inflate overloads end in
 * bind, which resolves each id in a fixed order and throws a NullPointerException naming the first
 * one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import online.calrotec.as.salt.R;

public final class ActivityBananaDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ImageView ivAiTag;

  @NonNull
  public final PhotoView ivBanana;

  @NonNull
  public final TextView tvPurchase;

  public ActivityBananaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding actionBar, @NonNull ImageView ivAiTag,
      @NonNull PhotoView ivBanana, @NonNull TextView tvPurchase) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivAiTag = ivAiTag;
    this.ivBanana = ivBanana;
    this.tvPurchase = tvPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBananaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBananaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent. The root is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.banana_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBananaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view goes to ActionBarBinding.bind, so the included bar's children are reached
      // through that nested binding rather than stored here.
      ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);

      id = R.id.iv_ai_tag;
      ImageView ivAiTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTag == null) {
        break missingId;
      }

      id = R.id.iv_banana;
      PhotoView ivBanana = ViewBindings.findChildViewById(rootView, id);
      if (ivBanana == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-id error.
      return new ActivityBananaDetailBinding((ConstraintLayout) rootView, binding_actionBar, ivAiTag,
          ivBanana, tvPurchase);
    }
    // Reached only by a break, so id still holds the id that failed. For example, when iv_banana
    // is absent the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
