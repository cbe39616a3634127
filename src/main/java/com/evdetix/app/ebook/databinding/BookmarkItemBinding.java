/*
 * Binds one list row built from bookmark_item: a LinearLayout root holding a check box, a type
 * icon, several text views, a vertical line image, a plain divider view and two nested
 * LinearLayout containers. Callers either inflate the layout, optionally attaching it to a parent,
 * or pass an existing row view to bind, which resolves all ten children in one pass. The resulting
 * object keeps them as final fields, so the view tree is searched only when a binding is created,
 * not on each access.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class BookmarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public final AppCompatCheckBox cbIdeaLineCheck;

  @NonNull
  @UiThread
  public final ImageView ebookLineType;

  @NonNull
  @UiThread
  public final TextView ideaItem;

  @NonNull
  @UiThread
  public final AppCompatImageView ivVerticalLine;

  @NonNull
  @UiThread
  public final AppCompatTextView lineItem;

  @NonNull
  @UiThread
  public final View lineThoughtNick;

  @NonNull
  @UiThread
  public final LinearLayout llEbookUnitItem;

  @NonNull
  @UiThread
  public final LinearLayout llTvQuoteContainer;

  @NonNull
  @UiThread
  public final TextView timeItem;

  @NonNull
  @UiThread
  public final TextView unitItem;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found.
   */
  private BookmarkItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbIdeaLineCheck, @NonNull ImageView ebookLineType,
      @NonNull TextView ideaItem, @NonNull AppCompatImageView ivVerticalLine,
      @NonNull AppCompatTextView lineItem, @NonNull View lineThoughtNick,
      @NonNull LinearLayout llEbookUnitItem, @NonNull LinearLayout llTvQuoteContainer,
      @NonNull TextView timeItem, @NonNull TextView unitItem) {
    this.rootView = rootView;
    this.cbIdeaLineCheck = cbIdeaLineCheck;
    this.ebookLineType = ebookLineType;
    this.ideaItem = ideaItem;
    this.ivVerticalLine = ivVerticalLine;
    this.lineItem = lineItem;
    this.lineThoughtNick = lineThoughtNick;
    this.llEbookUnitItem = llEbookUnitItem;
    this.llTvQuoteContainer = llTvQuoteContainer;
    this.timeItem = timeItem;
    this.unitItem = unitItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout attributes are not turned into layout
    // params; the caller adds or places the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, so the inflater always
    // returns the row's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Ten lookups run in field order and a missing one stops the rest, so with several absent ids
    // each run reports only the earliest.
    missingId: {
      id = R.id.cb_idea_line_check;
      AppCompatCheckBox cbIdeaLineCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbIdeaLineCheck == null) {
        break missingId;
      }

      id = R.id.ebook_line_type;
      ImageView ebookLineType = ViewBindings.findChildViewById(rootView, id);
      if (ebookLineType == null) {
        break missingId;
      }

      id = R.id.idea_item;
      TextView ideaItem = ViewBindings.findChildViewById(rootView, id);
      if (ideaItem == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase names; each must match the android:id spelling in
      // bookmark_item exactly.
      id = R.id.ivVerticalLine;
      AppCompatImageView ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      id = R.id.line_item;
      AppCompatTextView lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.lineThoughtNick;
      View lineThoughtNick = ViewBindings.findChildViewById(rootView, id);
      if (lineThoughtNick == null) {
        break missingId;
      }

      id = R.id.ll_ebook_unit_item;
      LinearLayout llEbookUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (llEbookUnitItem == null) {
        break missingId;
      }

      id = R.id.llTvQuoteContainer;
      LinearLayout llTvQuoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTvQuoteContainer == null) {
        break missingId;
      }

      id = R.id.time_item;
      TextView timeItem = ViewBindings.findChildViewById(rootView, id);
      if (timeItem == null) {
        break missingId;
      }

      id = R.id.unit_item;
      TextView unitItem = ViewBindings.findChildViewById(rootView, id);
      if (unitItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout throws
      // ClassCastException here.
      return new BookmarkItemBinding((LinearLayout) rootView, cbIdeaLineCheck, ebookLineType,
          ideaItem, ivVerticalLine, lineItem, lineThoughtNick, llEbookUnitItem, llTvQuoteContainer,
          timeItem, unitItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
