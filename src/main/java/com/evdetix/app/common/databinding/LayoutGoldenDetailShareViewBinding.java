/*
 * Binds the golden detail share layout, whose LinearLayout root must contain one
 * GoldenDetailsView. The inflate overloads inflate detached, optionally add the root to the
 * parent, then call bind. bind looks up goldContent and throws a NullPointerException naming the
 * id if it is missing.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.GoldenDetailsView;

public final class LayoutGoldenDetailShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoldenDetailsView goldContent;

  private LayoutGoldenDetailShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull GoldenDetailsView goldContent) {
    this.rootView = rootView;
    this.goldContent = goldContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldenDetailShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldenDetailShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns this layout's root, which is the view bind needs.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_golden_detail_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldenDetailShareViewBinding bind(@NonNull View rootView) {
    int id;
    // Reached past this block only through the break, with id still set to goldContent's id for
    // the message.
    missingId: {
      id = R.id.goldContent;
      GoldenDetailsView goldContent = ViewBindings.findChildViewById(rootView, id);
      if (goldContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutGoldenDetailShareViewBinding((LinearLayout) rootView, goldContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
