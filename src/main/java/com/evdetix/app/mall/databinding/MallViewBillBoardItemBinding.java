/*
 * Wraps mall_view_bill_board_item, a LinearLayoutCompat root with four required children: two
 * LinearLayoutCompat views, llGoods and llTitle, and two text views, tvTitle and tvSee. inflate
 * creates the tree and delegates to bind. bind resolves the children by id in a fixed order and
 * throws a NullPointerException naming the first one missing, so a constructed binding always has
 * all four.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class MallViewBillBoardItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the four public fields are children found under it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llGoods;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatTextView tvSee;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MallViewBillBoardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llGoods, @NonNull LinearLayoutCompat llTitle,
      @NonNull AppCompatTextView tvSee, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llGoods = llGoods;
    this.llTitle = llTitle;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewBillBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewBillBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent shape the layout params while attachment stays
    // under this method's control; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.mall_view_bill_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewBillBoardItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The order is llGoods, llTitle, tvSee, tvTitle. For example, with llTitle and tvTitle both
    // absent, the error names llTitle, because the scan stops at the first gap.
    missingId: {
      id = R.id.llGoods;
      LinearLayoutCompat llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvSee;
      AppCompatTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MallViewBillBoardItemBinding((LinearLayoutCompat) rootView, llGoods, llTitle,
          tvSee, tvTitle);
    }
    // Only reached through a break, so id holds the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
