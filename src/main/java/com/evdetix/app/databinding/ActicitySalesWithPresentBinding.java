/*
 * Holds typed references to the views of the acticity_sales_with_present layout, whose root is a
 * MultiStateLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child by id, wraps an included sub-layout in its own ImageBookViewBinding, and
 * builds the object only when every lookup succeeds. The root therefore appears twice, as getRoot
 * and as the multiStateLayout field, and both are the same instance.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ActicitySalesWithPresentBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final LinearLayout clInputLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flBookTop;

  @NonNull
  public final ImageView imageBookBookTai;

  @NonNull
  public final ImageView imageVipView;

  /**
   * A nested binding rather than a view; its own fields give access to the views inside the
   * included layout.
   */
  @NonNull
  public final ImageBookViewBinding includeTopImage;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerBook;

  @NonNull
  public final RecyclerView recyclerGiftMessage;

  @NonNull
  public final TextView textVipTip;

  @NonNull
  public final View titleView;

  @NonNull
  public final ShapeTextView tvImmediatelyGive;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvNotice;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActicitySalesWithPresentBinding(@NonNull MultiStateLayout rootView,
      @NonNull LinearLayout clInputLayout, @NonNull EditText etInput,
      @NonNull FrameLayout flBookTop, @NonNull ImageView imageBookBookTai,
      @NonNull ImageView imageVipView, @NonNull ImageBookViewBinding includeTopImage,
      @NonNull MultiStateLayout multiStateLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerBook, @NonNull RecyclerView recyclerGiftMessage,
      @NonNull TextView textVipTip, @NonNull View titleView,
      @NonNull ShapeTextView tvImmediatelyGive, @NonNull TextView tvInputNum,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.clInputLayout = clInputLayout;
    this.etInput = etInput;
    this.flBookTop = flBookTop;
    this.imageBookBookTai = imageBookBookTai;
    this.imageVipView = imageVipView;
    this.includeTopImage = includeTopImage;
    this.multiStateLayout = multiStateLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerBook = recyclerBook;
    this.recyclerGiftMessage = recyclerGiftMessage;
    this.textVipTip = textVipTip;
    this.titleView = titleView;
    this.tvImmediatelyGive = tvImmediatelyGive;
    this.tvInputNum = tvInputNum;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicitySalesWithPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicitySalesWithPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is done by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.acticity_sales_with_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id, so a layout lacking both fl_book_top and tv_notice reports only
   * fl_book_top, which is checked earlier.
   */
  @NonNull
  public static ActicitySalesWithPresentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and lands on the error path below.
    missingId: {
      id = R.id.cl_input_layout;
      LinearLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_book_top;
      FrameLayout flBookTop = ViewBindings.findChildViewById(rootView, id);
      if (flBookTop == null) {
        break missingId;
      }

      id = R.id.image_book_book_tai;
      ImageView imageBookBookTai = ViewBindings.findChildViewById(rootView, id);
      if (imageBookBookTai == null) {
        break missingId;
      }

      id = R.id.image_vip_view;
      ImageView imageVipView = ViewBindings.findChildViewById(rootView, id);
      if (imageVipView == null) {
        break missingId;
      }

      // The include tag's id names the included layout's root, which is what
      // ImageBookViewBinding.bind expects as its root.
      id = R.id.include_top_image;
      View includeTopImage = ViewBindings.findChildViewById(rootView, id);
      if (includeTopImage == null) {
        break missingId;
      }
      // The nested bind does its own checks. It can throw for a view missing inside the included
      // layout before any later id here is looked up.
      ImageBookViewBinding binding_includeTopImage = ImageBookViewBinding.bind(includeTopImage);

      // Cast without a lookup; if the layout root is not a MultiStateLayout, this throws
      // ClassCastException rather than the missing-view error.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_book;
      RecyclerView recyclerBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBook == null) {
        break missingId;
      }

      id = R.id.recycler_gift_message;
      RecyclerView recyclerGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGiftMessage == null) {
        break missingId;
      }

      id = R.id.text_vip_tip;
      TextView textVipTip = ViewBindings.findChildViewById(rootView, id);
      if (textVipTip == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_immediately_give;
      // ShapeTextView is a library class; if a different view type carries this id, the assignment
      // fails with a cast error.
      ShapeTextView tvImmediatelyGive = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyGive == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Passes rootView and multiStateLayout, which refer to the same object, into separate
      // constructor slots.
      return new ActicitySalesWithPresentBinding((MultiStateLayout) rootView, clInputLayout, etInput,
          flBookTop, imageBookBookTai, imageVipView, binding_includeTopImage, multiStateLayout,
          nestedScrollView, recyclerBook, recyclerGiftMessage, textVipTip, titleView,
          tvImmediatelyGive, tvInputNum, tvNotice);
    }
    // Resolves id, which still holds the last attempted lookup, to its full resource name for the
    // message. A failure inside the nested binding never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
