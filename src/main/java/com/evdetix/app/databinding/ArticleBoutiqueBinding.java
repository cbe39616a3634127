/*
 * Wraps the views of the article_boutique layout in one object so callers reach the cart view, the
 * select-all area and icon, the goods list and a text view through fields instead of repeated id
 * lookups. inflate builds the tree and hands its root to bind. bind resolves the five children in
 * a fixed order and fails on the first that is absent. The private constructor is reached only
 * through bind, so every binding that exists holds a non-null reference in each public field, tied
 * to one inflated tree.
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
import com.evdetix.book.view.ArticleShoppingCartView;

public final class ArticleBoutiqueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ArticleShoppingCartView comes from another package; bind accepts only a view of that class
   * under the bottom_cart id.
   */
  @NonNull
  public final ArticleShoppingCartView bottomCart;

  @NonNull
  public final ConstraintLayout clAllSelect;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvNoAdd;

  private ArticleBoutiqueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleShoppingCartView bottomCart, @NonNull ConstraintLayout clAllSelect,
      @NonNull ImageView ivAllSelect, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvNoAdd) {
    this.rootView = rootView;
    this.bottomCart = bottomCart;
    this.clAllSelect = clAllSelect;
    this.ivAllSelect = ivAllSelect;
    this.rvGoodsList = rvGoodsList;
    this.tvNoAdd = tvNoAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ArticleBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from adding the view itself, so adding happens at most
    // once, in the step below.
    View root = inflater.inflate(R.layout.article_boutique, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleBoutiqueBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_cart;
      // The lookup is generic, so the cast happens at this assignment: a view with this id that is
      // not an ArticleShoppingCartView throws ClassCastException rather than the missing-view
      // exception.
      ArticleShoppingCartView bottomCart = ViewBindings.findChildViewById(rootView, id);
      if (bottomCart == null) {
        break missingId;
      }

      id = R.id.cl_all_select;
      ConstraintLayout clAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (clAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_no_add;
      TextView tvNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all five lookups succeed.
      return new ArticleBoutiqueBinding((ConstraintLayout) rootView, bottomCart, clAllSelect,
          ivAllSelect, rvGoodsList, tvNoAdd);
    }
    // The int id is turned into its resource entry name so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
