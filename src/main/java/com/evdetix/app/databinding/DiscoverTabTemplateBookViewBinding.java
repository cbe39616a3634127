/*
 * Binds the book-view template layout: a LinearLayoutCompat root with nine required children.
 * These include a CornerMarkImageView, four AppCompatTextViews, and shaped layout and text views
 * from a common view package. inflate creates the tree unattached, adds it to a parent when asked
 * and hands it to bind. bind looks each child up by id and builds the binding only once all are
 * found.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class DiscoverTabTemplateBookViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  /**
   * This is a separate LinearLayoutCompat from the root of the same type; the lookups search only
   * below the root, so the root itself can never fill this field.
   */
  @NonNull
  public final LinearLayoutCompat llDiscoverTemplate;

  @NonNull
  public final ShapeConstraintLayout sclContentLayout;

  @NonNull
  public final ShapeTextView stvChangeAnotherOne;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  /**
   * The parameters are positional and the four AppCompatTextViews share a type, so swapping two of
   * them compiles but binds the wrong views.
   */
  private DiscoverTabTemplateBookViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContentLayout,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull LinearLayoutCompat llDiscoverTemplate,
      @NonNull ShapeConstraintLayout sclContentLayout, @NonNull ShapeTextView stvChangeAnotherOne,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.llDiscoverTemplate = llDiscoverTemplate;
    this.sclContentLayout = sclContentLayout;
    this.stvChangeAnotherOne = stvChangeAnotherOne;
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
  public static DiscoverTabTemplateBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always sees the layout root; passing the parent
    // still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.discover_tab_template_book_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateBookViewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow field order and stop at the first miss; if the first four resolve but
    // stvChangeAnotherOne does not, id holds R.id.stvChangeAnotherOne and only that view is
    // reported.
    missingId: {
      id = R.id.clContentLayout;
      // A root that is not a ViewGroup makes every lookup return null, so the failure names
      // clContentLayout.
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.llDiscoverTemplate;
      LinearLayoutCompat llDiscoverTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverTemplate == null) {
        break missingId;
      }

      id = R.id.sclContentLayout;
      ShapeConstraintLayout sclContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sclContentLayout == null) {
        break missingId;
      }

      id = R.id.stvChangeAnotherOne;
      // A view with this id that is not a ShapeTextView fails with a ClassCastException at this
      // assignment, not the missing-view exception.
      ShapeTextView stvChangeAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (stvChangeAnotherOne == null) {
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

      // The cast needs a LinearLayoutCompat root and runs only after all nine lookups succeed.
      return new DiscoverTabTemplateBookViewBinding((LinearLayoutCompat) rootView, clContentLayout,
          ivDiscoverTemplateCover, llDiscoverTemplate, sclContentLayout, stvChangeAnotherOne,
          tvDiscoverTemplateGoodsSubTitle, tvDiscoverTemplateGoodsTitle, tvDiscoverTemplateSubTitle,
          tvDiscoverTemplateTitle);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
