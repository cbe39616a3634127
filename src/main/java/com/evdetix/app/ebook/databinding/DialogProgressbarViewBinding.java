/*
 * Inflates the dialog_progressbar_view layout and binds its ConstraintLayout root plus three
 * required children: a progress bar and two text views. Both inflate paths finish in bind, which
 * checks the children in a fixed order. bind either builds the holder with all of them or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATEProgressBar;
import com.evdetix.app.ebook.widget.text.AccentTextView;

public final class DialogProgressbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ATEProgressBar ckProgress;

  @NonNull
  public final AppCompatTextView ckProgressText;

  @NonNull
  public final AccentTextView tvFooterLeft;

  private DialogProgressbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ATEProgressBar ckProgress, @NonNull AppCompatTextView ckProgressText,
      @NonNull AccentTextView tvFooterLeft) {
    this.rootView = rootView;
    this.ckProgress = ckProgress;
    this.ckProgressText = ckProgressText;
    this.tvFooterLeft = tvFooterLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it must be non-null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_progressbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressbarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checks run ck_progress, ck_progress_text, tv_footer_left; if only the footer is
      // absent, id is left at tv_footer_left and the exception names it.
      id = R.id.ck_progress;
      ATEProgressBar ckProgress = ViewBindings.findChildViewById(rootView, id);
      if (ckProgress == null) {
        break missingId;
      }

      id = R.id.ck_progress_text;
      AppCompatTextView ckProgressText = ViewBindings.findChildViewById(rootView, id);
      if (ckProgressText == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is always
      // reported ahead of a wrong root type.
      return new DialogProgressbarViewBinding((ConstraintLayout) rootView, ckProgress,
          ckProgressText, tvFooterLeft);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
