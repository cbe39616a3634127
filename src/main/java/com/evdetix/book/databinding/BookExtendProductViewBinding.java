/*
 * Binds the book_extend_product_view layout. Eight child views are found by id, and the root
 * ConstraintLayout is exposed twice, as the root and as clHeadView2. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks the children in field order and either builds
 * the instance or throws a NullPointerException naming the first id it could not find. Callers
 * then work through the public fields, such as the two RecyclerViews and the Group.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BookExtendProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookExtendDesc;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references.
   */
  @NonNull
  public final Group bookExtendGroup;

  @NonNull
  public final View bookExtendLine;

  @NonNull
  public final RecyclerView bookExtendList;

  @NonNull
  public final TextView bookExtendName;

  @NonNull
  public final View bookOrpLine;

  /**
   * Same object as rootView; see bind for why it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout clHeadView2;

  @NonNull
  public final RecyclerView extendProductView;

  @NonNull
  public final ImageView ivBookExtendName;

  private BookExtendProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookExtendDesc, @NonNull Group bookExtendGroup,
      @NonNull View bookExtendLine, @NonNull RecyclerView bookExtendList,
      @NonNull TextView bookExtendName, @NonNull View bookOrpLine,
      @NonNull ConstraintLayout clHeadView2, @NonNull RecyclerView extendProductView,
      @NonNull ImageView ivBookExtendName) {
    this.rootView = rootView;
    this.bookExtendDesc = bookExtendDesc;
    this.bookExtendGroup = bookExtendGroup;
    this.bookExtendLine = bookExtendLine;
    this.bookExtendList = bookExtendList;
    this.bookExtendName = bookExtendName;
    this.bookOrpLine = bookOrpLine;
    this.clHeadView2 = clHeadView2;
    this.extendProductView = extendProductView;
    this.ivBookExtendName = ivBookExtendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookExtendProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookExtendProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached even when a parent is given; the parent only supplies
    // layout params, and addView attaches the root when asked. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.book_extend_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookExtendProductViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id set to the view being searched, so the error
    // below names exactly that view, and later views are not searched.
    missingId: {
      id = R.id.book_extend_desc;
      TextView bookExtendDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookExtendDesc == null) {
        break missingId;
      }

      id = R.id.book_extend_group;
      Group bookExtendGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookExtendGroup == null) {
        break missingId;
      }

      id = R.id.book_extend_line;
      View bookExtendLine = ViewBindings.findChildViewById(rootView, id);
      if (bookExtendLine == null) {
        break missingId;
      }

      id = R.id.book_extend_list;
      RecyclerView bookExtendList = ViewBindings.findChildViewById(rootView, id);
      if (bookExtendList == null) {
        break missingId;
      }

      id = R.id.book_extend_name;
      TextView bookExtendName = ViewBindings.findChildViewById(rootView, id);
      if (bookExtendName == null) {
        break missingId;
      }

      id = R.id.book_orp_line;
      View bookOrpLine = ViewBindings.findChildViewById(rootView, id);
      if (bookOrpLine == null) {
        break missingId;
      }

      // Taken from the root itself instead of by id, because findChildViewById searches only below
      // the root, so the root's own id would never match.
      ConstraintLayout clHeadView2 = (ConstraintLayout) rootView;

      id = R.id.extendProductView;
      RecyclerView extendProductView = ViewBindings.findChildViewById(rootView, id);
      if (extendProductView == null) {
        break missingId;
      }

      id = R.id.iv_book_extend_name;
      ImageView ivBookExtendName = ViewBindings.findChildViewById(rootView, id);
      if (ivBookExtendName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BookExtendProductViewBinding((ConstraintLayout) rootView, bookExtendDesc,
          bookExtendGroup, bookExtendLine, bookExtendList, bookExtendName, bookOrpLine, clHeadView2,
          extendProductView, ivBookExtendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup, for example book_orp_line when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
