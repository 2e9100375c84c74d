/*
 * Binds a layout with two numbered sets of the same shape. Each set has a LinearLayout container
 * and method, pay, price, suggestion and unit text views, suffixed 1 or 2, and the two sets share
 * one title. bind fetches the thirteen children in a fixed order, keeping each numbered pair
 * together, and constructs the object only when all are present. Otherwise a NullPointerException
 * names the first missing id. The inflate overloads inflate R.layout.Q and then call bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The suffixes 1 and 2 split the fields into two sets of identical shape. The same update can be
   * applied to either set by choosing the suffix.
   */
  @NonNull
  public final LinearLayout llMethod1;

  @NonNull
  public final LinearLayout llMethod2;

  @NonNull
  public final TextView tvMethod1;

  @NonNull
  public final TextView tvMethod2;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvSuggest1;

  @NonNull
  public final TextView tvSuggest2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Takes the thirteen children in the same order bind finds them. Many adjacent parameters share
   * the TextView type, so swapping two of them still compiles and binds the wrong views. Argument
   * order must therefore match exactly.
   */
  public PaymentBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llMethod1,
      @NonNull LinearLayout llMethod2, @NonNull TextView tvMethod1, @NonNull TextView tvMethod2,
      @NonNull TextView tvPay1, @NonNull TextView tvPay2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvSuggest1, @NonNull TextView tvSuggest2,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2) {
    this.root = root;
    this.llMethod1 = llMethod1;
    this.llMethod2 = llMethod2;
    this.tvMethod1 = tvMethod1;
    this.tvMethod2 = tvMethod2;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvSuggest1 = tvSuggest1;
    this.tvSuggest2 = tvSuggest2;
    this.tvTitle = tvTitle;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent gives the root suitable layout params without attaching it. attachToParent
    // true requires that parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup. Whichever lookup returns null leaves its id behind
      // for the error message after the block.
      id = R.id.D1;
      LinearLayout llMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (llMethod1 != null) {
        id = R.id.E1;
        LinearLayout llMethod2 = ViewBindings.findChildViewById(rootView, id);
        if (llMethod2 != null) {
          id = R.id.I3;
          TextView tvMethod1 = ViewBindings.findChildViewById(rootView, id);
          if (tvMethod1 != null) {
            id = R.id.J3;
            TextView tvMethod2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod2 != null) {
              id = R.id.Y3;
              TextView tvPay1 = ViewBindings.findChildViewById(rootView, id);
              if (tvPay1 != null) {
                id = R.id.Z3;
                TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
                if (tvPay2 != null) {
                  id = R.id.b4;
                  TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
                  if (tvPrice1 != null) {
                    id = R.id.c4;
                    TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
                    if (tvPrice2 != null) {
                      id = R.id.Q4;
                      TextView tvSuggest1 = ViewBindings.findChildViewById(rootView, id);
                      if (tvSuggest1 != null) {
                        id = R.id.R4;
                        TextView tvSuggest2 = ViewBindings.findChildViewById(rootView, id);
                        if (tvSuggest2 != null) {
                          // R.id.a5 is also the title id that ActionBarBinding uses. Each lookup
                          // searches only under the rootView passed in, so the two bindings do not
                          // pick up each other's title.
                          id = R.id.a5;
                          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                          if (tvTitle != null) {
                            id = R.id.f5;
                            TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
                            if (tvUnit1 != null) {
                              id = R.id.g5;
                              TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
                              if (tvUnit2 != null) {
                                // All thirteen lookups passed. The root is then cast to
                                // ConstraintLayout, which throws ClassCastException if the
                                // layout's root has another type.
                                return new PaymentBinding((ConstraintLayout) rootView, llMethod1, llMethod2, tvMethod1, tvMethod2, tvPay1, tvPay2, tvPrice1, tvPrice2, tvSuggest1, tvSuggest2, tvTitle, tvUnit1, tvUnit2);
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
      break missingId;
    }
    // Example: if the first twelve views exist but tvUnit2 does not, id is R.id.g5, and the
    // message is the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
