/*
 * Binds the main_template_product_view_online_item layout to eight non-null child-view fields plus
 * its LinearLayoutCompat root. It follows the same path as the offer item binding but also
 * requires the two plain View children shadowFooter and shadowHeader. inflate creates the tree,
 * bind verifies and collects the children, and the private constructor stores them once. When any
 * required child is absent, no binding is built and an exception naming the first missing ID is
 * thrown instead.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class MainTemplateProductViewOnlineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ShapeConstraintLayout sclProductOnline;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View shadowFooter;

  @NonNull
  public final View shadowHeader;

  @NonNull
  public final ShapeTextView stvReserve;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateAuthorName;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * of them would still compile yet store the wrong views.
   */
  private MainTemplateProductViewOnlineItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull ShapeConstraintLayout sclProductOnline, @NonNull View shadowFooter,
      @NonNull View shadowHeader, @NonNull ShapeTextView stvReserve,
      @NonNull AppCompatTextView tvDiscoverTemplateAuthorName,
      @NonNull AppCompatTextView tvDiscoverTemplateSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.sclProductOnline = sclProductOnline;
    this.shadowFooter = shadowFooter;
    this.shadowHeader = shadowHeader;
    this.stvReserve = stvReserve;
    this.tvDiscoverTemplateAuthorName = tvDiscoverTemplateAuthorName;
    this.tvDiscoverTemplateSubTitle = tvDiscoverTemplateSubTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MainTemplateProductViewOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateProductViewOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated item root, not parent, is what gets bound;
    // attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.main_template_product_view_online_item, parent, false);
    // A true flag with a null parent fails here, so parent is required whenever attachToParent is
    // set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateProductViewOnlineItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value after a break identifies the child that was not
    // found.
    int id;
    // Falling out of this labeled block happens only through a break, and each break leads
    // straight to the exception below.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.sclProductOnline;
      ShapeConstraintLayout sclProductOnline = ViewBindings.findChildViewById(rootView, id);
      if (sclProductOnline == null) {
        break missingId;
      }

      // The lookup searches beneath rootView, so a view matching this ID must be a descendant, not
      // the root itself.
      id = R.id.shadowFooter;
      View shadowFooter = ViewBindings.findChildViewById(rootView, id);
      if (shadowFooter == null) {
        break missingId;
      }

      id = R.id.shadowHeader;
      View shadowHeader = ViewBindings.findChildViewById(rootView, id);
      if (shadowHeader == null) {
        break missingId;
      }

      id = R.id.stvReserve;
      ShapeTextView stvReserve = ViewBindings.findChildViewById(rootView, id);
      if (stvReserve == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateAuthorName;
      AppCompatTextView tvDiscoverTemplateAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateAuthorName == null) {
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

      // The root is cast without a check; a root of another type throws ClassCastException after
      // all eight lookups have passed.
      return new MainTemplateProductViewOnlineItemBinding((LinearLayoutCompat) rootView,
          ivDiscoverTemplateCover, sclProductOnline, shadowFooter, shadowHeader, stvReserve,
          tvDiscoverTemplateAuthorName, tvDiscoverTemplateSubTitle, tvDiscoverTemplateTitle);
    }
    // For example, if only shadowHeader is absent, the first three lookups succeed and id equals
    // R.id.shadowHeader when the block is left, so that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
