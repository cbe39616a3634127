/*
 * Wraps an inflated discover_template_12 layout with a LinearLayoutCompat root and holds typed
 * references to ten of its descendants. These are a goods block with cover, title and subtitle, a
 * ShapeConstraintLayout container, a plain View, and several text views. inflate builds the tree
 * detached, attaches it by hand when asked, then calls bind. bind resolves each child by ID in a
 * fixed order and builds the instance only once all ten are found, so each public field is
 * non-null afterwards.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class DiscoverTemplate12Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDiscoverTemplateGoods;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCoverGoods;

  /**
   * Typed as plain View, so the lookup for this ID accepts whatever view class the layout puts
   * there.
   */
  @NonNull
  public final View line;

  /**
   * ShapeConstraintLayout comes from com.evdetix.lib_common.view. The layout must declare that
   * class or a subclass under this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout llDiscoverTemplate;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateComment;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateContent;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitleOut;

  /**
   * Private; instances come only from bind, after every lookup has returned a view.
   */
  private DiscoverTemplate12Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDiscoverTemplateGoods,
      @NonNull CornerMarkImageView ivDiscoverTemplateCoverGoods, @NonNull View line,
      @NonNull ShapeConstraintLayout llDiscoverTemplate,
      @NonNull AppCompatTextView tvDiscoverTemplateComment,
      @NonNull AppCompatTextView tvDiscoverTemplateContent,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitleOut) {
    this.rootView = rootView;
    this.clDiscoverTemplateGoods = clDiscoverTemplateGoods;
    this.ivDiscoverTemplateCoverGoods = ivDiscoverTemplateCoverGoods;
    this.line = line;
    this.llDiscoverTemplate = llDiscoverTemplate;
    this.tvDiscoverTemplateComment = tvDiscoverTemplateComment;
    this.tvDiscoverTemplateContent = tvDiscoverTemplateContent;
    this.tvDiscoverTemplateGoodsSubTitle = tvDiscoverTemplateGoodsSubTitle;
    this.tvDiscoverTemplateGoodsTitle = tvDiscoverTemplateGoodsTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
    this.tvDiscoverTemplateTitleOut = tvDiscoverTemplateTitleOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplate12Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplate12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns this layout's root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.discover_template_12, parent, false);
    // When true, parent must not be null; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplate12Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clDiscoverTemplateGoods;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view of the
      // wrong class under this ID throws ClassCastException here rather than taking the
      // missing-view path.
      ConstraintLayout clDiscoverTemplateGoods = ViewBindings.findChildViewById(rootView, id);
      if (clDiscoverTemplateGoods == null) {
        break missingId;
      }

      id = R.id.ivDiscoverTemplateCoverGoods;
      CornerMarkImageView ivDiscoverTemplateCoverGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCoverGoods == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llDiscoverTemplate;
      ShapeConstraintLayout llDiscoverTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverTemplate == null) {
        break missingId;
      }

      // Example: if the layout lacks tvDiscoverTemplateComment, the first four lookups succeed and
      // id is left at R.id.tvDiscoverTemplateComment. The break then skips the remaining five
      // lookups.
      id = R.id.tvDiscoverTemplateComment;
      AppCompatTextView tvDiscoverTemplateComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateComment == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateContent;
      AppCompatTextView tvDiscoverTemplateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateContent == null) {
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

      id = R.id.tvDiscoverTemplateTitle;
      AppCompatTextView tvDiscoverTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitleOut;
      AppCompatTextView tvDiscoverTemplateTitleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitleOut == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root of the wrong type is
      // reported as ClassCastException, not as a missing view.
      return new DiscoverTemplate12Binding((LinearLayoutCompat) rootView, clDiscoverTemplateGoods,
          ivDiscoverTemplateCoverGoods, line, llDiscoverTemplate, tvDiscoverTemplateComment,
          tvDiscoverTemplateContent, tvDiscoverTemplateGoodsSubTitle, tvDiscoverTemplateGoodsTitle,
          tvDiscoverTemplateTitle, tvDiscoverTemplateTitleOut);
    }
    // Resolves id into its resource name so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
