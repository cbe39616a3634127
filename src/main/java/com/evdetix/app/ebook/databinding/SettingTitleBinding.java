/*
 * Wraps the setting_title layout, exposing a close ImageView, a plain View named ebookSettingLine,
 * a title TextView and the root LinearLayout. inflate builds the tree and passes it to bind, which
 * fetches the three children by id and throws on the first one absent; the root is both rootView
 * and llSettingFont.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class SettingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ebookSettingClose;

  @NonNull
  public final View ebookSettingLine;

  @NonNull
  public final TextView ebookSettingTitle;

  @NonNull
  public final LinearLayout llSettingFont;

  private SettingTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ebookSettingClose,
      @NonNull View ebookSettingLine, @NonNull TextView ebookSettingTitle,
      @NonNull LinearLayout llSettingFont) {
    this.rootView = rootView;
    this.ebookSettingClose = ebookSettingClose;
    this.ebookSettingLine = ebookSettingLine;
    this.ebookSettingTitle = ebookSettingTitle;
    this.llSettingFont = llSettingFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ebook_setting_close;
      ImageView ebookSettingClose = ViewBindings.findChildViewById(rootView, id);
      if (ebookSettingClose == null) {
        break missingId;
      }

      id = R.id.ebook_setting_line;
      View ebookSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (ebookSettingLine == null) {
        break missingId;
      }

      id = R.id.ebook_setting_title;
      TextView ebookSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ebookSettingTitle == null) {
        break missingId;
      }

      LinearLayout llSettingFont = (LinearLayout) rootView;

      return new SettingTitleBinding((LinearLayout) rootView, ebookSettingClose, ebookSettingLine,
          ebookSettingTitle, llSettingFont);
    }
    // Reached only via break; builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
