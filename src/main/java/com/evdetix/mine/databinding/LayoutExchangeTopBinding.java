/*
 * Binds layout_exchange_top, a layout consisting of one TextView root and no children. bind checks
 * for null and casts the root, which getRoot then returns.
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

public final class LayoutExchangeTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutExchangeTopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view that the caller adds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_exchange_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeTopBinding bind(@NonNull View rootView) {
    // With no child lookups, bind only rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a TextView root and throws ClassCastException otherwise.
    return new LayoutExchangeTopBinding((TextView) rootView);
  }
}
