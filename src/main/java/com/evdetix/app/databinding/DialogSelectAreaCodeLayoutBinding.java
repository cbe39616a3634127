/*
 * Binds the dialog_select_area_code_layout layout, rooted at a LinearLayout, to a RecyclerView and
 * a TextView. inflate builds the tree and passes its root to bind, which finds both views by id
 * and builds the instance through the private constructor. Callers use the two public fields and
 * getRoot.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DialogSelectAreaCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAreaCode;

  @NonNull
  public final TextView tvLoginCodeCancel;

  private DialogSelectAreaCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAreaCode, @NonNull TextView tvLoginCodeCancel) {
    this.rootView = rootView;
    this.rvAreaCode = rvAreaCode;
    this.tvLoginCodeCancel = tvLoginCodeCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns this layout's root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_area_code_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if rv_area_code is missing it is reported and
    // tv_login_code_cancel is never searched for.
    missingId: {
      id = R.id.rv_area_code;
      RecyclerView rvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_code_cancel;
      TextView tvLoginCodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeCancel == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogSelectAreaCodeLayoutBinding((LinearLayout) rootView, rvAreaCode,
          tvLoginCodeCancel);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
