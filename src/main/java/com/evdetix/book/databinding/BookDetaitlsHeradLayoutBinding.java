/*
 * Inflates or wraps the layout book_detaitls_herad_layout and resolves its thirteen required child
 * views into final public fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each id under the given root in a fixed order and stops at
 * the first one that is absent. The included cover layout is first found as a plain view and then
 * wrapped by IncludeBookCoverLayoutBinding.bind, so its own children are checked too. Once built,
 * an instance never changes; it only holds references to views that belong to the view tree.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.book.view.OriginalProductNewView;
import com.evdetix.lib_common.view.FlowRadioGroup;

public final class BookDetaitlsHeradLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadView;

  @NonNull
  public final FlowRadioGroup frgHeadView;

  @NonNull
  public final View headLineView;

  @NonNull
  public final View headLineView1;

  /**
   * Held as a nested binding, not a raw view, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final IncludeBookCoverLayoutBinding inBookCover;

  @NonNull
  public final CollectImageView ivHeadCollection;

  @NonNull
  public final OriginalProductNewView opvHeadAudio;

  @NonNull
  public final OriginalProductNewView opvHeadEbook;

  @NonNull
  public final OriginalProductNewView opvHeadPaperBook;

  @NonNull
  public final TextView tvHeadAuthorName;

  @NonNull
  public final TextView tvHeadBookName;

  @NonNull
  public final TextView tvHeadCollectionNumber;

  @NonNull
  public final TextView tvHeadOrderNum;

  /**
   * Private so that bind is the only way to build an instance, and it does so only after every
   * view has been found non-null.
   */
  private BookDetaitlsHeradLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadView, @NonNull FlowRadioGroup frgHeadView,
      @NonNull View headLineView, @NonNull View headLineView1,
      @NonNull IncludeBookCoverLayoutBinding inBookCover, @NonNull CollectImageView ivHeadCollection,
      @NonNull OriginalProductNewView opvHeadAudio, @NonNull OriginalProductNewView opvHeadEbook,
      @NonNull OriginalProductNewView opvHeadPaperBook, @NonNull TextView tvHeadAuthorName,
      @NonNull TextView tvHeadBookName, @NonNull TextView tvHeadCollectionNumber,
      @NonNull TextView tvHeadOrderNum) {
    this.rootView = rootView;
    this.clHeadView = clHeadView;
    this.frgHeadView = frgHeadView;
    this.headLineView = headLineView;
    this.headLineView1 = headLineView1;
    this.inBookCover = inBookCover;
    this.ivHeadCollection = ivHeadCollection;
    this.opvHeadAudio = opvHeadAudio;
    this.opvHeadEbook = opvHeadEbook;
    this.opvHeadPaperBook = opvHeadPaperBook;
    this.tvHeadAuthorName = tvHeadAuthorName;
    this.tvHeadBookName = tvHeadBookName;
    this.tvHeadCollectionNumber = tvHeadCollectionNumber;
    this.tvHeadOrderNum = tvHeadOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetaitlsHeradLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // caller adding the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetaitlsHeradLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because LayoutInflater would otherwise return the
    // parent and bind would search the wrong view. Passing the parent still lets the root get
    // LayoutParams built by that parent. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.book_detaitls_herad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetaitlsHeradLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // The labelled block gives one exit for failure: any missing view breaks out to the throw
    // below, while full success returns from inside.
    missingId: {
      id = R.id.cl_head_view;
      // findChildViewById returns null when no view carries the id. Its generic result is cast to
      // the local variable's type, so a view of another class fails here with ClassCastException,
      // not with the missing-view error.
      ConstraintLayout clHeadView = ViewBindings.findChildViewById(rootView, id);
      if (clHeadView == null) {
        break missingId;
      }

      id = R.id.frg_head_view;
      FlowRadioGroup frgHeadView = ViewBindings.findChildViewById(rootView, id);
      if (frgHeadView == null) {
        break missingId;
      }

      id = R.id.head_line_view;
      View headLineView = ViewBindings.findChildViewById(rootView, id);
      if (headLineView == null) {
        break missingId;
      }

      id = R.id.head_line_view1;
      View headLineView1 = ViewBindings.findChildViewById(rootView, id);
      if (headLineView1 == null) {
        break missingId;
      }

      id = R.id.in_book_cover;
      View inBookCover = ViewBindings.findChildViewById(rootView, id);
      if (inBookCover == null) {
        break missingId;
      }
      // The included root is checked for null above before this call, and the nested bind can
      // throw the same missing-view exception for the cover layout's own children.
      IncludeBookCoverLayoutBinding binding_inBookCover = IncludeBookCoverLayoutBinding.bind(inBookCover);

      id = R.id.iv_head_collection;
      CollectImageView ivHeadCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCollection == null) {
        break missingId;
      }

      id = R.id.opv_head_audio;
      OriginalProductNewView opvHeadAudio = ViewBindings.findChildViewById(rootView, id);
      if (opvHeadAudio == null) {
        break missingId;
      }

      id = R.id.opv_head_ebook;
      OriginalProductNewView opvHeadEbook = ViewBindings.findChildViewById(rootView, id);
      if (opvHeadEbook == null) {
        break missingId;
      }

      id = R.id.opv_head_paper_book;
      OriginalProductNewView opvHeadPaperBook = ViewBindings.findChildViewById(rootView, id);
      if (opvHeadPaperBook == null) {
        break missingId;
      }

      id = R.id.tv_head_author_name;
      TextView tvHeadAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_head_book_name;
      TextView tvHeadBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadBookName == null) {
        break missingId;
      }

      id = R.id.tv_head_collection_number;
      TextView tvHeadCollectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_head_order_num;
      TextView tvHeadOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadOrderNum == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException
      // after all the lookups have succeeded.
      return new BookDetaitlsHeradLayoutBinding((ConstraintLayout) rootView, clHeadView,
          frgHeadView, headLineView, headLineView1, binding_inBookCover, ivHeadCollection,
          opvHeadAudio, opvHeadEbook, opvHeadPaperBook, tvHeadAuthorName, tvHeadBookName,
          tvHeadCollectionNumber, tvHeadOrderNum);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so if
    // tv_head_order_num alone is absent the message ends with id/tv_head_order_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
