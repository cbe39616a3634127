/*
 * Gives typed access to the eight required child views of item_practice_layout under a
 * LinearLayout root. inflate creates the tree from that layout and calls bind. bind searches the
 * root's descendants for each id in turn and throws a NullPointerException naming the first id not
 * found; otherwise it passes every view to the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.CheersTabLayout;

public final class ItemPracticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headBottom;

  @NonNull
  public final ImageView ivPracticeBookCover;

  /**
   * A LinearLayoutCompat, not a plain LinearLayout like the root; bind requires the view at
   * llHomeworkInfo to be that class.
   */
  @NonNull
  public final LinearLayoutCompat llHomeworkInfo;

  /**
   * bind casts the view at tabLayout to CheersTabLayout, so the layout must declare that class or
   * a subclass.
   */
  @NonNull
  public final CheersTabLayout tabLayout;

  @NonNull
  public final TextView tvPracticeBookSubTitle;

  @NonNull
  public final TextView tvPracticeBookTitle;

  @NonNull
  public final TextView tvPracticeHomeworkSubTitle;

  @NonNull
  public final TextView tvPracticeHomeworkTitle;

  /**
   * Only bind calls this, passing a non-null view for each of the nine parameters.
   */
  private ItemPracticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View headBottom,
      @NonNull ImageView ivPracticeBookCover, @NonNull LinearLayoutCompat llHomeworkInfo,
      @NonNull CheersTabLayout tabLayout, @NonNull TextView tvPracticeBookSubTitle,
      @NonNull TextView tvPracticeBookTitle, @NonNull TextView tvPracticeHomeworkSubTitle,
      @NonNull TextView tvPracticeHomeworkTitle) {
    this.rootView = rootView;
    this.headBottom = headBottom;
    this.ivPracticeBookCover = ivPracticeBookCover;
    this.llHomeworkInfo = llHomeworkInfo;
    this.tabLayout = tabLayout;
    this.tvPracticeBookSubTitle = tvPracticeBookSubTitle;
    this.tvPracticeBookTitle = tvPracticeBookTitle;
    this.tvPracticeHomeworkSubTitle = tvPracticeHomeworkSubTitle;
    this.tvPracticeHomeworkTitle = tvPracticeHomeworkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own top view;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_practice_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in order. A layout missing only tv_practice_homework_title passes seven
   * checks and fails on the last, with id left at R.id.tv_practice_homework_title for the message.
   */
  @NonNull
  public static ItemPracticeLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headBottom;
      View headBottom = ViewBindings.findChildViewById(rootView, id);
      if (headBottom == null) {
        break missingId;
      }

      id = R.id.iv_practice_book_cover;
      ImageView ivPracticeBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeBookCover == null) {
        break missingId;
      }

      id = R.id.llHomeworkInfo;
      LinearLayoutCompat llHomeworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_practice_book_sub_title;
      TextView tvPracticeBookSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeBookSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_practice_book_title;
      TextView tvPracticeBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_practice_homework_sub_title;
      TextView tvPracticeHomeworkSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeHomeworkSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_practice_homework_title;
      TextView tvPracticeHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeHomeworkTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found; a root of
      // another type throws ClassCastException here.
      return new ItemPracticeLayoutBinding((LinearLayout) rootView, headBottom,
          ivPracticeBookCover, llHomeworkInfo, tabLayout, tvPracticeBookSubTitle,
          tvPracticeBookTitle, tvPracticeHomeworkSubTitle, tvPracticeHomeworkTitle);
    }
    // Expands the failing id into its full resource name so the exception names the layout id that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
