/*
 * Binds the activity_arrange_book layout, a LinearLayout root holding a RecyclerView, a
 * SelectActionBar and a TitleBar, to public final fields. Callers use one of the inflate overloads
 * or call bind on a view they already have. bind checks the three children in turn, and the
 * instance is built only when all three exist.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.SelectActionBar;
import com.evdetix.app.ebook.widget.TitleBar;

public final class ActivityArrangeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so an instance only comes from bind, after every child lookup has returned non-null.
   */
  private ActivityArrangeBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectActionBar = selectActionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflating, and only when attachToParent is true.
    // That flag needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_arrange_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup writes its id first, so breaking out of this block leaves id naming the view
    // that was absent.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_action_bar;
      SelectActionBar selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Any other root type throws
      // ClassCastException here, even though all three children were found.
      return new ActivityArrangeBookBinding((LinearLayout) rootView, recyclerView, selectActionBar,
          titleBar);
    }
    // getResourceName gives a readable name such as "com.evdetix.app.ebook:id/recycler_view" for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
