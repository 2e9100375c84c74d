package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import a7.b_2;
import a7.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import n.o0_2;
import n.q0_2;
import online.calrotec.as.salt.R;

/**
 * View Binding 实现
 */
public final class WebPageBinding implements b_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ToolbarBinding actionBar;

  @o0_2
  public final TextView back;

  @o0_2
  public final WebView web;

  public WebPageBinding(@o0_2 ConstraintLayout rootView, @o0_2 ToolbarBinding actionBar,
      @o0_2 TextView tvBack, @o0_2 WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = tvBack;
    this.web = webView;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static WebPageBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static WebPageBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static WebPageBinding bind(@o0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.a;
      View actionBar = c_2.a(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // R.id.a is bound here as a ToolbarBinding, while CartoonEditBinding and PagerSaveBinding
      // bind the same id as ActionBarBinding; the view under it must suit the class used in each
      // file.
      ToolbarBinding binding_actionBar = ToolbarBinding.bind(actionBar);

      id = R.id.O2;
      TextView tvBack = (TextView) c_2.a(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.s5;
      // Any view type other than WebView under R.id.s5 throws ClassCastException.
      WebView webView = (WebView) c_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((ConstraintLayout) rootView, binding_actionBar, tvBack, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
