/*
 * Gives typed access to the three required views of the activity_book_source layout: a fast-scroll
 * recycler view, a select action bar and a title bar. Either inflate overload leads to bind. bind
 * looks the views up in that order and throws a NullPointerException naming the first one missing;
 * otherwise it builds the binding around the LinearLayout root.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.SelectActionBar;
import com.evdetix.app.ebook.widget.TitleBar;
import com.evdetix.app.ebook.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityBookSourceBinding implements ViewBinding {
  /**
   * Returned by getRoot. The three public fields are non-null, because bind never reaches the
   * constructor with a null view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final SelectActionBar selectActionBar;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBookSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar selectActionBar,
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
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters and the addView below
    // does the attaching. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the missing one. For example, if the
    // recycler view is found but select_action_bar is not, the message names select_action_bar and
    // title_bar is never looked up.
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the root is not a LinearLayout, which can only happen after
      // all three lookups succeed.
      return new ActivityBookSourceBinding((LinearLayout) rootView, recyclerView, selectActionBar,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
