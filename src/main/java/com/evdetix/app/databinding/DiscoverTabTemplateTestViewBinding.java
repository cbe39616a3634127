/*
 * Binds the discover_tab_template_test_view layout: a LinearLayoutCompat root plus twelve required
 * descendants, each kept in a public final field for direct use. Callers either inflate, which
 * builds the view tree and optionally adds it to a parent, or pass an existing tree to bind. bind
 * looks the twelve views up in a fixed order and builds the object only when every one exists, so
 * a returned binding never has a null field; otherwise it throws naming the first missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class DiscoverTabTemplateTestViewBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; kept private so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final AppCompatImageView ivDiscoverTemplateImg;

  /**
   * A distinct descendant found beneath the root, not the root itself, even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llChangeAnotherOne;

  @NonNull
  public final ShapeConstraintLayout sclContentLayout;

  @NonNull
  public final ShapeConstraintLayout sclDiscoverTemplateGoods;

  @NonNull
  public final ShapeTextView stvChangeAnotherOne;

  @NonNull
  public final ShapeTextView stvImmediateTest;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private DiscoverTabTemplateTestViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull AppCompatImageView ivDiscoverTemplateImg,
      @NonNull LinearLayoutCompat llChangeAnotherOne,
      @NonNull ShapeConstraintLayout sclContentLayout,
      @NonNull ShapeConstraintLayout sclDiscoverTemplateGoods,
      @NonNull ShapeTextView stvChangeAnotherOne, @NonNull ShapeTextView stvImmediateTest,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.ivDiscoverTemplateImg = ivDiscoverTemplateImg;
    this.llChangeAnotherOne = llChangeAnotherOne;
    this.sclContentLayout = sclContentLayout;
    this.sclDiscoverTemplateGoods = sclDiscoverTemplateGoods;
    this.stvChangeAnotherOne = stvChangeAnotherOne;
    this.stvImmediateTest = stvImmediateTest;
    this.tvDiscoverTemplateGoodsSubTitle = tvDiscoverTemplateGoodsSubTitle;
    this.tvDiscoverTemplateGoodsTitle = tvDiscoverTemplateGoodsTitle;
    this.tvDiscoverTemplateSubTitle = tvDiscoverTemplateSubTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params fit its type; attaching is done separately below,
    // and bind finds the children either way.
    View root = inflater.inflate(R.layout.discover_tab_template_test_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateTestViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the failed view; if
    // clContentLayout is found and ivDiscoverTemplateCover is not, id exits as
    // R.id.ivDiscoverTemplateCover and the ten later lookups never run.
    missingId: {
      id = R.id.clContentLayout;
      // findChildViewById searches below rootView and returns null when nothing has the id; a view
      // that has the id but another type fails the assignment with ClassCastException instead of
      // breaking out.
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.ivDiscoverTemplateImg;
      AppCompatImageView ivDiscoverTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateImg == null) {
        break missingId;
      }

      id = R.id.llChangeAnotherOne;
      LinearLayoutCompat llChangeAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAnotherOne == null) {
        break missingId;
      }

      id = R.id.sclContentLayout;
      ShapeConstraintLayout sclContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclContentLayout == null) {
        break missingId;
      }

      id = R.id.sclDiscoverTemplateGoods;
      ShapeConstraintLayout sclDiscoverTemplateGoods = ViewBindings.findChildViewById(rootView, id);
      if (sclDiscoverTemplateGoods == null) {
        break missingId;
      }

      id = R.id.stvChangeAnotherOne;
      ShapeTextView stvChangeAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (stvChangeAnotherOne == null) {
        break missingId;
      }

      id = R.id.stvImmediateTest;
      ShapeTextView stvImmediateTest = ViewBindings.findChildViewById(rootView, id);
      if (stvImmediateTest == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateGoodsSubTitle;
      AppCompatTextView tvDiscoverTemplateGoodsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateGoodsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateGoodsTitle;
      AppCompatTextView tvDiscoverTemplateGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateSubTitle;
      AppCompatTextView tvDiscoverTemplateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitle;
      AppCompatTextView tvDiscoverTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new DiscoverTabTemplateTestViewBinding((LinearLayoutCompat) rootView, clContentLayout,
          ivDiscoverTemplateCover, ivDiscoverTemplateImg, llChangeAnotherOne, sclContentLayout,
          sclDiscoverTemplateGoods, stvChangeAnotherOne, stvImmediateTest,
          tvDiscoverTemplateGoodsSubTitle, tvDiscoverTemplateGoodsTitle, tvDiscoverTemplateSubTitle,
          tvDiscoverTemplateTitle);
    }
    // getResourceName gives the full name in package:type/entry form, ending in
    // id/ivDiscoverTemplateCover in the example above, and itself throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes: the caller of bind or inflate gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
