/*
 * Binds the book_detaitls_extend_layout layout, whose root is a LinearLayout, not a
 * ConstraintLayout as in the other bindings shown. bind looks up seven children in order and takes
 * clHeadView2 directly from the root. It either returns the binding or throws a
 * NullPointerException with the first missing resource name. inflate wraps that with layout
 * inflation and optional attaching.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class BookDetaitlsExtendLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot() and also stored as clHeadView2; the cast in bind requires the top
   * element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookExtendDesc;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references; the binding only
   * exposes it and does not change it.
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
   * Same object as rootView: bind assigns it from the root by a cast, not through an ID lookup.
   */
  @NonNull
  public final LinearLayout clHeadView2;

  @NonNull
  public final ImageView ivBookExtendName;

  private BookDetaitlsExtendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookExtendDesc, @NonNull Group bookExtendGroup,
      @NonNull View bookExtendLine, @NonNull RecyclerView bookExtendList,
      @NonNull TextView bookExtendName, @NonNull View bookOrpLine,
      @NonNull LinearLayout clHeadView2, @NonNull ImageView ivBookExtendName) {
    this.rootView = rootView;
    this.bookExtendDesc = bookExtendDesc;
    this.bookExtendGroup = bookExtendGroup;
    this.bookExtendLine = bookExtendLine;
    this.bookExtendList = bookExtendList;
    this.bookExtendName = bookExtendName;
    this.bookOrpLine = bookOrpLine;
    this.clHeadView2 = clHeadView2;
    this.ivBookExtendName = ivBookExtendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetaitlsExtendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetaitlsExtendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate yields this layout's root and bind can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.book_detaitls_extend_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent set to true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetaitlsExtendLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the ID being looked up, so the exception can name the missing view.
    int missingId;

    // required fields check
    view_broken_warning_fixed:
    {
      // findChildViewById searches only below rootView, which is why the root's own reference
      // comes from a cast further down.
      missingId = R.id.book_extend_desc;
      TextView bookExtendDesc = ViewBindings.findChildViewById(rootView, R.id.book_extend_desc);
      if (bookExtendDesc == null) break view_broken_warning_fixed;
      missingId = R.id.book_extend_group;
      Group bookExtendGroup = ViewBindings.findChildViewById(rootView, R.id.book_extend_group);
      if (bookExtendGroup == null) break view_broken_warning_fixed;
      missingId = R.id.book_extend_line;
      View bookExtendLine = ViewBindings.findChildViewById(rootView, R.id.book_extend_line);
      if (bookExtendLine == null) break view_broken_warning_fixed;
      missingId = R.id.book_extend_list;
      RecyclerView bookExtendList = ViewBindings.findChildViewById(rootView, R.id.book_extend_list);
      if (bookExtendList == null) break view_broken_warning_fixed;
      missingId = R.id.book_extend_name;
      TextView bookExtendName = ViewBindings.findChildViewById(rootView, R.id.book_extend_name);
      if (bookExtendName == null) break view_broken_warning_fixed;
      missingId = R.id.book_orp_line;
      View bookOrpLine = ViewBindings.findChildViewById(rootView, R.id.book_orp_line);
      if (bookOrpLine == null) break view_broken_warning_fixed;
      // This cast runs before the ivBookExtendName lookup, so a non-LinearLayout root throws
      // ClassCastException before a missing image view can be reported.
      LinearLayout clHeadView2 = (LinearLayout) rootView;
      missingId = R.id.iv_book_extend_name;
      ImageView ivBookExtendName = ViewBindings.findChildViewById(rootView, R.id.iv_book_extend_name);
      if (ivBookExtendName == null) break view_broken_warning_fixed;

      // The same root object is passed twice, once as rootView and once as clHeadView2.
      return new BookDetaitlsExtendLayoutBinding((LinearLayout) rootView, bookExtendDesc,
          bookExtendGroup, bookExtendLine, bookExtendList, bookExtendName, bookOrpLine, clHeadView2,
          ivBookExtendName);
    }
    // Reached only through a break, with missingId naming the view that failed.
    String missingId_name = rootView.getResources().getResourceName(missingId);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId_name));
  }
}
