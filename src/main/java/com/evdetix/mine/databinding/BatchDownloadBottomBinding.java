/*
 * Binds the batch_download_bottom layout: a LinearLayout root with one required TextView. The
 * inflate overloads inflate it and call bind, which returns the binding or throws naming the
 * missing ID.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class BatchDownloadBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirmDownload;

  private BatchDownloadBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affirmDownload) {
    this.rootView = rootView;
    this.affirmDownload = affirmDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchDownloadBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchDownloadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view handed to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.batch_download_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchDownloadBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID that can ever appear in the failure message is
      // affirm_download.
      id = R.id.affirm_download;
      TextView affirmDownload = ViewBindings.findChildViewById(rootView, id);
      if (affirmDownload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new BatchDownloadBottomBinding((LinearLayout) rootView, affirmDownload);
    }
    // Reached only when affirm_download was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
