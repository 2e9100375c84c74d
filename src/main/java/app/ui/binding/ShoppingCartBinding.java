/*
 * Binds a shopping-cart layout to sixteen typed child views plus its ConstraintLayout root. Among
 * them are a select-all CheckBox, a close image, four LinearLayouts, a VerticalRecyclerView list,
 * a ShadowLayout, and eight TextViews for counts, totals and other labels. bind looks each id up
 * in declaration order, casts the result to its field type, and builds the binding only when every
 * lookup succeeds. Otherwise it throws with the first missing id. The inflate overloads inflate
 * the layout and then call bind, so a binding always refers to one complete view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class ShoppingCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The select-all control is typed as CheckBox, so a different widget under this id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout allSelectLayout;

  @NonNull
  public final LinearLayout newLayout;

  @NonNull
  public final LinearLayout remainLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as the library's VerticalRecyclerView rather than RecyclerView, so the layout must use
   * that exact class or a subclass of it under this id.
   */
  @NonNull
  public final VerticalRecyclerView cartList;

  /**
   * ShadowLayout comes from a third-party library, and the view under this id must be an instance
   * of it for the cast in bind to succeed.
   */
  @NonNull
  public final ShadowLayout bottomShadow;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView remainCount;

  /**
   * The save view uses id p4, the same id the save views in CartoonEditBinding and
   * PagerSaveBinding use.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView suggest;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView unit;

  /**
   * Takes seventeen arguments, the root and then the sixteen children, in the same order bind
   * finds them; all are stored unchecked.
   */
  public ShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAllSelect,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAllSelect, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llRemain, @NonNull LinearLayout llTop,
      @NonNull VerticalRecyclerView rvCart, @NonNull ShadowLayout slBottom, @NonNull TextView tvCount,
      @NonNull TextView tvDetail, @NonNull TextView tvNoData, @NonNull TextView tvRemainCount,
      @NonNull TextView tvSave, @NonNull TextView tvSuggest, @NonNull TextView tvTotal,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.selectAll = cbAllSelect;
    this.close = ivClose;
    this.allSelectLayout = llAllSelect;
    this.newLayout = llNew;
    this.remainLayout = llRemain;
    this.topLayout = llTop;
    this.cartList = rvCart;
    this.bottomShadow = slBottom;
    this.count = tvCount;
    this.detail = tvDetail;
    this.noData = tvNoData;
    this.remainCount = tvRemainCount;
    this.save = tvSave;
    this.suggest = tvSuggest;
    this.total = tvTotal;
    this.unit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying layout params; the root is added to parent below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Sixteen lookups follow, each setting id before it searches. For example, if the list under
      // i2 is the first one missing, the six lookups before it succeed, the break happens there,
      // and the exception names i2.
      id = R.id.f;
      CheckBox cbAllSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.f1;
      LinearLayout llAllSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.H1;
      LinearLayout llNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.M1;
      LinearLayout llRemain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.id.U1;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.i2;
      // A view under this id that exists but is not a VerticalRecyclerView throws a
      // ClassCastException here, not the missing-view exception.
      VerticalRecyclerView rvCart = (VerticalRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.C2;
      ShadowLayout slBottom = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView tvRemainCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.P4;
      TextView tvSuggest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.e5;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the root cast then requires the
      // layout's top-level view to be a ConstraintLayout.
      return new ShoppingCartBinding((ConstraintLayout) rootView, cbAllSelect, ivClose,
          llAllSelect, llNew, llRemain, llTop, rvCart, slBottom, tvCount, tvDetail, tvNoData,
          tvRemainCount, tvSave, tvSuggest, tvTotal, tvUnit);
    }
    // id still holds the value set just before the failing lookup, so the message always names
    // exactly one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
