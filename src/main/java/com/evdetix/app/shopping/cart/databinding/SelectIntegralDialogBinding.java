/*
 * Gives typed access to four child views of a layout whose root is a ConstraintLayout: a
 * TabDescriptionView, two AppCompatTextViews and a plain View. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id and creates the holder through the
 * private constructor, or throws an exception naming the first missing id. Fields are final and
 * set once, with no other state.
 */
package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.shopping.cart.R;

public final class SelectIntegralDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabDescriptionView tdvIntegralDialogSelect;

  @NonNull
  public final AppCompatTextView tvIntegralDialogDeduction;

  @NonNull
  public final AppCompatTextView tvIntegralDialogTotal;

  @NonNull
  public final View vIntegralDialogLine;

  private SelectIntegralDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabDescriptionView tdvIntegralDialogSelect,
      @NonNull AppCompatTextView tvIntegralDialogDeduction,
      @NonNull AppCompatTextView tvIntegralDialogTotal, @NonNull View vIntegralDialogLine) {
    this.rootView = rootView;
    this.tdvIntegralDialogSelect = tdvIntegralDialogSelect;
    this.tvIntegralDialogDeduction = tvIntegralDialogDeduction;
    this.tvIntegralDialogTotal = tvIntegralDialogTotal;
    this.vIntegralDialogLine = vIntegralDialogLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectIntegralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectIntegralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so parent must be non-null whenever
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_integral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectIntegralDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tdvIntegralDialogSelect;
      TabDescriptionView tdvIntegralDialogSelect = ViewBindings.findChildViewById(rootView, id);
      if (tdvIntegralDialogSelect == null) {
        break missingId;
      }

      id = R.id.tvIntegralDialogDeduction;
      AppCompatTextView tvIntegralDialogDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDialogDeduction == null) {
        break missingId;
      }

      id = R.id.tvIntegralDialogTotal;
      AppCompatTextView tvIntegralDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDialogTotal == null) {
        break missingId;
      }

      id = R.id.vIntegralDialogLine;
      // Typed only as View, so a widget of any class under this id is accepted without a cast
      // failure.
      View vIntegralDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (vIntegralDialogLine == null) {
        break missingId;
      }

      return new SelectIntegralDialogBinding((ConstraintLayout) rootView, tdvIntegralDialogSelect,
          tvIntegralDialogDeduction, tvIntegralDialogTotal, vIntegralDialogLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
