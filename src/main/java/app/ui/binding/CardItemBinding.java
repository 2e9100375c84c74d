/*
 * Gathers the children of one card layout into typed final fields so callers skip repeated
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds six
 * required children, casts the root to CardView and passes everything to the constructor. bind
 * also works on a view that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

/** View binding for {@code R.layout.H0}. */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView scene;

  @NonNull
  public final TextView title;

  public CardItemBinding(@NonNull CardView root, @NonNull LinearLayout container,
      @NonNull LinearLayout content, @NonNull TextView num, @NonNull TextView purpose,
      @NonNull TextView scene, @NonNull TextView title) {
    this.root = root;
    this.container = container;
    this.content = content;
    this.num = num;
    this.purpose = purpose;
    this.scene = scene;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id = R.id.o1;
    // The found view is cast to the declared type on assignment, so a child with this id but of
    // another class throws ClassCastException instead of giving null.
    LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 != null) {
        id = R.id.p1;
        LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 != null) {
        id = R.id.S3;
        TextView view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 != null) {
        id = R.id.h4;
        TextView view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 != null) {
        id = R.id.u4;
        TextView view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 != null) {
        id = R.id.a5;
        TextView view6 = ViewBindings.findChildViewById(rootView, id);
        if (view6 != null) {
            // Arguments are positional: view1 to view6 become container, content, num, purpose,
            // scene and title. rootView must be a CardView or this cast fails.
            return new CardItemBinding((CardView) rootView, view1, view2, view3, view4, view5, view6);
        }
        }
        }
        }
        }
    }
        // id is reassigned before every search, so at this point it still holds the child whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, which is the
    // view bind needs. When parent is given, it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.H0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
