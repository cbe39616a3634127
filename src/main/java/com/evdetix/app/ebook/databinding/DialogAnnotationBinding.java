package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.MyScrollView;

/**
 * The root of dialog_annotation is itself the scroll view, so rootView and scrollView refer to the
 * same object.
 */
public final class DialogAnnotationBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  @UiThread
  public final MyScrollView scrollView;

  @NonNull
  @UiThread
  public final TextView tvAnnotation;

  private DialogAnnotationBinding(@NonNull MyScrollView rootView, @NonNull MyScrollView scrollView,
      @NonNull TextView tvAnnotation) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAnnotation = tvAnnotation;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnotationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only beneath the given view, never the view itself, so the root
      // is cast directly rather than looked up. Another root type throws ClassCastException.
      MyScrollView scrollView = (MyScrollView) rootView;

      // This is the only lookup that can fail, so the error path always names this id.
      id = R.id.tvAnnotation;
      TextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotation == null) {
        break missingId;
      }

      return new DialogAnnotationBinding((MyScrollView) rootView, scrollView, tvAnnotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
