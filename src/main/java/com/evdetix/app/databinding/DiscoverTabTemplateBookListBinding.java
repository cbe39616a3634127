/*
 * Binds the book-list template layout, whose root is a LinearLayoutCompat with fourteen required
 * views below it. These are two ConstraintLayouts, three groups of CornerMarkImageView,
 * LinearLayout and TextView whose names end in One, Two and Three, and four further TextViews.
 * inflate creates the tree unattached, optionally adds it to a parent and passes it to bind. bind
 * resolves every child before it builds the binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class DiscoverTabTemplateBookListBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clContentView;

  /**
   * The One, Three and Two views are declared, looked up and passed in alphabetical order, not
   * numeric order.
   */
  @NonNull
  public final CornerMarkImageView ivListOne;

  @NonNull
  public final CornerMarkImageView ivListThree;

  @NonNull
  public final CornerMarkImageView ivListTwo;

  @NonNull
  public final LinearLayout llListOne;

  @NonNull
  public final LinearLayout llListThree;

  @NonNull
  public final LinearLayout llListTwo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The arguments are positional and several share a type, so swapping two of them, such as
   * tvNameThree and tvNameTwo, still compiles but binds each field to the other's view.
   */
  private DiscoverTabTemplateBookListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clContentView,
      @NonNull CornerMarkImageView ivListOne, @NonNull CornerMarkImageView ivListThree,
      @NonNull CornerMarkImageView ivListTwo, @NonNull LinearLayout llListOne,
      @NonNull LinearLayout llListThree, @NonNull LinearLayout llListTwo, @NonNull TextView tvChange,
      @NonNull TextView tvNameOne, @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clContentView = clContentView;
    this.ivListOne = ivListOne;
    this.ivListThree = ivListThree;
    this.ivListTwo = ivListTwo;
    this.llListOne = llListOne;
    this.llListThree = llListThree;
    this.llListTwo = llListTwo;
    this.tvChange = tvChange;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens below so bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.discover_tab_template_book_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateBookListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow field order and end at the first miss; ivListThree is checked before
    // ivListTwo, so a layout missing both is reported as missing ivListThree.
    missingId: {
      id = R.id.clContentLayout;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none matches or the root is not a ViewGroup; in the second case the report names
      // clContentLayout.
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.clContentView;
      ConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.ivListOne;
      // If a view with this id is found but has another type, it fails here with a
      // ClassCastException, not the missing-view exception.
      CornerMarkImageView ivListOne = ViewBindings.findChildViewById(rootView, id);
      if (ivListOne == null) {
        break missingId;
      }

      id = R.id.ivListThree;
      CornerMarkImageView ivListThree = ViewBindings.findChildViewById(rootView, id);
      if (ivListThree == null) {
        break missingId;
      }

      id = R.id.ivListTwo;
      CornerMarkImageView ivListTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivListTwo == null) {
        break missingId;
      }

      id = R.id.llListOne;
      LinearLayout llListOne = ViewBindings.findChildViewById(rootView, id);
      if (llListOne == null) {
        break missingId;
      }

      id = R.id.llListThree;
      LinearLayout llListThree = ViewBindings.findChildViewById(rootView, id);
      if (llListThree == null) {
        break missingId;
      }

      id = R.id.llListTwo;
      LinearLayout llListTwo = ViewBindings.findChildViewById(rootView, id);
      if (llListTwo == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvNameOne;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tvNameThree;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root and runs only after all fourteen lookups succeed.
      return new DiscoverTabTemplateBookListBinding((LinearLayoutCompat) rootView, clContentLayout,
          clContentView, ivListOne, ivListThree, ivListTwo, llListOne, llListThree, llListTwo,
          tvChange, tvNameOne, tvNameThree, tvNameTwo, tvTitle, tvType);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
