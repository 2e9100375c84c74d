/*
 * Binds a web page layout to typed fields: a toolbar held as a nested ToolbarBinding, a back
 * TextView and a WebView. bind resolves the toolbar first, then the other two views, and throws
 * naming the first id that comes back null. Both inflate overloads build the tree and delegate to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is named actionBar but holds a ToolbarBinding, built by ToolbarBinding.bind from the
   * child under id a, whereas other bindings here use ActionBarBinding for that id.
   */
  @NonNull
  public final ToolbarBinding actionBar;

  @NonNull
  public final TextView back;

  @NonNull
  public final WebView web;

  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding actionBar,
      @NonNull TextView tvBack, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = tvBack;
    this.web = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching; parent only shapes its layout params until addView
    // runs below.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Any error inside the toolbar's own bind is thrown from here before the back and web views
      // are looked up.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.O2;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.s5;
      // The view under this id must be a WebView for the cast to succeed.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) rootView, binding_actionBar, tvBack, webView);
    }
    // id identifies the lookup that returned null, because every lookup assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
