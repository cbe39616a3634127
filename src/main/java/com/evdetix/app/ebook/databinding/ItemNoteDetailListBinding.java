/*
 * Declares the data-binding holder for the item_note_detail_list layout: eight view fields plus
 * one bindable Content variable. The static inflate and bind methods hand the layout work to
 * ViewDataBinding, which builds the binding for this layout id; the result is cast back to this
 * type. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated component-taking overloads, which make the actual ViewDataBinding
 * calls. setContent is left to the subclass, while getContent reads the protected field that
 * subclass writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.entities.search.Content;

public abstract class ItemNoteDetailListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbIdeaLineCheck;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivVerticalLine;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTvQuoteContainer;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvNoteContent;

  @NonNull
  public final AppCompatTextView tvQuote;

  @Bindable
  protected Content mContent;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * listeners.
   */
  protected ItemNoteDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbIdeaLineCheck, AppCompatImageView ivTag,
      AppCompatImageView ivVerticalLine, LinearLayout llContainer,
      LinearLayout llTvQuoteContainer, AppCompatTextView tvChapterName,
      AppCompatTextView tvNoteContent, AppCompatTextView tvQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIdeaLineCheck = cbIdeaLineCheck;
    this.ivTag = ivTag;
    this.ivVerticalLine = ivVerticalLine;
    this.llContainer = llContainer;
    this.llTvQuoteContainer = llTvQuoteContainer;
    this.tvChapterName = tvChapterName;
    this.tvNoteContent = tvNoteContent;
    this.tvQuote = tvQuote;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static ItemNoteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_note_detail_list and returns the binding built for that
    // layout, cast here to this type.
    return (ItemNoteDetailListBinding)ViewDataBinding.<ItemNoteDetailListBinding>inflateInternal(inflater, R.layout.item_note_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNoteDetailListBinding)ViewDataBinding.<ItemNoteDetailListBinding>inflateInternal(inflater, R.layout.item_note_detail_list, null, false, component);
  }

  @NonNull
  public static ItemNoteDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class with this layout id, so a binding matching this layout is built
    // for an already inflated view.
    return (ItemNoteDetailListBinding)bind(component, view, R.layout.item_note_detail_list);
  }
}
