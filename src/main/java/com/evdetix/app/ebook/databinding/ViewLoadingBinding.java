/*
 * Wraps a loading panel: a root LinearLayout holding a ContentLoadingProgressBar and a message
 * text view, each in a final field. Either inflate overload produces the root and hands it to
 * bind, which can also be used on an existing root. bind resolves the two children in order and
 * throws naming the first one missing.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView tvLoadingMessage;

  private ViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull AppCompatTextView tvLoadingMessage) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root;
    // the later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, break jumps past the block with id set to that view's id, and the
    // remaining lookup is skipped.
    missingId: {
      id = R.id.loading_progress;
      // The lookup's result is cast to ContentLoadingProgressBar on assignment, so another view
      // type under this id throws ClassCastException.
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      AppCompatTextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewLoadingBinding((LinearLayout) rootView, loadingProgress, tvLoadingMessage);
    }
    // The message names the view by resource name, for example ":id/tv_loading_message" when the
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
