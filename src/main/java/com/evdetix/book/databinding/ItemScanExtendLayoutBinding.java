/*
 * Holds a scan extend item layout: a LinearLayout root with one text child, tv_extend_name, which
 * bind finds by ID. The inflate overloads load the layout and pass the root on to bind. bind alone
 * serves for a view inflated elsewhere.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemScanExtendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExtendName;

  private ItemScanExtendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExtendName) {
    this.rootView = rootView;
    this.tvExtendName = tvExtendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanExtendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanExtendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without adding the view.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_scan_extend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanExtendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is absent, the block exits early and the view's resource name is reported
    // in the NullPointerException. The root must be a LinearLayout for the cast to succeed.
    missingId: {
      id = R.id.tv_extend_name;
      TextView tvExtendName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendName == null) {
        break missingId;
      }

      return new ItemScanExtendLayoutBinding((LinearLayout) rootView, tvExtendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
