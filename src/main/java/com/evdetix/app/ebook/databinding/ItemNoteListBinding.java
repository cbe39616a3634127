/*
 * Declares the data-binding holder for item_note_list, whose only bound field is the nested
 * binding for an included search header layout. Overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads. Those call into
 * ViewDataBinding with the item_note_list id and cast the result to this type.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdetix.app.ebook.R;

public abstract class ItemNoteListBinding extends ViewDataBinding {
  /**
   * Binding for the included header, which gives access to its views through this holder instead
   * of separate lookups.
   */
  @NonNull
  public final ItemSearchHeaderBinding itemSearchHeader;

  protected ItemNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSearchHeaderBinding itemSearchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchHeader = itemSearchHeader;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNoteListBinding)ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its XML layout parameters are
    // ignored.
    return (ItemNoteListBinding)ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, null, false, component);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteListBinding)bind(component, view, R.layout.item_note_list);
  }
}
