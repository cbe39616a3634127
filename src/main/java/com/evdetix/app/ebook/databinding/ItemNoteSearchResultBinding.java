/*
 * Declares the data-binding view of the item_note_search_result layout: four view references and a
 * bindable NoteSearchList variable. A concrete subclass fills in the views and handles the
 * variable. Static inflate and bind overloads pass the layout ID and a binding component to the
 * ViewDataBinding machinery, which picks the subclass that matches the layout. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.entities.search.NoteSearchList;

public abstract class ItemNoteSearchResultBinding extends ViewDataBinding {
  /**
   * Binding for the included search header layout, built by the subclass from the included
   * layout's root view.
   */
  @NonNull
  public final ItemSearchHeaderBinding itemSearchHeader;

  @NonNull
  public final LinearLayout layoutItemSearchContentContainer;

  @NonNull
  public final AppCompatTextView tvGetMore;

  @NonNull
  public final View viewLine1;

  /**
   * Backing field returned by getNoteSearchList; the subclass's setter is what writes it.
   */
  @Bindable
  protected NoteSearchList mNoteSearchList;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemNoteSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSearchHeaderBinding itemSearchHeader, LinearLayout layoutItemSearchContentContainer,
      AppCompatTextView tvGetMore, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchHeader = itemSearchHeader;
    this.layoutItemSearchContentContainer = layoutItemSearchContentContainer;
    this.tvGetMore = tvGetMore;
    this.viewLine1 = viewLine1;
  }

  public abstract void setNoteSearchList(@Nullable NoteSearchList noteSearchList);

  @Nullable
  public NoteSearchList getNoteSearchList() {
    return mNoteSearchList;
  }

  @NonNull
  public static ItemNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_note_search_result under root, with attachment controlled by attachToRoot, and
    // binds it through the given component.
    return ViewDataBinding.<ItemNoteSearchResultBinding>inflateInternal(inflater, R.layout.item_note_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no parent and no attachment, so the returned binding's root stands
    // alone.
    return ViewDataBinding.<ItemNoteSearchResultBinding>inflateInternal(inflater, R.layout.item_note_search_result, null, false, component);
  }

  @NonNull
  public static ItemNoteSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_note_search_result, because the layout ID decides which binding
    // class is built before the cast to this type.
    return (ItemNoteSearchResultBinding)bind(component, view, R.layout.item_note_search_result);
  }
}
