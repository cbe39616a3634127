/*
 * Binds the view_go_answer layout to typed fields: each inflate overload inflates the layout and
 * passes its root to bind, which finds the required child views by id and wraps them with the
 * root. A root that is not a LinearLayoutCompat, or any missing child, stops construction with an
 * exception.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewGoAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView GoAnswerContent;

  @NonNull
  public final AppCompatTextView GoAnswerName;

  @NonNull
  public final LinearLayoutCompat llCenter;

  @NonNull
  public final ShapeTextView textHuida;

  private ViewGoAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView GoAnswerContent, @NonNull AppCompatTextView GoAnswerName,
      @NonNull LinearLayoutCompat llCenter, @NonNull ShapeTextView textHuida) {
    this.rootView = rootView;
    this.GoAnswerContent = GoAnswerContent;
    this.GoAnswerName = GoAnswerName;
    this.llCenter = llCenter;
    this.textHuida = textHuida;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than parent,
    // which bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_go_answer, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.GoAnswerContent;
      AppCompatTextView GoAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (GoAnswerContent == null) {
        break missingId;
      }

      id = R.id.GoAnswerName;
      AppCompatTextView GoAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (GoAnswerName == null) {
        break missingId;
      }

      // llCenter is the root itself, not a child lookup, so it is the same object getRoot()
      // returns.
      LinearLayoutCompat llCenter = (LinearLayoutCompat) rootView;

      id = R.id.text_huida;
      ShapeTextView textHuida = ViewBindings.findChildViewById(rootView, id);
      if (textHuida == null) {
        break missingId;
      }

      return new ViewGoAnswerBinding((LinearLayoutCompat) rootView, GoAnswerContent, GoAnswerName,
          llCenter, textHuida);
    }
    // id still holds the value assigned just before the failed lookup; if only GoAnswerName is
    // absent, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
