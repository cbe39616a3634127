/*
 * Binds a book item whose root is a LinearLayoutCompat to six views: a ConstraintLayout, an image,
 * a LinearLayout and three text labels. The root comes either from inflating the layout resource
 * or from a view the caller already has, and bind is the single point where all six are resolved.
 * It throws on the first id it cannot find, so each public field is non-null once a binding
 * exists.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemHomeListBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clHomeBook;

  @NonNull
  public final ImageView ivHomeBookPic;

  @NonNull
  public final LinearLayout llHomeBookProduct;

  @NonNull
  public final TextView tvHomeBookIntro;

  @NonNull
  public final TextView tvHomeBookName;

  @NonNull
  public final TextView tvHomeBookType;

  /**
   * Reached only from bind after all six lookups succeed; it just stores the references and does
   * no checking of its own.
   */
  private ItemHomeListBookLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHomeBook, @NonNull ImageView ivHomeBookPic,
      @NonNull LinearLayout llHomeBookProduct, @NonNull TextView tvHomeBookIntro,
      @NonNull TextView tvHomeBookName, @NonNull TextView tvHomeBookType) {
    this.rootView = rootView;
    this.clHomeBook = clHomeBook;
    this.ivHomeBookPic = ivHomeBookPic;
    this.llHomeBookProduct = llHomeBookProduct;
    this.tvHomeBookIntro = tvHomeBookIntro;
    this.tvHomeBookName = tvHomeBookName;
    this.tvHomeBookType = tvHomeBookType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that was passed to bind, which is the view to put into a
    // list or container.
    return rootView;
  }

  @NonNull
  public static ItemHomeListBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params for the root; attachment happens separately
    // so the returned binding wraps the item itself.
    View root = inflater.inflate(R.layout.item_home_list_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBookLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces a chain of nested ifs: each failed lookup breaks out with id
    // still set to the view being sought.
    missingId: {
      id = R.id.cl_home_book;
      ConstraintLayout clHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (clHomeBook == null) {
        break missingId;
      }

      id = R.id.iv_home_book_pic;
      ImageView ivHomeBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBookPic == null) {
        break missingId;
      }

      id = R.id.ll_home_book_product;
      LinearLayout llHomeBookProduct = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBookProduct == null) {
        break missingId;
      }

      id = R.id.tv_home_book_intro;
      TextView tvHomeBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookIntro == null) {
        break missingId;
      }

      id = R.id.tv_home_book_name;
      TextView tvHomeBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookName == null) {
        break missingId;
      }

      id = R.id.tv_home_book_type;
      TextView tvHomeBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookType == null) {
        break missingId;
      }

      return new ItemHomeListBookLayoutBinding((LinearLayoutCompat) rootView, clHomeBook,
          ivHomeBookPic, llHomeBookProduct, tvHomeBookIntro, tvHomeBookName, tvHomeBookType);
    }
    // Example: a layout with everything except tv_home_book_type reaches here after five
    // successful lookups, and the message ends with tv_home_book_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
