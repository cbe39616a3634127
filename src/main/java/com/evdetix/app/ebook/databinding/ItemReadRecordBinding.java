/*
 * Binds the item_read_record layout, whose ConstraintLayout root holds text views for a book name,
 * a read time and a remove action. bind looks up the three in that order under the root, stops at
 * the first one that is missing, and names it in a NullPointerException. The inflate overloads
 * create the view tree and always hand it to bind.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ItemReadRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvRemove;

  private ItemReadRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBookName,
      @NonNull TextView tvReadTime, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvBookName = tvBookName;
    this.tvReadTime = tvReadTime;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves size parameters but returns the layout's own root.
    // Attaching is done afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block carries the failing ID out in id. If tv_book_name is found and
    // tv_read_time is not, id equals R.id.tv_read_time, and tv_remove is never searched for.
    missingId: {
      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three children are found.
      return new ItemReadRecordBinding((ConstraintLayout) rootView, tvBookName, tvReadTime,
          tvRemove);
    }
    // The resource name replaces the raw integer ID in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
