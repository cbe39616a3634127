/*
 * Binds the knowledge card's top layout, a LinearLayout root with fourteen typed child views,
 * through the same inflate-then-bind path used by the other bindings. bind resolves each id in a
 * fixed order and stops at the first failure, reporting that id by name. The fields are final, so
 * a new binding is needed if the view tree is rebuilt.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewCardOfKnowledgeTopBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, and bind casts the root to that type, so a layout
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePic1;

  @NonNull
  public final ImageView imagePic2;

  @NonNull
  public final ImageView imagePic3;

  @NonNull
  public final LinearLayout llBookView;

  @NonNull
  public final LinearLayout llReadState;

  @NonNull
  public final RecyclerView recyclerOriginalBook;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textReadSubTitle;

  @NonNull
  public final TextView textReadTip;

  @NonNull
  public final TextView textReadTitle;

  @NonNull
  public final ShapeTextView textReceive;

  @NonNull
  public final TextView textThereMore;

  @NonNull
  public final TextView textTuijian;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ViewCardOfKnowledgeTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePic1, @NonNull ImageView imagePic2, @NonNull ImageView imagePic3,
      @NonNull LinearLayout llBookView, @NonNull LinearLayout llReadState,
      @NonNull RecyclerView recyclerOriginalBook, @NonNull RecyclerView recyclerViewOther,
      @NonNull TextView textOther, @NonNull TextView textReadSubTitle, @NonNull TextView textReadTip,
      @NonNull TextView textReadTitle, @NonNull ShapeTextView textReceive,
      @NonNull TextView textThereMore, @NonNull TextView textTuijian) {
    this.rootView = rootView;
    this.imagePic1 = imagePic1;
    this.imagePic2 = imagePic2;
    this.imagePic3 = imagePic3;
    this.llBookView = llBookView;
    this.llReadState = llReadState;
    this.recyclerOriginalBook = recyclerOriginalBook;
    this.recyclerViewOther = recyclerViewOther;
    this.textOther = textOther;
    this.textReadSubTitle = textReadSubTitle;
    this.textReadTip = textReadTip;
    this.textReadTitle = textReadTitle;
    this.textReceive = textReceive;
    this.textThereMore = textThereMore;
    this.textTuijian = textTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against one and
   * the view comes back unattached.
   */
  @NonNull
  public static ViewCardOfKnowledgeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so it returns the layout root; addView then attaches it
   * by hand when asked. A true attachToParent requires a non-null parent, or addView throws.
   */
  @NonNull
  public static ViewCardOfKnowledgeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_of_knowledge_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only the descendants of rootView, and id tracks the lookup in progress so
   * the error path can name the missing view. Lookups run in declaration order and stop at the
   * first null.
   */
  @NonNull
  public static ViewCardOfKnowledgeTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_pic_1;
      ImageView imagePic1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePic1 == null) {
        break missingId;
      }

      id = R.id.image_pic_2;
      ImageView imagePic2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePic2 == null) {
        break missingId;
      }

      id = R.id.image_pic_3;
      ImageView imagePic3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePic3 == null) {
        break missingId;
      }

      id = R.id.ll_book_view;
      LinearLayout llBookView = ViewBindings.findChildViewById(rootView, id);
      if (llBookView == null) {
        break missingId;
      }

      id = R.id.ll_read_state;
      LinearLayout llReadState = ViewBindings.findChildViewById(rootView, id);
      if (llReadState == null) {
        break missingId;
      }

      id = R.id.recycler_original_book;
      RecyclerView recyclerOriginalBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOriginalBook == null) {
        break missingId;
      }

      id = R.id.recycler_view_other;
      RecyclerView recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_read_sub_title;
      TextView textReadSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReadSubTitle == null) {
        break missingId;
      }

      id = R.id.text_read_tip;
      TextView textReadTip = ViewBindings.findChildViewById(rootView, id);
      if (textReadTip == null) {
        break missingId;
      }

      id = R.id.text_read_title;
      TextView textReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReadTitle == null) {
        break missingId;
      }

      id = R.id.text_receive;
      ShapeTextView textReceive = ViewBindings.findChildViewById(rootView, id);
      if (textReceive == null) {
        break missingId;
      }

      id = R.id.text_there_more;
      TextView textThereMore = ViewBindings.findChildViewById(rootView, id);
      if (textThereMore == null) {
        break missingId;
      }

      id = R.id.text_tuijian;
      TextView textTuijian = ViewBindings.findChildViewById(rootView, id);
      if (textTuijian == null) {
        break missingId;
      }

      // The three ImageViews and the two RecyclerViews share types, so passing them in the wrong
      // order would compile yet bind the wrong views; the order must follow the constructor's
      // parameter list.
      return new ViewCardOfKnowledgeTopBinding((LinearLayout) rootView, imagePic1, imagePic2,
          imagePic3, llBookView, llReadState, recyclerOriginalBook, recyclerViewOther, textOther,
          textReadSubTitle, textReadTip, textReadTitle, textReceive, textThereMore, textTuijian);
    }
    // Resolves the failing int id to its resource name, such as one ending in id/image_pic_1 if
    // the first lookup failed, for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
