/*
 * Holds typed references to the views of the main_template_product_view layout so callers need no
 * repeated findViewById calls. Control runs from either inflate overload into bind. bind looks up
 * every required child by ID and stops at the first one that is absent; otherwise it hands all of
 * them to the private constructor. The resulting object is immutable: each field is assigned once,
 * none is null, and getRoot returns the root cast to ConstraintLayout. A caller that already has
 * the view tree can skip inflation and call bind directly.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class MainTemplateProductViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete
   * ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final ConstraintLayout clOnLine;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupComingOnLine;

  @NonNull
  public final Group groupOffer;

  @NonNull
  public final AppCompatImageView ivStarImg;

  @NonNull
  public final View offerShadowFooter;

  @NonNull
  public final View offerShadowHeader;

  @NonNull
  public final View onLineShadowFooter;

  @NonNull
  public final View onLineShadowHeader;

  @NonNull
  public final View productShadow;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final RecyclerView rvOnLine;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvComingOnLine;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateMore;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvOffer;

  @NonNull
  public final AppCompatTextView tvOnLine;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvStarSubTitle;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself checks nothing.
   */
  private MainTemplateProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentView, @NonNull ConstraintLayout clOnLine,
      @NonNull Group groupComingOnLine, @NonNull Group groupOffer,
      @NonNull AppCompatImageView ivStarImg, @NonNull View offerShadowFooter,
      @NonNull View offerShadowHeader, @NonNull View onLineShadowFooter,
      @NonNull View onLineShadowHeader, @NonNull View productShadow, @NonNull RecyclerView rvOffer,
      @NonNull RecyclerView rvOnLine, @NonNull RecyclerView rvRanking,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvComingOnLine,
      @NonNull AppCompatTextView tvDiscoverTemplateMore, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvOffer, @NonNull AppCompatTextView tvOnLine,
      @NonNull AppCompatTextView tvRanking, @NonNull AppCompatTextView tvStarSubTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clContentView = clContentView;
    this.clOnLine = clOnLine;
    this.groupComingOnLine = groupComingOnLine;
    this.groupOffer = groupOffer;
    this.ivStarImg = ivStarImg;
    this.offerShadowFooter = offerShadowFooter;
    this.offerShadowHeader = offerShadowHeader;
    this.onLineShadowFooter = onLineShadowFooter;
    this.onLineShadowHeader = onLineShadowHeader;
    this.productShadow = productShadow;
    this.rvOffer = rvOffer;
    this.rvOnLine = rvOnLine;
    this.rvRanking = rvRanking;
    this.tvAll = tvAll;
    this.tvComingOnLine = tvComingOnLine;
    this.tvDiscoverTemplateMore = tvDiscoverTemplateMore;
    this.tvMore = tvMore;
    this.tvOffer = tvOffer;
    this.tvOnLine = tvOnLine;
    this.tvRanking = tvRanking;
    this.tvStarSubTitle = tvStarSubTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout parameters from a container, so
   * the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static MainTemplateProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build layout
    // parameters for the root; attaching happens separately below, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.main_template_product_view, parent, false);
    // When attachToParent is true, parent must be non-null, because the addView call below
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateProductViewBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it still names the view that
    // was missing.
    int id;
    // Labeled block used as an early exit. Each break skips the return and falls through to the
    // error path after the block, while a full pass returns from inside it.
    missingId: {
      id = R.id.clContentView;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID. Its result is assigned to the declared type unchecked, so a view of another class
      // carrying this ID fails with ClassCastException.
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are missing, only the first one in this
      // sequence is reported.
      id = R.id.clOnLine;
      ConstraintLayout clOnLine = ViewBindings.findChildViewById(rootView, id);
      if (clOnLine == null) {
        break missingId;
      }

      id = R.id.groupComingOnLine;
      Group groupComingOnLine = ViewBindings.findChildViewById(rootView, id);
      if (groupComingOnLine == null) {
        break missingId;
      }

      id = R.id.groupOffer;
      Group groupOffer = ViewBindings.findChildViewById(rootView, id);
      if (groupOffer == null) {
        break missingId;
      }

      id = R.id.ivStarImg;
      AppCompatImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.offerShadowFooter;
      View offerShadowFooter = ViewBindings.findChildViewById(rootView, id);
      if (offerShadowFooter == null) {
        break missingId;
      }

      id = R.id.offerShadowHeader;
      View offerShadowHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerShadowHeader == null) {
        break missingId;
      }

      id = R.id.onLineShadowFooter;
      View onLineShadowFooter = ViewBindings.findChildViewById(rootView, id);
      if (onLineShadowFooter == null) {
        break missingId;
      }

      id = R.id.onLineShadowHeader;
      View onLineShadowHeader = ViewBindings.findChildViewById(rootView, id);
      if (onLineShadowHeader == null) {
        break missingId;
      }

      id = R.id.productShadow;
      View productShadow = ViewBindings.findChildViewById(rootView, id);
      if (productShadow == null) {
        break missingId;
      }

      id = R.id.rvOffer;
      RecyclerView rvOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvOffer == null) {
        break missingId;
      }

      id = R.id.rvOnLine;
      RecyclerView rvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (rvOnLine == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvComingOnLine;
      AppCompatTextView tvComingOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvComingOnLine == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateMore;
      AppCompatTextView tvDiscoverTemplateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      AppCompatTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvOnLine;
      AppCompatTextView tvOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLine == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvStarSubTitle;
      AppCompatTextView tvStarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSubTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout. If it is not, this throws
      // ClassCastException, and only after all twenty-two lookups have succeeded.
      return new MainTemplateProductViewBinding((ConstraintLayout) rootView, clContentView,
          clOnLine, groupComingOnLine, groupOffer, ivStarImg, offerShadowFooter, offerShadowHeader,
          onLineShadowFooter, onLineShadowHeader, productShadow, rvOffer, rvOnLine, rvRanking,
          tvAll, tvComingOnLine, tvDiscoverTemplateMore, tvMore, tvOffer, tvOnLine, tvRanking,
          tvStarSubTitle, vLine);
    }
    // Turns the numeric ID into its resource name for the message. For example, if only rvOffer is
    // absent, the first ten lookups pass, the eleventh breaks with id equal to R.id.rvOffer, and
    // the message ends with a name of the form package:id/rvOffer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so neither inflate nor bind declares it, and callers see it as a
    // runtime exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
