/*
 * Binds an item whose root is a LinearLayoutCompat to ten child views: a ConstraintLayout, three
 * images, a GifImageView, a LinearLayout and four text labels. Both inflate methods inflate the
 * same layout resource and end in bind, and bind can also be called on a root inflated elsewhere.
 * bind checks the ten ids in declaration order and stops at the first one missing, throwing an
 * exception that names it. Otherwise it wraps the root and all ten views in one object whose
 * fields are final.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeListExtendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clHomeExtend;

  @NonNull
  public final ImageView ivHomeExtendArrow;

  @NonNull
  public final ImageView ivHomeExtendAuthor;

  @NonNull
  public final ImageView ivHomeExtendPic;

  /**
   * A GifImageView from the pl.droidsonroids.gif library; the view with this id must be that class
   * for bind to succeed.
   */
  @NonNull
  public final GifImageView ivHomePlay;

  @NonNull
  public final LinearLayout llHomeFreePlay;

  @NonNull
  public final TextView tvHomeExtendAuthor;

  @NonNull
  public final TextView tvHomeExtendBookName;

  @NonNull
  public final TextView tvHomeExtendName;

  @NonNull
  public final TextView tvHomeExtendTitle;

  /**
   * Called only from bind with ten views already checked for null, passed in the same order as the
   * fields.
   */
  private ItemHomeListExtendLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clHomeExtend, @NonNull ImageView ivHomeExtendArrow,
      @NonNull ImageView ivHomeExtendAuthor, @NonNull ImageView ivHomeExtendPic,
      @NonNull GifImageView ivHomePlay, @NonNull LinearLayout llHomeFreePlay,
      @NonNull TextView tvHomeExtendAuthor, @NonNull TextView tvHomeExtendBookName,
      @NonNull TextView tvHomeExtendName, @NonNull TextView tvHomeExtendTitle) {
    this.rootView = rootView;
    this.clHomeExtend = clHomeExtend;
    this.ivHomeExtendArrow = ivHomeExtendArrow;
    this.ivHomeExtendAuthor = ivHomeExtendAuthor;
    this.ivHomeExtendPic = ivHomeExtendPic;
    this.ivHomePlay = ivHomePlay;
    this.llHomeFreePlay = llHomeFreePlay;
    this.tvHomeExtendAuthor = tvHomeExtendAuthor;
    this.tvHomeExtendBookName = tvHomeExtendBookName;
    this.tvHomeExtendName = tvHomeExtendName;
    this.tvHomeExtendTitle = tvHomeExtendTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListExtendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container yet; the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListExtendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the return value is always this item's root, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.item_home_list_extend_layout, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListExtendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow; a failure at any of them skips the rest and the constructor call,
    // leaving id set for the error path.
    missingId: {
      id = R.id.cl_home_extend;
      ConstraintLayout clHomeExtend = ViewBindings.findChildViewById(rootView, id);
      if (clHomeExtend == null) {
        break missingId;
      }

      id = R.id.iv_home_extend_arrow;
      ImageView ivHomeExtendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExtendArrow == null) {
        break missingId;
      }

      id = R.id.iv_home_extend_author;
      ImageView ivHomeExtendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExtendAuthor == null) {
        break missingId;
      }

      id = R.id.iv_home_extend_pic;
      ImageView ivHomeExtendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeExtendPic == null) {
        break missingId;
      }

      id = R.id.iv_home_play;
      GifImageView ivHomePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePlay == null) {
        break missingId;
      }

      // Worked case: with the first five views present and ll_home_free_play absent, id becomes
      // R.id.ll_home_free_play here, the null check breaks out, and the four text views after it
      // are never looked up.
      id = R.id.ll_home_free_play;
      LinearLayout llHomeFreePlay = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFreePlay == null) {
        break missingId;
      }

      id = R.id.tv_home_extend_author;
      TextView tvHomeExtendAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExtendAuthor == null) {
        break missingId;
      }

      id = R.id.tv_home_extend_book_name;
      TextView tvHomeExtendBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExtendBookName == null) {
        break missingId;
      }

      id = R.id.tv_home_extend_name;
      TextView tvHomeExtendName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExtendName == null) {
        break missingId;
      }

      id = R.id.tv_home_extend_title;
      TextView tvHomeExtendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExtendTitle == null) {
        break missingId;
      }

      return new ItemHomeListExtendLayoutBinding((LinearLayoutCompat) rootView, clHomeExtend,
          ivHomeExtendArrow, ivHomeExtendAuthor, ivHomeExtendPic, ivHomePlay, llHomeFreePlay,
          tvHomeExtendAuthor, tvHomeExtendBookName, tvHomeExtendName, tvHomeExtendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the full resource name in its message,
    // not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
