/*
 * Binds the bottom sheet dialog layout, whose LinearLayout root doubles as llBottomSheetDialog,
 * and its MenuSearchView. Both inflate overloads pass the inflated root to bind, which builds the
 * binding only when searchView2 is found beneath it.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.MenuSearchView;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking it up.
   */
  @NonNull
  public final LinearLayout llBottomSheetDialog;

  @NonNull
  public final MenuSearchView searchView2;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomSheetDialog, @NonNull MenuSearchView searchView2) {
    this.rootView = rootView;
    this.llBottomSheetDialog = llBottomSheetDialog;
    this.searchView2 = searchView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    LinearLayout llBottomSheetDialog = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.searchView2;
      MenuSearchView searchView2 = ViewBindings.findChildViewById(rootView, id);
      if (searchView2 == null) {
        break missingId;
      }

      return new DialogBottomSheetBinding((LinearLayout) rootView, llBottomSheetDialog, searchView2
      );
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
