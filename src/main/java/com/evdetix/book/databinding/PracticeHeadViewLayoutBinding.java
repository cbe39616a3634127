/*
 * Binds the views of the practice_head_view_layout resource to typed, final fields, so callers
 * reach each child without doing their own lookups. Either inflate method builds the view tree and
 * hands its root to bind. bind fetches sixteen children by id in a fixed order and passes them,
 * with the root, into the private constructor. If any child is absent, bind stops at that one and
 * throws a NullPointerException naming its resource id, so a returned binding has every field
 * filled.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class PracticeHeadViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View givShadow;

  @NonNull
  public final ImageView ivPracticeOpen;

  @NonNull
  public final ImageView ivPracticeUrl1;

  @NonNull
  public final ImageView ivPracticeUrl2;

  @NonNull
  public final ImageView ivPracticeUrl3;

  @NonNull
  public final LinearLayout llPracticeImage;

  @NonNull
  public final LinearLayoutCompat llPracticeOpen;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioGroup rgCommentCategory;

  @NonNull
  public final CheersTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvPracticeContent;

  @NonNull
  public final TextView tvPracticeOpen;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final ShapeTextView tvVisibility;

  private PracticeHeadViewLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull View givShadow,
      @NonNull ImageView ivPracticeOpen, @NonNull ImageView ivPracticeUrl1,
      @NonNull ImageView ivPracticeUrl2, @NonNull ImageView ivPracticeUrl3,
      @NonNull LinearLayout llPracticeImage, @NonNull LinearLayoutCompat llPracticeOpen,
      @NonNull RadioButton rbHot, @NonNull RadioButton rbMy, @NonNull RadioButton rbNew,
      @NonNull RadioGroup rgCommentCategory, @NonNull CheersTabLayout tabLayout,
      @NonNull AppCompatTextView tvPracticeContent, @NonNull TextView tvPracticeOpen,
      @NonNull TextView tvPracticeTitle, @NonNull ShapeTextView tvVisibility) {
    this.rootView = rootView;
    this.givShadow = givShadow;
    this.ivPracticeOpen = ivPracticeOpen;
    this.ivPracticeUrl1 = ivPracticeUrl1;
    this.ivPracticeUrl2 = ivPracticeUrl2;
    this.ivPracticeUrl3 = ivPracticeUrl3;
    this.llPracticeImage = llPracticeImage;
    this.llPracticeOpen = llPracticeOpen;
    this.rbHot = rbHot;
    this.rbMy = rbMy;
    this.rbNew = rbNew;
    this.rgCommentCategory = rgCommentCategory;
    this.tabLayout = tabLayout;
    this.tvPracticeContent = tvPracticeContent;
    this.tvPracticeOpen = tvPracticeOpen;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvVisibility = tvVisibility;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can add the root to a
   * container or use it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build layout params from, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static PracticeHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always giving false for attachment lets it build the
   * root's layout params from that parent. Attaching is then done here by addView, so
   * attachToParent true needs a non-null parent. Either way, the binding's root is the inflated
   * view, not the parent.
   */
  @NonNull
  public static PracticeHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.practice_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView by id and builds the binding only once all are
   * found. rootView must be a LinearLayoutCompat: the cast at the end is reached only after every
   * lookup succeeds, and it throws ClassCastException otherwise.
   */
  @NonNull
  public static PracticeHeadViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. Each result
      // is cast to the local's declared type, so a view with the right id but another class throws
      // ClassCastException here instead of reaching the break.
      id = R.id.givShadow;
      View givShadow = ViewBindings.findChildViewById(rootView, id);
      if (givShadow == null) {
        break missingId;
      }

      id = R.id.iv_practice_open;
      ImageView ivPracticeOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeOpen == null) {
        break missingId;
      }

      id = R.id.iv_practice_url1;
      ImageView ivPracticeUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeUrl1 == null) {
        break missingId;
      }

      id = R.id.iv_practice_url2;
      ImageView ivPracticeUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeUrl2 == null) {
        break missingId;
      }

      // Example: if iv_practice_url1 and iv_practice_url2 are found but iv_practice_url3 is not,
      // id holds R.id.iv_practice_url3 when the break runs, and none of the later lookups execute.
      id = R.id.iv_practice_url3;
      ImageView ivPracticeUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeUrl3 == null) {
        break missingId;
      }

      id = R.id.ll_practice_image;
      LinearLayout llPracticeImage = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeImage == null) {
        break missingId;
      }

      id = R.id.llPracticeOpen;
      LinearLayoutCompat llPracticeOpen = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeOpen == null) {
        break missingId;
      }

      id = R.id.rbHot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rbMy;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rbNew;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rgCommentCategory;
      RadioGroup rgCommentCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCommentCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_practice_content;
      AppCompatTextView tvPracticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeContent == null) {
        break missingId;
      }

      id = R.id.tvPracticeOpen;
      TextView tvPracticeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeOpen == null) {
        break missingId;
      }

      id = R.id.tv_practice_title;
      TextView tvPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tvVisibility;
      ShapeTextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded; the same rootView becomes the
      // private root.
      return new PracticeHeadViewLayoutBinding((LinearLayoutCompat) rootView, givShadow,
          ivPracticeOpen, ivPracticeUrl1, ivPracticeUrl2, ivPracticeUrl3, llPracticeImage,
          llPracticeOpen, rbHot, rbMy, rbNew, rgCommentCategory, tabLayout, tvPracticeContent,
          tvPracticeOpen, tvPracticeTitle, tvVisibility);
    }
    // getResourceName turns the numeric id into its full resource name, for instance one ending in
    // id/tv_practice_title, so the message names the view. If the id has no name in rootView's
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
