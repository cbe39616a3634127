/*
 * Binds the setting_font_new layout, a LinearLayout root wrapping one EbookFontViewNew, through
 * the same inflate-then-bind path as the other binding classes. bind throws a NullPointerException
 * naming ebook_font_view when that child is absent.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.view.EbookFontViewNew;

public final class SettingFontNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EbookFontViewNew ebookFontView;

  /**
   * The same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llSettingFont;

  private SettingFontNewBinding(@NonNull LinearLayout rootView,
      @NonNull EbookFontViewNew ebookFontView, @NonNull LinearLayout llSettingFont) {
    this.rootView = rootView;
    this.ebookFontView = ebookFontView;
    this.llSettingFont = llSettingFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFontNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the root are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_font_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFontNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // A rootView that is not a ViewGroup makes findChildViewById return null. This single lookup
    // then breaks out, so the error names ebook_font_view rather than a ClassCastException being
    // raised at the casts below.
    missingId: {
      id = R.id.ebook_font_view;
      EbookFontViewNew ebookFontView = ViewBindings.findChildViewById(rootView, id);
      if (ebookFontView == null) {
        break missingId;
      }

      LinearLayout llSettingFont = (LinearLayout) rootView;

      return new SettingFontNewBinding((LinearLayout) rootView, ebookFontView, llSettingFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
