/*
 * Binds one screen layout into a single object: a nested action bar, image views, two linear
 * layouts, several texts and a ViewPager2. bind first finds the action bar child and wraps it
 * through ActionBarBinding.bind. It then finds ten more children in a fixed order and stops at the
 * first missing one. On success, the root, the nested binding and the ten views are passed
 * positionally to the constructor. The inflate overloads only produce a root for bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import online.calrotec.as.salt.R;

/** View binding for {@code R.layout.g}. */
public final class ProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding built from the child found under R.id.a, not a view itself.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cart;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView priceSuggest;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView size;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Constructor parameters are grouped by view type, not in field order: cartIcon and photo come
   * right after actionBar.
   */
  public ProductDetailBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar,
      @NonNull ImageView cartIcon, @NonNull ImageView photo, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cart, @NonNull TextView cartCount,
      @NonNull TextView priceSuggest, @NonNull TextView purchase, @NonNull TextView size,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.actionBar = actionBar;
    this.cartIcon = cartIcon;
    this.photo = photo;
    this.bottomLayout = bottomLayout;
    this.buttonLayout = buttonLayout;
    this.cart = cart;
    this.cartCount = cartCount;
    this.priceSuggest = priceSuggest;
    this.purchase = purchase;
    this.size = size;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id = R.id.a;
    View view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 != null) {
            // The nested binding is created before the remaining lookups. It is therefore built
            // even when a later child turns out to be missing and this method throws.
            ActionBarBinding actionBar = ActionBarBinding.bind(view1);
        id = R.id.h0;
    // view2, found under R.id.h0, becomes cartIcon, and view3, found under R.id.O0, becomes photo,
    // following the constructor's parameter order.
    ImageView view2 = ViewBindings.findChildViewById(rootView, id);
    if (view2 != null) {
        id = R.id.O0;
        ImageView view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 != null) {
        id = R.id.h1;
        LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 != null) {
        id = R.id.i1;
        LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 != null) {
        id = R.id.R2;
        TextView view6 = ViewBindings.findChildViewById(rootView, id);
        if (view6 != null) {
        id = R.id.T2;
        TextView view7 = ViewBindings.findChildViewById(rootView, id);
        if (view7 != null) {
        id = R.id.d4;
        TextView view8 = ViewBindings.findChildViewById(rootView, id);
        if (view8 != null) {
        id = R.id.g4;
        TextView view9 = ViewBindings.findChildViewById(rootView, id);
        if (view9 != null) {
        id = R.id.A4;
        TextView view10 = ViewBindings.findChildViewById(rootView, id);
        if (view10 != null) {
        id = R.id.p5;
        // ViewPager2 is looked up last, so a layout lacking only this child passes every earlier
        // check before failing here.
        ViewPager2 view11 = ViewBindings.findChildViewById(rootView, id);
        if (view11 != null) {
            // After the root come eleven arguments: the action bar binding, then view2 to view11
            // in constructor order.
            return new ProductDetailBinding((ConstraintLayout) rootView, actionBar, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11);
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
        // For example, if R.id.T2 is absent, the checks through R.id.R2 pass, id is left at
        // R.id.T2, and that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
