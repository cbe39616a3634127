/*
 * Binds the popup_bottom_input layout: a LinearLayout root holding a ShapeEditText, a plain
 * TextView and a ShapeTextView. inflate creates the tree and delegates to bind, which resolves the
 * three children by id and fails fast if one is absent.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeTextView;

public final class PopupBottomInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvSave;

  private PopupBottomInputBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText etContent,
      @NonNull TextView tvCount, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. The addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order etContent, tvCount, tvSave. Because id is set before each search,
    // the first missing view is the one the exception names; for example, a layout lacking both
    // tvCount and tvSave reports tvCount.
    missingId: {
      id = R.id.etContent;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the view passed to bind has a
      // different root type.
      return new PopupBottomInputBinding((LinearLayout) rootView, etContent, tvCount, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
