/*
 * Binds the item_search_content layout. Unlike the neighbouring bindings, its root is a
 * LinearLayout. Seven children are exposed: a checkbox, two AppCompatImageViews, a nested
 * LinearLayout and three AppCompatTextViews. Both inflate overloads pass the inflated root to
 * bind, which finds each child in a fixed order and calls the private constructor only when all
 * are present.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to
 * the {@link View} that they contain.
 */
public final class ItemSearchContentBinding implements ViewBinding {
  /**
   * Root of the binding; bind casts it to LinearLayout, so a layout with another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its resource id share the spelling checkboxExprot, so renaming one means
   * updating both the layout and the lookup in bind.
   */
  @NonNull
  public final AppCompatCheckBox checkboxExprot;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivVerticalLine;

  /**
   * A LinearLayout looked up by id below the root, separate from the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout llTvQuoteContainer;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  @NonNull
  public final AppCompatTextView tvQuote;

  private ItemSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxExprot, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivVerticalLine, @NonNull LinearLayout llTvQuoteContainer,
      @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvNoteContent,
      @NonNull AppCompatTextView tvQuote) {
    this.rootView = rootView;
    this.checkboxExprot = checkboxExprot;
    this.ivTag = ivTag;
    this.ivVerticalLine = ivVerticalLine;
    this.llTvQuoteContainer = llTvQuoteContainer;
    this.tvChapterName = tvChapterName;
    this.tvNoteContent = tvNoteContent;
    this.tvQuote = tvQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params and the root stays detached; the if below attaches it and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run checkboxExprot, ivTag, ivVerticalLine, llTvQuoteContainer, tvChapterName,
    // tvNoteContent, tvQuote. A break skips everything after it, so when tvChapterName and tvQuote
    // are both missing, only tvChapterName appears in the error.
    missingId: {
      id = R.id.checkboxExprot;
      AppCompatCheckBox checkboxExprot = ViewBindings.findChildViewById(rootView, id);
      if (checkboxExprot == null) {
        break missingId;
      }
      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }
      id = R.id.ivVerticalLine;
      AppCompatImageView ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine == null) {
        break missingId;
      }
      id = R.id.llTvQuoteContainer;
      // A match is typed as LinearLayout through the generic return; a view with this id but a
      // different class would fail at this assignment.
      LinearLayout llTvQuoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTvQuoteContainer == null) {
        break missingId;
      }
      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }
      id = R.id.tvNoteContent;
      AppCompatTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }
      id = R.id.tvQuote;
      AppCompatTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }
      // Reached only when all seven children exist; the root is cast to LinearLayout, not
      // ConstraintLayout.
      return new ItemSearchContentBinding((LinearLayout) rootView, checkboxExprot, ivTag,
          ivVerticalLine, llTvQuoteContainer, tvChapterName, tvNoteContent, tvQuote);
    }
    // id still holds the failed lookup, so a missing ivTag gives a message ending in
    // package:id/ivTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
