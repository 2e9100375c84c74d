/*
 * Binds a ConstraintLayout-rooted layout to a nested ToolbarBinding and five TextViews exposed as
 * first, second, third, fourth and versionName. inflate creates the tree and passes it to bind,
 * which finds each child by id and stops with a NullPointerException naming the first missing id.
 * The action bar view is found by R.id.a, the same id CaptureProgressBinding uses, but is wrapped
 * here with ToolbarBinding instead of ActionBarBinding. The constructor takes the text views in
 * the order first, fourth, second, third, not in the fields' numeric order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class VersionInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView versionName;

  /**
   * Arguments are positional: tvFirst, tvFourth, tvSecond, tvThird and tvVersionName fill first,
   * fourth, second, third and versionName, so swapping two TextView arguments compiles but binds
   * the wrong views.
   */
  public VersionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird, @NonNull TextView tvVersionName) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.first = tvFirst;
    this.fourth = tvFourth;
    this.second = tvSecond;
    this.third = tvThird;
    this.versionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached; parent only informs its layout params, and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if R.id.a, R.id.q3 and R.id.r3 are found but R.id.v4 is not,
    // the exception names R.id.v4 and the last two ids are skipped.
    missingId: {
      id = R.id.a;
      // Found as a plain View and then handed to ToolbarBinding.bind, which produces the typed
      // nested binding stored in actionBar.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.q3;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.r3;
      TextView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.W4;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.k5;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new VersionInfoBinding((ConstraintLayout) rootView, binding_actionBar, first, fourth,
          second, third, versionName);
    }
    // getResourceName converts the saved id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
