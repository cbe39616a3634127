/*
 * Binds the navigation_button_new layout, whose root is a MyDrawerLayout exposed as both getRoot()
 * and drawer. inflate builds the tree and passes it to bind. bind casts the root and then finds
 * the drawer_left panel, the MenuSearchView and the view_touch_nav view by id. It throws a
 * NullPointerException naming the first id that is not found.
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
import com.evdetix.app.ebook.widget.MenuSearchView;
import com.lanvetix.view.MyDrawerLayout;

public final class NavigationButtonNewBinding implements ViewBinding {
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * The root view itself, assigned by casting in bind, so drawer and getRoot() are one object.
   */
  @NonNull
  public final MyDrawerLayout drawer;

  @NonNull
  public final LinearLayout drawerLeft;

  @NonNull
  public final MenuSearchView searchView;

  @NonNull
  public final View viewTouchNav;

  private NavigationButtonNewBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawer, @NonNull LinearLayout drawerLeft,
      @NonNull MenuSearchView searchView, @NonNull View viewTouchNav) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.drawerLeft = drawerLeft;
    this.searchView = searchView;
    this.viewTouchNav = viewTouchNav;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching happens in the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationButtonNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a MyDrawerLayout throws ClassCastException
      // before any id is checked. id is first set on the next step, and every break follows an
      // assignment, so the report always has a real id.
      MyDrawerLayout drawer = (MyDrawerLayout) rootView;

      id = R.id.drawer_left;
      LinearLayout drawerLeft = ViewBindings.findChildViewById(rootView, id);
      if (drawerLeft == null) {
        break missingId;
      }

      id = R.id.searchView;
      MenuSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_touch_nav;
      View viewTouchNav = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchNav == null) {
        break missingId;
      }

      return new NavigationButtonNewBinding((MyDrawerLayout) rootView, drawer, drawerLeft,
          searchView, viewTouchNav);
    }
    // Converts the last id tried, which is the missing one, to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
