/*
 * Binds layout_exchange_footer, whose whole content is one TextView used as the root. With no
 * child ids, bind only checks for null and casts the root.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.mine.R;

public final class LayoutExchangeFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutExchangeFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached footer view; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_exchange_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeFooterBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so this null check is all the validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new LayoutExchangeFooterBinding((TextView) rootView);
  }
}
