/*
 * Pairs an embedded title bar with a RecyclerView under a ConstraintLayout root. The bar is found
 * at R.id.a and wrapped by TitleBarBinding.bind. Either inflate overload inflates R.layout.o and
 * defers to bind. bind must find the bar before it looks for the list, and it throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.calrotec.as.salt.R;

public final class PersonInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBarBinding actionBar;

  @NonNull
  public final RecyclerView rvPersonInfo;

  public PersonInfoBinding(@NonNull ConstraintLayout root, @NonNull TitleBarBinding actionBar,
      @NonNull RecyclerView rvPersonInfo) {
    this.root = root;
    this.actionBar = actionBar;
    this.rvPersonInfo = rvPersonInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
        // Any exception from TitleBarBinding.bind propagates from here, before the list lookup
        // runs.
        TitleBarBinding binding_actionBar = TitleBarBinding.bind(actionBar);
        id = R.id.v2;
        RecyclerView rvPersonInfo = ViewBindings.findChildViewById(rootView, id);
        if (rvPersonInfo != null) {
          // The cast requires the bound root to be a ConstraintLayout, or a ClassCastException is
          // thrown.
          return new PersonInfoBinding((ConstraintLayout) rootView, binding_actionBar, rvPersonInfo);
        }
      }
      break missingId;
    }
    // Example: with the bar present but the list missing, id is left at R.id.v2, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
