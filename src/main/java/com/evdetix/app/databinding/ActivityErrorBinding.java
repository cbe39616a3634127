/*
 * Binds two buttons and two text views of the activity_error layout to typed fields under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * errorRestart, errorSendError, text_content and text_title in that order and throws, naming the
 * first one absent; otherwise it wraps all four in a new instance.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorRestart;

  @NonNull
  public final Button errorSendError;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller, so every field of any instance is non-null.
   */
  private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull Button errorRestart,
      @NonNull Button errorSendError, @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.errorRestart = errorRestart;
    this.errorSendError = errorSendError;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // If errorSendError is absent, for example, the break leaves id at R.id.errorSendError. The
    // message then reads "Missing required view with ID:" followed by that resource's full name,
    // and text_content and text_title are never looked up.
    missingId: {
      id = R.id.errorRestart;
      Button errorRestart = ViewBindings.findChildViewById(rootView, id);
      if (errorRestart == null) {
        break missingId;
      }

      id = R.id.errorSendError;
      Button errorSendError = ViewBindings.findChildViewById(rootView, id);
      if (errorSendError == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type throws
      // ClassCastException only after all four lookups succeed.
      return new ActivityErrorBinding((LinearLayout) rootView, errorRestart, errorSendError,
          textContent, textTitle);
    }
    // Only a break reaches this line, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
