package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a7.b_2;
import a7.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import n.o0_2;
import n.q0_2;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class ShoppingCartBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final CheckBox selectAll;

  @o0_2
  public final ImageView close;

  @o0_2
  public final LinearLayout allSelectLayout;

  @o0_2
  public final LinearLayout newLayout;

  @o0_2
  public final LinearLayout remainLayout;

  @o0_2
  public final LinearLayout topLayout;

  @o0_2
  public final VerticalRecyclerView cartList;

  @o0_2
  public final ShadowLayout bottomShadow;

  @o0_2
  public final TextView count;

  @o0_2
  public final TextView detail;

  @o0_2
  public final TextView noData;

  @o0_2
  public final TextView remainCount;

  @o0_2
  public final TextView save;

  @o0_2
  public final TextView suggest;

  @o0_2
  public final TextView total;

  @o0_2
  public final TextView unit;

  /**
   * Seventeen parameters, eight of them TextView and four LinearLayout; a swap among same-typed
   * arguments compiles and silently binds the wrong field, so this order must match the call in
   * bind.
   */
  public ShoppingCartBinding(@o0_2 ConstraintLayout rootView, @o0_2 CheckBox cbAllSelect,
      @o0_2 ImageView ivClose, @o0_2 LinearLayout llAllSelect, @o0_2 LinearLayout llNew,
      @o0_2 LinearLayout llRemain, @o0_2 LinearLayout llTop,
      @o0_2 VerticalRecyclerView rvCart, @o0_2 ShadowLayout slBottom, @o0_2 TextView tvCount,
      @o0_2 TextView tvDetail, @o0_2 TextView tvNoData, @o0_2 TextView tvRemainCount,
      @o0_2 TextView tvSave, @o0_2 TextView tvSuggest, @o0_2 TextView tvTotal,
      @o0_2 TextView tvUnit) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ShoppingCartBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ShoppingCartBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent lends layout params and gets the view only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ShoppingCartBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Sixteen lookups run in this order and stop at the first null, so one failure reports one id;
    // once it is present, the next missing view, if any, is reported on the following run.
    missingId: {
      id = R.id.f;
      // A view under R.id.f that is not a CheckBox fails with ClassCastException, not with the
      // missing-view message.
      CheckBox cbAllSelect = (CheckBox) c_2.a(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView ivClose = (ImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.f1;
      LinearLayout llAllSelect = (LinearLayout) c_2.a(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.H1;
      LinearLayout llNew = (LinearLayout) c_2.a(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.M1;
      LinearLayout llRemain = (LinearLayout) c_2.a(rootView, id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.id.U1;
      LinearLayout llTop = (LinearLayout) c_2.a(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.i2;
      // The cast needs a VerticalRecyclerView or a subclass under R.id.i2; a plain RecyclerView
      // throws ClassCastException.
      VerticalRecyclerView rvCart = (VerticalRecyclerView) c_2.a(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.C2;
      // Likewise, R.id.C2 must hold a ShadowLayout.
      ShadowLayout slBottom = (ShadowLayout) c_2.a(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.g3;
      TextView tvCount = (TextView) c_2.a(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView tvDetail = (TextView) c_2.a(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView tvNoData = (TextView) c_2.a(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView tvRemainCount = (TextView) c_2.a(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView tvSave = (TextView) c_2.a(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.P4;
      TextView tvSuggest = (TextView) c_2.a(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.c5;
      TextView tvTotal = (TextView) c_2.a(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.e5;
      TextView tvUnit = (TextView) c_2.a(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException only after all sixteen lookups have succeeded.
      return new ShoppingCartBinding((ConstraintLayout) rootView, cbAllSelect, ivClose,
          llAllSelect, llNew, llRemain, llTop, rvCart, slBottom, tvCount, tvDetail, tvNoData,
          tvRemainCount, tvSave, tvSuggest, tvTotal, tvUnit);
    }
    // If id has no resource entry, getResourceName throws Resources.NotFoundException in place of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
