/*
 * Binds the main_template_classroom_guess layout, whose root is a MainTemplateClassroomGuessView.
 * bind casts and wraps the root without looking up children, so getRoot is the binding's only
 * view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.app.R;
import com.evdetix.app.view.weigets.MainTemplateClassroomGuessView;

public final class MainTemplateClassroomGuessBinding implements ViewBinding {
  @NonNull
  private final MainTemplateClassroomGuessView rootView;

  /**
   * Stores the root alone; children are reached through the view class itself.
   */
  private MainTemplateClassroomGuessBinding(@NonNull MainTemplateClassroomGuessView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MainTemplateClassroomGuessView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateClassroomGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateClassroomGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_template_classroom_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateClassroomGuessBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it, bind would return a binding holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a MainTemplateClassroomGuessView.
    return new MainTemplateClassroomGuessBinding((MainTemplateClassroomGuessView) rootView);
  }
}
