/*
 * Collects the views of a screen built around a camera PreviewView: an embedded action bar, two
 * ConstraintLayout groups, a LinearLayout of tips, four text views and two plain views. bind
 * resolves each child by id from top to bottom and wraps the embedded bar with
 * ActionBarBinding.bind. This binding therefore also requires every view that ActionBarBinding
 * requires. Lookup stops at the first absent view and throws a NullPointerException carrying its
 * resource name. The inflate overloads inflate R.layout.p and then go through the same bind path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class FaceCaptureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding for the embedded bar. Its own views are reached through it, for example
   * actionBar.tvTitle, not through fields of this class.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ConstraintLayout clRotate;

  @NonNull
  public final ConstraintLayout clTake;

  @NonNull
  public final LinearLayout llRotateTips;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvNoFace;

  @NonNull
  public final TextView tvRotateStep;

  @NonNull
  public final TextView tvRotateSuggest;

  @NonNull
  public final TextView tvTips;

  /**
   * viewRotate and viewTake are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewRotate;

  @NonNull
  public final View viewTake;

  public FaceCaptureBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar,
      @NonNull ConstraintLayout clRotate, @NonNull ConstraintLayout clTake,
      @NonNull LinearLayout llRotateTips, @NonNull PreviewView previewView,
      @NonNull TextView tvNoFace, @NonNull TextView tvRotateStep,
      @NonNull TextView tvRotateSuggest, @NonNull TextView tvTips, @NonNull View viewRotate,
      @NonNull View viewTake) {
    this.root = root;
    this.actionBar = actionBar;
    this.clRotate = clRotate;
    this.clTake = clTake;
    this.llRotateTips = llRotateTips;
    this.previewView = previewView;
    this.tvNoFace = tvNoFace;
    this.tvRotateStep = tvRotateStep;
    this.tvRotateSuggest = tvRotateSuggest;
    this.tvTips = tvTips;
    this.viewRotate = viewRotate;
    this.viewTake = viewTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params. The
    // optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      // The bar is found as a plain View and handed to ActionBarBinding.bind. That call casts the
      // bar to ConstraintLayout and checks the bar's own children. If one is missing, it throws
      // before any later lookup here runs, and the message names the bar's child, not R.id.a.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        ActionBarBinding binding_actionBar = ActionBarBinding.bind(actionBar);
        id = R.id.D;
        ConstraintLayout clRotate = ViewBindings.findChildViewById(rootView, id);
        if (clRotate != null) {
          id = R.id.H;
          ConstraintLayout clTake = ViewBindings.findChildViewById(rootView, id);
          if (clTake != null) {
            id = R.id.N1;
            LinearLayout llRotateTips = ViewBindings.findChildViewById(rootView, id);
            if (llRotateTips != null) {
              id = R.id.c2;
              PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
              if (previewView != null) {
                id = R.id.R3;
                TextView tvNoFace = ViewBindings.findChildViewById(rootView, id);
                if (tvNoFace != null) {
                  id = R.id.m4;
                  TextView tvRotateStep = ViewBindings.findChildViewById(rootView, id);
                  if (tvRotateStep != null) {
                    id = R.id.n4;
                    TextView tvRotateSuggest = ViewBindings.findChildViewById(rootView, id);
                    if (tvRotateSuggest != null) {
                      id = R.id.Z4;
                      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                      if (tvTips != null) {
                        id = R.id.q5;
                        View viewRotate = ViewBindings.findChildViewById(rootView, id);
                        if (viewRotate != null) {
                          id = R.id.r5;
                          View viewTake = ViewBindings.findChildViewById(rootView, id);
                          if (viewTake != null) {
                            // Arguments follow the constructor's parameter order exactly. The root
                            // cast needs the layout's root to be a ConstraintLayout.
                            return new FaceCaptureBinding((ConstraintLayout) rootView, binding_actionBar, clRotate, clTake, llRotateTips, previewView, tvNoFace, tvRotateStep, tvRotateSuggest, tvTips, viewRotate, viewTake);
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
    // id holds the last id assigned, which belongs to the failed lookup. For example, it is
    // R.id.Z4 if every view up to the rotate suggestion was found but the tips text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
