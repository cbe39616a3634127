/*
 * Holds the views of the ebook_activity_image layout: a save button, two AppCompatImageViews, a
 * PhotoView and a title text, all inside a FrameLayout root. Callers either inflate the layout
 * here or pass an already inflated root to bind. bind resolves the five children in declaration
 * order and constructs the binding only when each one is found. Otherwise it reports the first
 * missing id by name.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class EbookActivityImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, which checks that every argument is non-null before calling it.
   */
  private EbookActivityImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageView ivDownload,
      @NonNull PhotoView ivImage, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given, so the parent only supplies layout
    // params. The explicit addView below attaches it, and it fails if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.ebook_activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookActivityImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Lookup order decides the reported error. With btnSave present and ivDownload absent, the
    // break leaves id at R.id.ivDownload, and later views such as ivImage are never searched.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivImage;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even after all
      // children were found.
      return new EbookActivityImageBinding((FrameLayout) rootView, btnSave, ivDownload, ivImage,
          ivLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
