/*
 * Binds the article_shopping_cart_view layout: an add-to-cart button, a divider, a cart label and
 * a count text. inflate creates the root and passes it to bind. bind finds the four required
 * children by ID and throws a NullPointerException naming the first one absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ArticleShoppingCartViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the ShapeTextView from the com.lxj.androidktx.widget package, not the lib_common class
   * used in AllSpeakerProductItemBinding. The layout must declare this one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView stvAddCart;

  /**
   * Typed as plain View, so any view class under top_line satisfies bind.
   */
  @NonNull
  public final View topLine;

  /**
   * AppCompatTextView, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final TextView tvShoppingCarNum;

  private ArticleShoppingCartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView stvAddCart, @NonNull View topLine, @NonNull AppCompatTextView tvCart,
      @NonNull TextView tvShoppingCarNum) {
    this.rootView = rootView;
    this.stvAddCart = stvAddCart;
    this.topLine = topLine;
    this.tvCart = tvCart;
    this.tvShoppingCarNum = tvShoppingCarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleShoppingCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose so the returned view is this layout's root; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.article_shopping_cart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleShoppingCartViewBinding bind(@NonNull View rootView) {
    // missingId holds the ID being looked up, so the exception can name the missing view.
    int missingId;

    // required fields check
    view_broken_warning_fixed:
    {
      // Checked in this order; with several views absent, the exception names only the first.
      missingId = R.id.stvAddCart;
      ShapeTextView stvAddCart = ViewBindings.findChildViewById(rootView, R.id.stvAddCart);
      if (stvAddCart == null) break view_broken_warning_fixed;
      missingId = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
      if (topLine == null) break view_broken_warning_fixed;
      missingId = R.id.tvCart;
      AppCompatTextView tvCart = ViewBindings.findChildViewById(rootView, R.id.tvCart);
      if (tvCart == null) break view_broken_warning_fixed;
      missingId = R.id.tv_shopping_car_num;
      TextView tvShoppingCarNum = ViewBindings.findChildViewById(rootView, R.id.tv_shopping_car_num);
      if (tvShoppingCarNum == null) break view_broken_warning_fixed;

      return new ArticleShoppingCartViewBinding((ConstraintLayout) rootView, stvAddCart, topLine,
          tvCart, tvShoppingCarNum);
    }
    // getResourceName maps the last ID tried to its readable name.
    String missingId_name = rootView.getResources().getResourceName(missingId);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
  }
}
