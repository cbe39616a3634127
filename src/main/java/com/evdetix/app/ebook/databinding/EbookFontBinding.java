/*
 * Binds the ebook_font layout, whose root view is itself the only bound view: a RecyclerView
 * exposed both as getRoot() and as settingFontRecyclerview. There are no children to look up, so
 * bind only checks for null and casts.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.ebook.R;

public final class EbookFontBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView settingFontRecyclerview;

  private EbookFontBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView settingFontRecyclerview) {
    this.rootView = rootView;
    this.settingFontRecyclerview = settingFontRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ebook_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookFontBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this explicit check gives a named
    // exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so both fields always refer to one view. A root that is
    // not a RecyclerView fails this cast with ClassCastException.
    RecyclerView settingFontRecyclerview = (RecyclerView) rootView;

    return new EbookFontBinding((RecyclerView) rootView, settingFontRecyclerview);
  }
}
