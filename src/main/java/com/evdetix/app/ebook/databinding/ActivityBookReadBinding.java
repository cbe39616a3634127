/*
 * Gives typed access to the views of the activity_book_read layout: the read view and its menu,
 * two search tip views, two cursor images, a refresh layout, a multi-state layout, and the title
 * and no-network areas. Both inflate overloads end in bind, which looks up fourteen required
 * children in a fixed order. bind throws a NullPointerException naming the first absent child;
 * otherwise it passes them to the private constructor. The root must be a RelativeLayout, and bind
 * stores it twice: once in the private root field for getRoot and once in the public rootView
 * field.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.book.read.page.ReadView;
import com.evdetix.app.ebook.ui.view.NavigationPopup;
import com.evdetix.app.ebook.widget.InnerSearchTipView;
import com.evdetix.app.ebook.widget.SearchTipView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.ixleria.klibrary.ui.android.view.refresh.RefreshLayout;

public final class ActivityBookReadBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field is non-null after construction, since bind throws before the constructor if
   * any of them is missing.
   */
  @NonNull
  public final ConstraintLayout clNoNetwork;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final InnerSearchTipView innerSearchTipView;

  @NonNull
  public final AppCompatImageView ivMarkIcon;

  @NonNull
  public final AppCompatImageView ivTitleLeft;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for textMenuPosition.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final NavigationPopup readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final RefreshLayout refreshableView;

  /**
   * bind passes the same cast root for this field and for root, so for any instance built there
   * rootView == getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SearchTipView searchTipView;

  @NonNull
  public final View textMenuPosition;

  /**
   * Private, so bind is the only way to build an instance, and it checks every view first.
   */
  private ActivityBookReadBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clNoNetwork, @NonNull ConstraintLayout clTitleLayout,
      @NonNull ImageView cursorLeft, @NonNull ImageView cursorRight,
      @NonNull InnerSearchTipView innerSearchTipView, @NonNull AppCompatImageView ivMarkIcon,
      @NonNull AppCompatImageView ivTitleLeft, @NonNull MultiStateLayout multiStateLayout,
      @NonNull View navigationBar, @NonNull NavigationPopup readMenu, @NonNull ReadView readView,
      @NonNull RefreshLayout refreshableView, @NonNull RelativeLayout rootView,
      @NonNull SearchTipView searchTipView, @NonNull View textMenuPosition) {
    this.root = root;
    this.clNoNetwork = clNoNetwork;
    this.clTitleLayout = clTitleLayout;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.innerSearchTipView = innerSearchTipView;
    this.ivMarkIcon = ivMarkIcon;
    this.ivTitleLeft = ivTitleLeft;
    this.multiStateLayout = multiStateLayout;
    this.navigationBar = navigationBar;
    this.readMenu = readMenu;
    this.readView = readView;
    this.refreshableView = refreshableView;
    this.rootView = rootView;
    this.searchTipView = searchTipView;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent supplies only layout parameters, and the addView below
    // attaches. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor and goes to the error path, with id
    // naming the failed lookup.
    missingId: {
      // id is set before each lookup, so after a break it identifies that lookup. For example, if
      // cl_no_network is found but cl_title_layout is not, the exception names cl_title_layout and
      // no further lookups run.
      id = R.id.cl_no_network;
      ConstraintLayout clNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clNoNetwork == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.cursor_left;
      ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.innerSearchTipView;
      InnerSearchTipView innerSearchTipView = ViewBindings.findChildViewById(rootView, id);
      if (innerSearchTipView == null) {
        break missingId;
      }

      id = R.id.iv_mark_icon;
      AppCompatImageView ivMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      AppCompatImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.read_menu;
      NavigationPopup readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.refreshable_view;
      RefreshLayout refreshableView = ViewBindings.findChildViewById(rootView, id);
      if (refreshableView == null) {
        break missingId;
      }

      // The root is cast only here, after the first twelve lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException at this point instead of reaching the last two
      // lookups.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The remaining lookups still search through the View parameter, which is the same object as
      // the cast copy.
      id = R.id.searchTipView;
      SearchTipView searchTipView = ViewBindings.findChildViewById(rootView, id);
      if (searchTipView == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // rootView_ fills both the root and rootView constructor parameters.
      return new ActivityBookReadBinding(rootView_, clNoNetwork, clTitleLayout,
          cursorLeft, cursorRight, innerSearchTipView, ivMarkIcon, ivTitleLeft, multiStateLayout,
          navigationBar, readMenu, readView, refreshableView, rootView_, searchTipView,
          textMenuPosition);
    }
    // getResourceName turns the id into its package:id/name form, for example giving "Missing
    // required view with ID: <package>:id/cl_title_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
