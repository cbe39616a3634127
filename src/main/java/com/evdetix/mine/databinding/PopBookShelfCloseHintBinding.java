/*
 * Binds the pop_book_shelf_close_hint layout, rooted in a ConstraintLayout, to three TextViews and
 * a divider View. inflate builds the tree and passes its root to bind, which finds the four
 * children by ID in a fixed order. bind throws a NullPointerException naming the first child it
 * cannot find; otherwise it builds the binding through the private constructor.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class PopBookShelfCloseHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has located all four children.
   */
  private PopBookShelfCloseHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDefine, @NonNull TextView tvHint,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
    this.tvHint = tvHint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookShelfCloseHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is this layout's root, not the parent; with
   * attachToParent true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static PopBookShelfCloseHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_book_shelf_close_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookShelfCloseHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first records its ID in id, so a break reports the right view. Example: if
    // tvHint is missing, tvCancel and tvDefine are found, the break leaves id at R.id.tvHint, and
    // the exception message ends with its resource name.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDefine;
      TextView tvDefine = ViewBindings.findChildViewById(rootView, id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new PopBookShelfCloseHintBinding((ConstraintLayout) rootView, tvCancel, tvDefine,
          tvHint, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
