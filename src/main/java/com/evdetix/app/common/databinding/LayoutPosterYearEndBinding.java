/*
 * Holds direct references to the twenty-five child views of the year-end poster layout, whose root
 * is a ConstraintLayout, so callers can set text and images without repeating lookups. Inflation
 * and binding follow one path: either inflate overload produces the view tree and passes it to
 * bind. bind resolves every child by id in declaration order, casts the root, and only then runs
 * the private constructor. Because that constructor is reached only after all lookups succeed, no
 * public field of a returned instance is null; a missing id ends instead in a NullPointerException
 * that names it.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterYearEndBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot; its type matches the cast in bind, so a
   * layout whose root is not a ConstraintLayout cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * The container fields are bound like any other child: each is looked up from the root, not from
   * another container, so moving a view between containers in the layout needs no change here as
   * long as its id and class stay the same.
   */
  @NonNull
  public final ConstraintLayout clLeftContent;

  @NonNull
  public final ConstraintLayout clLeftTop;

  @NonNull
  public final ConstraintLayout clRightContent;

  @NonNull
  public final ConstraintLayout clRightTop;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final LinearLayout llLeftBottom;

  @NonNull
  public final LinearLayout llRightBottom;

  @NonNull
  public final ShapeFrameLayout qrContainer;

  @NonNull
  public final TextView tvLeftBottomSubTitle;

  @NonNull
  public final TextView tvLeftBottomTitle;

  @NonNull
  public final TextView tvLeftTopSubTitle;

  @NonNull
  public final TextView tvLeftTopTitle;

  @NonNull
  public final TextView tvLeftTopTitleDay;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRightBottomSubTitle;

  @NonNull
  public final TextView tvRightBottomTitle;

  @NonNull
  public final TextView tvRightTopSubTitle;

  @NonNull
  public final TextView tvRightTopTitle;

  @NonNull
  public final TextView tvRightTopTitleHour;

  @NonNull
  public final ShapeTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final ShapeTextView tvTitle1;

  @NonNull
  public final ShapeTextView tvTitle2;

  /**
   * Private; bind is the only caller, and it passes views already checked for null, in exactly
   * this parameter order.
   */
  private LayoutPosterYearEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout clLeftContent, @NonNull ConstraintLayout clLeftTop,
      @NonNull ConstraintLayout clRightContent, @NonNull ConstraintLayout clRightTop,
      @NonNull AppCompatImageView ivCode, @NonNull LinearLayout llLeftBottom,
      @NonNull LinearLayout llRightBottom, @NonNull ShapeFrameLayout qrContainer,
      @NonNull TextView tvLeftBottomSubTitle, @NonNull TextView tvLeftBottomTitle,
      @NonNull TextView tvLeftTopSubTitle, @NonNull TextView tvLeftTopTitle,
      @NonNull TextView tvLeftTopTitleDay, @NonNull TextView tvNickName,
      @NonNull TextView tvRightBottomSubTitle, @NonNull TextView tvRightBottomTitle,
      @NonNull TextView tvRightTopSubTitle, @NonNull TextView tvRightTopTitle,
      @NonNull TextView tvRightTopTitleHour, @NonNull ShapeTextView tvSubTitle,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTip2,
      @NonNull ShapeTextView tvTitle1, @NonNull ShapeTextView tvTitle2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clLeftContent = clLeftContent;
    this.clLeftTop = clLeftTop;
    this.clRightContent = clRightContent;
    this.clRightTop = clRightTop;
    this.ivCode = ivCode;
    this.llLeftBottom = llLeftBottom;
    this.llRightBottom = llRightBottom;
    this.qrContainer = qrContainer;
    this.tvLeftBottomSubTitle = tvLeftBottomSubTitle;
    this.tvLeftBottomTitle = tvLeftBottomTitle;
    this.tvLeftTopSubTitle = tvLeftTopSubTitle;
    this.tvLeftTopTitle = tvLeftTopTitle;
    this.tvLeftTopTitleDay = tvLeftTopTitleDay;
    this.tvNickName = tvNickName;
    this.tvRightBottomSubTitle = tvRightBottomSubTitle;
    this.tvRightBottomTitle = tvRightBottomTitle;
    this.tvRightTopSubTitle = tvRightTopSubTitle;
    this.tvRightTopTitle = tvRightTopTitle;
    this.tvRightTopTitleHour = tvRightTopTitleHour;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterYearEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ size attributes have no container to build params
    // from, so they are not applied until the view is added somewhere; attachToParent false keeps
    // the null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterYearEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps inflate's return value the
    // layout root; with true it would return parent, and bind would search parent's tree.
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_poster_year_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterYearEndBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several ids are missing
      // only the earliest one is reported. Example: with both tvTip and tvTitle2 absent, the block
      // breaks at tvTip and tvTitle2 is never tried.
      id = R.id.avatar;
      // Each lookup searches the children of rootView and their descendants, not rootView itself;
      // if an id occurs twice, the first match in child order wins.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clLeftContent;
      ConstraintLayout clLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (clLeftContent == null) {
        break missingId;
      }

      id = R.id.clLeftTop;
      ConstraintLayout clLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (clLeftTop == null) {
        break missingId;
      }

      id = R.id.clRightContent;
      ConstraintLayout clRightContent = ViewBindings.findChildViewById(rootView, id);
      if (clRightContent == null) {
        break missingId;
      }

      id = R.id.clRightTop;
      ConstraintLayout clRightTop = ViewBindings.findChildViewById(rootView, id);
      if (clRightTop == null) {
        break missingId;
      }

      id = R.id.ivCode;
      // The cast on assignment checks the declared local type, so ivCode must be an
      // AppCompatImageView or a subclass; a plain ImageView under this id throws
      // ClassCastException.
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.llLeftBottom;
      LinearLayout llLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLeftBottom == null) {
        break missingId;
      }

      id = R.id.llRightBottom;
      LinearLayout llRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRightBottom == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      ShapeFrameLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.tvLeftBottomSubTitle;
      TextView tvLeftBottomSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottomSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftBottomTitle;
      TextView tvLeftBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTopSubTitle;
      TextView tvLeftTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTopTitle;
      TextView tvLeftTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTopTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTopTitleDay;
      TextView tvLeftTopTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTopTitleDay == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRightBottomSubTitle;
      TextView tvRightBottomSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottomSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRightBottomTitle;
      TextView tvRightBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTopSubTitle;
      TextView tvRightTopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopSubTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTopTitle;
      TextView tvRightTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTopTitleHour;
      TextView tvRightTopTitleHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTitleHour == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      // tvSubTitle, tvTitle1 and tvTitle2 use the ShapeTextView from com.lxj.androidktx.widget,
      // not the one from lib_common used in the yellow poster binding; the import decides which
      // class the cast expects.
      ShapeTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      ShapeTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      ShapeTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView type, so swapping two of them still compiles but would wire each field to the
      // other's view.
      return new LayoutPosterYearEndBinding((ConstraintLayout) rootView, avatar, clLeftContent,
          clLeftTop, clRightContent, clRightTop, ivCode, llLeftBottom, llRightBottom, qrContainer,
          tvLeftBottomSubTitle, tvLeftBottomTitle, tvLeftTopSubTitle, tvLeftTopTitle,
          tvLeftTopTitleDay, tvNickName, tvRightBottomSubTitle, tvRightBottomTitle,
          tvRightTopSubTitle, tvRightTopTitle, tvRightTopTitleHour, tvSubTitle, tvTip, tvTip2,
          tvTitle1, tvTitle2);
    }
    // id is the last value assigned before the break, that is, the missing view's id;
    // getResourceName turns it into package:id/name form for the message, for example ending in
    // id/tvNickName if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
