/*
 * Holds typed references for the item_record_layout tree: one ImageView and two TextViews under a
 * ConstraintLayout root. inflate creates the views and bind resolves them by id. A binding is
 * returned only when all three children exist; otherwise bind throws naming the first one missing.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordAuthor;

  @NonNull
  public final TextView tvRecordMobile;

  @NonNull
  public final TextView tvRecordReceived;

  private ItemRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecordAuthor, @NonNull TextView tvRecordMobile,
      @NonNull TextView tvRecordReceived) {
    this.rootView = rootView;
    this.ivRecordAuthor = ivRecordAuthor;
    this.tvRecordMobile = tvRecordMobile;
    this.tvRecordReceived = tvRecordReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below is what
    // attaches, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order; the first null breaks out with id still pointing at the missing
    // view.
    missingId: {
      id = R.id.iv_record_author;
      ImageView ivRecordAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAuthor == null) {
        break missingId;
      }

      id = R.id.tv_record_mobile;
      TextView tvRecordMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMobile == null) {
        break missingId;
      }

      id = R.id.tv_record_received;
      TextView tvRecordReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordReceived == null) {
        break missingId;
      }

      // Reached only when every child was found; the cast requires a ConstraintLayout root.
      return new ItemRecordLayoutBinding((ConstraintLayout) rootView, ivRecordAuthor,
          tvRecordMobile, tvRecordReceived);
    }
    // The failed id is turned into its resource name, such as tv_record_mobile, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
