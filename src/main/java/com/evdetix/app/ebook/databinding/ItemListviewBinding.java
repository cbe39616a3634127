/*
 * Wraps the item_listview layout, a LinearLayout root containing a book image, author and title
 * texts, a right-hand image, a divider view, a table-of-contents container, a shelf LinearLayout
 * and an ExpandableListView. Callers reach it through either inflate overload, or by handing an
 * already inflated view to bind. bind resolves the eight child views by id in field order and
 * constructs the binding only when all are found. Otherwise it raises a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ItemListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ImageView ivBookimg;

  /**
   * Typed as a plain View, so any widget class may carry the lineNick id.
   */
  @NonNull
  public final View lineNick;

  @NonNull
  public final LinearLayout linearlayoutToc;

  /**
   * Only the list view itself is exposed; this binding sets no adapter and expands no groups.
   */
  @NonNull
  public final ExpandableListView listview;

  /**
   * rl_shelf is looked up as a LinearLayout. Declaring it as another layout class in the XML would
   * make the typed assignment in bind fail.
   */
  @NonNull
  public final LinearLayout rlShelf;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBook;

  private ItemListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRight, @NonNull ImageView ivBookimg, @NonNull View lineNick,
      @NonNull LinearLayout linearlayoutToc, @NonNull ExpandableListView listview,
      @NonNull LinearLayout rlShelf, @NonNull TextView tvAuthor, @NonNull TextView tvBook) {
    this.rootView = rootView;
    this.imageViewRight = imageViewRight;
    this.ivBookimg = ivBookimg;
    this.lineNick = lineNick;
    this.linearlayoutToc = linearlayoutToc;
    this.listview = listview;
    this.rlShelf = rlShelf;
    this.tvAuthor = tvAuthor;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and the caller must attach the
    // row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows field order. With iv_bookimg and listview both absent, the error names
    // iv_bookimg, since it is checked second and aborts the block.
    missingId: {
      id = R.id.imageView_right;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.iv_bookimg;
      ImageView ivBookimg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookimg == null) {
        break missingId;
      }

      id = R.id.lineNick;
      View lineNick = ViewBindings.findChildViewById(rootView, id);
      if (lineNick == null) {
        break missingId;
      }

      id = R.id.linearlayout_toc;
      LinearLayout linearlayoutToc = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutToc == null) {
        break missingId;
      }

      id = R.id.listview;
      ExpandableListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rl_shelf;
      LinearLayout rlShelf = ViewBindings.findChildViewById(rootView, id);
      if (rlShelf == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      return new ItemListviewBinding((LinearLayout) rootView, imageViewRight, ivBookimg, lineNick,
          linearlayoutToc, listview, rlShelf, tvAuthor, tvBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
