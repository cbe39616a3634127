/*
 * Binds view_scan_result_top_layout, exposing its LinearLayout root and one required TextView
 * found under the ID tv_scan_isbn_code. inflate builds the tree, and bind performs the lookup and
 * construction.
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

public final class ViewScanResultTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named tvScanIsbnCode, but the looked-up resource ID is tv_scan_isbn_code, and
   * that is the name shown if the view is missing.
   */
  @NonNull
  public final TextView tvScanIsbnCode;

  private ViewScanResultTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScanIsbnCode) {
    this.rootView = rootView;
    this.tvScanIsbnCode = tvScanIsbnCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanResultTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scan_result_top_layout, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanResultTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // With only one lookup, a null result leaves id as R.id.tv_scan_isbn_code for the message
    // below.
    missingId: {
      id = R.id.tv_scan_isbn_code;
      TextView tvScanIsbnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanIsbnCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or bind throws ClassCastException.
      return new ViewScanResultTopLayoutBinding((LinearLayout) rootView, tvScanIsbnCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
