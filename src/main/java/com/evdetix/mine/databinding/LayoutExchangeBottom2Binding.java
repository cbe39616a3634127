/*
 * Binds layout_exchange_bottom2, whose root view is itself an AddressSelectView. There are no
 * children to search, so bind only checks for null and casts the root. The root field and
 * addressSelectView therefore refer to the same object.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.mine.R;
import com.evdetix.mine.exchange.AddressSelectView;

public final class LayoutExchangeBottom2Binding implements ViewBinding {
  @NonNull
  private final AddressSelectView rootView;

  @NonNull
  public final AddressSelectView addressSelectView;

  private LayoutExchangeBottom2Binding(@NonNull AddressSelectView rootView,
      @NonNull AddressSelectView addressSelectView) {
    this.rootView = rootView;
    this.addressSelectView = addressSelectView;
  }

  @Override
  @NonNull
  public AddressSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_exchange_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeBottom2Binding bind(@NonNull View rootView) {
    // An explicit check, because there is no id lookup here that would otherwise report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AddressSelectView.
    AddressSelectView addressSelectView = (AddressSelectView) rootView;

    return new LayoutExchangeBottom2Binding((AddressSelectView) rootView, addressSelectView);
  }
}
