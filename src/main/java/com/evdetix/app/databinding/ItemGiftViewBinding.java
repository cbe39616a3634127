/*
 * Binds the item_gift_view layout, rooted in a FrameLayout, and includes a nested binding for an
 * included book-view layout. bind resolves the children in order. For include_book_view it finds
 * the included root as a plain View and passes it to ImageBookViewBinding.bind, so that binding's
 * work runs inside this one. The textMessage field is the same FrameLayout as the root.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemGiftViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImageBookView;

  @NonNull
  public final ImageView imageLeftSlide;

  /**
   * A binding object, not a view, built from the root of the included layout.
   */
  @NonNull
  public final ImageBookViewBinding includeBookView;

  @NonNull
  public final TextView textBookRightSum;

  @NonNull
  public final FrameLayout textMessage;

  private ItemGiftViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImageBookView, @NonNull ImageView imageLeftSlide,
      @NonNull ImageBookViewBinding includeBookView, @NonNull TextView textBookRightSum,
      @NonNull FrameLayout textMessage) {
    this.rootView = rootView;
    this.flImageBookView = flImageBookView;
    this.imageLeftSlide = imageLeftSlide;
    this.includeBookView = includeBookView;
    this.textBookRightSum = textBookRightSum;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_image_book_view;
      FrameLayout flImageBookView = ViewBindings.findChildViewById(rootView, id);
      if (flImageBookView == null) {
        break missingId;
      }

      id = R.id.image_left_slide;
      ImageView imageLeftSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftSlide == null) {
        break missingId;
      }

      id = R.id.include_book_view;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping is
      // left to ImageBookViewBinding.bind in the next step.
      View includeBookView = ViewBindings.findChildViewById(rootView, id);
      if (includeBookView == null) {
        break missingId;
      }
      // Runs before text_book_right_sum is checked, so any exception raised by the nested bind
      // surfaces ahead of a missing text_book_right_sum.
      ImageBookViewBinding binding_includeBookView = ImageBookViewBinding.bind(includeBookView);

      id = R.id.text_book_right_sum;
      TextView textBookRightSum = ViewBindings.findChildViewById(rootView, id);
      if (textBookRightSum == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as textMessage, so this field and getRoot
      // return the same object.
      FrameLayout textMessage = (FrameLayout) rootView;

      return new ItemGiftViewBinding((FrameLayout) rootView, flImageBookView, imageLeftSlide,
          binding_includeBookView, textBookRightSum, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
