/*
 * Binds the ebook_pop_view_annotation layout, whose root is a BubbleLayout holding an
 * AppCompatTextView. The root serves as both rootView and blBackground, and bind only searches for
 * the text view. A missing text view throws with its resource name.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.BubbleLayout;
import com.evdetix.app.ebook.R;

public final class EbookPopViewAnnotationBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final BubbleLayout blBackground;

  @NonNull
  public final AppCompatTextView tvAnnotation;

  private EbookPopViewAnnotationBinding(@NonNull BubbleLayout rootView,
      @NonNull BubbleLayout blBackground, @NonNull AppCompatTextView tvAnnotation) {
    this.rootView = rootView;
    this.blBackground = blBackground;
    this.tvAnnotation = tvAnnotation;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookPopViewAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookPopViewAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ebook_pop_view_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookPopViewAnnotationBinding bind(@NonNull View rootView) {
    // The background is the root itself, taken by cast rather than lookup. findChildViewById
    // searches only below the given view, so it would not match the root's own id.
    BubbleLayout blBackground = (BubbleLayout) rootView;

    int id;
    // Only tvAnnotation can fail here. If it is absent, id stays R.id.tvAnnotation and the throw
    // below names it.
    missingId: {
      id = R.id.tvAnnotation;
      AppCompatTextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotation == null) {
        break missingId;
      }

      return new EbookPopViewAnnotationBinding((BubbleLayout) rootView, blBackground, tvAnnotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
