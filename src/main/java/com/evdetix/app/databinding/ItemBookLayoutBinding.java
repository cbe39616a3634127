/*
 * Gives typed access to the seven child views of the item_book_layout layout. These include a
 * nested title layout, a cover image, three text views, and a RecyclerView next to a
 * ShapeConstraintLayout. Either inflate overload inflates the layout and passes its root to bind.
 * bind checks each id in turn and builds the binding only when all seven children are found under
 * a ConstraintLayout root. The fields are final, so a binding keeps referring to the views of the
 * one layout instance it was built from.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookTitleLayout;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ShapeConstraintLayout searchProductExtendLayout;

  /**
   * The list is exposed exactly as found; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView searchProductExtendList;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookSubTitle;

  private ItemBookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookTitleLayout, @NonNull ImageView ivBookCover,
      @NonNull ShapeConstraintLayout searchProductExtendLayout,
      @NonNull RecyclerView searchProductExtendList, @NonNull TextView tvBookIntro,
      @NonNull TextView tvBookName, @NonNull TextView tvBookSubTitle) {
    this.rootView = rootView;
    this.clBookTitleLayout = clBookTitleLayout;
    this.ivBookCover = ivBookCover;
    this.searchProductExtendLayout = searchProductExtendLayout;
    this.searchProductExtendList = searchProductExtendList;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
    this.tvBookSubTitle = tvBookSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params while keeping
    // attachment optional. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first missing child is the one reported. For
    // example, if only tv_book_intro is absent, the four lookups before it succeed and the break
    // leaves id at R.id.tv_book_intro.
    missingId: {
      id = R.id.cl_book_title_layout;
      ConstraintLayout clBookTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBookTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.search_product_extend_layout;
      ShapeConstraintLayout searchProductExtendLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductExtendLayout == null) {
        break missingId;
      }

      id = R.id.search_product_extend_list;
      RecyclerView searchProductExtendList = ViewBindings.findChildViewById(rootView, id);
      if (searchProductExtendList == null) {
        break missingId;
      }

      id = R.id.tv_book_intro;
      TextView tvBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBookIntro == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_subTitle;
      TextView tvBookSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSubTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of another type throws ClassCastException after
      // all seven lookups succeed.
      return new ItemBookLayoutBinding((ConstraintLayout) rootView, clBookTitleLayout, ivBookCover,
          searchProductExtendLayout, searchProductExtendList, tvBookIntro, tvBookName,
          tvBookSubTitle);
    }
    // Turns the numeric id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
