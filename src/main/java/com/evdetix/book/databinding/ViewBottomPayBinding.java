/*
 * Binds the view_bottom_pay layout. inflate builds the view tree from that resource, and bind
 * looks up four required descendants by ID. bind then passes them, with the LinearLayoutCompat
 * root, to the private constructor. Callers reach the children through the public final fields and
 * the root through getRoot. If the layout lacks any of the four IDs, bind throws instead of
 * returning a partly filled binding.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewBottomPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayoutCompat, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView stvFullPay;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final TabDescriptionView tdvListen;

  @NonNull
  public final TabDescriptionView tdvReading;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the fields
   * is null.
   */
  private ViewBottomPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView stvFullPay, @NonNull ShapeTextView stvPay,
      @NonNull TabDescriptionView tdvListen, @NonNull TabDescriptionView tdvReading) {
    this.rootView = rootView;
    this.stvFullPay = stvFullPay;
    this.stvPay = stvPay;
    this.tdvListen = tdvListen;
    this.tdvReading = tdvReading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes from the XML are not applied, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_bottom_pay, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps past the return with id still naming
    // that view. For example, a missing tdvListen leaves id as R.id.tdvListen, and tdvReading is
    // never looked up.
    missingId: {
      id = R.id.stvFullPay;
      AppCompatTextView stvFullPay = ViewBindings.findChildViewById(rootView, id);
      if (stvFullPay == null) {
        break missingId;
      }

      id = R.id.stvPay;
      ShapeTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      id = R.id.tdvListen;
      TabDescriptionView tdvListen = ViewBindings.findChildViewById(rootView, id);
      if (tdvListen == null) {
        break missingId;
      }

      id = R.id.tdvReading;
      TabDescriptionView tdvReading = ViewBindings.findChildViewById(rootView, id);
      if (tdvReading == null) {
        break missingId;
      }

      return new ViewBottomPayBinding((LinearLayoutCompat) rootView, stvFullPay, stvPay, tdvListen,
          tdvReading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
