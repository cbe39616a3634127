/*
 * Binds view_gift_collect_book. inflate builds the tree from that layout, and bind collects one
 * CollectImageView and two AppCompatImageViews under the LinearLayoutCompat root before calling
 * the private constructor. The lookups run in a fixed order and stop at the first absent ID, which
 * bind reports through a NullPointerException. As a result, every public field of a returned
 * binding is set.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.CollectImageView;

public final class ViewGiftCollectBookBinding implements ViewBinding {
  /**
   * getRoot returns this. A root of any type other than LinearLayoutCompat makes bind's cast throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CollectImageView civIntensiveCollect;

  @NonNull
  public final AppCompatImageView ivGivePresent;

  @NonNull
  public final AppCompatImageView ivIntensiveBook;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ViewGiftCollectBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CollectImageView civIntensiveCollect, @NonNull AppCompatImageView ivGivePresent,
      @NonNull AppCompatImageView ivIntensiveBook) {
    this.rootView = rootView;
    this.civIntensiveCollect = civIntensiveCollect;
    this.ivGivePresent = ivGivePresent;
    this.ivIntensiveBook = ivIntensiveBook;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCollectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_gift_collect_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCollectBookBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // For example, if civIntensiveCollect is present but ivGivePresent is missing, the break
    // leaves id equal to R.id.ivGivePresent, and ivIntensiveBook is never looked up.
    missingId: {
      id = R.id.civIntensiveCollect;
      CollectImageView civIntensiveCollect = ViewBindings.findChildViewById(rootView, id);
      if (civIntensiveCollect == null) {
        break missingId;
      }

      id = R.id.ivGivePresent;
      AppCompatImageView ivGivePresent = ViewBindings.findChildViewById(rootView, id);
      if (ivGivePresent == null) {
        break missingId;
      }

      id = R.id.ivIntensiveBook;
      AppCompatImageView ivIntensiveBook = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensiveBook == null) {
        break missingId;
      }

      return new ViewGiftCollectBookBinding((LinearLayoutCompat) rootView, civIntensiveCollect,
          ivGivePresent, ivIntensiveBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
