/*
 * Wraps item_intensive_aduio_layout, a LinearLayout root with six required descendants, so callers
 * reach them through typed final fields. Either inflate overload builds the tree and passes its
 * root to bind, which looks up each child by id in a fixed order and throws on the first one
 * missing; otherwise it returns an instance whose fields all point into that one tree.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * A view Binding object that can be used to access the children of the root view.
 * Instances of this class should be obtained by {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} unless working with merge layouts.
 */
public final class ItemIntensiveAduioLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull 
  private final LinearLayout rootView;

  /**
   * A nested ConstraintLayout; bind still searches the other children from the root, not from
   * inside this view.
   */
  @NonNull 
  public final ConstraintLayout homeworkView2;

  @NonNull 
  public final ImageView ivPracticeLock2;

  @NonNull 
  public final ShapeTextView stvPractice2;

  @NonNull 
  public final TextView tvPracticeName2;

  @NonNull 
  public final TextView tvPracticeNum2;

  @NonNull 
  public final TextView tvPracticeWritten2;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is ever null.
   */
  private ItemIntensiveAduioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout homeworkView2, @NonNull ImageView ivPracticeLock2,
      @NonNull ShapeTextView stvPractice2, @NonNull TextView tvPracticeName2,
      @NonNull TextView tvPracticeNum2, @NonNull TextView tvPracticeWritten2) {
    this.rootView = rootView;
    this.homeworkView2 = homeworkView2;
    this.ivPracticeLock2 = ivPracticeLock2;
    this.stvPractice2 = stvPractice2;
    this.tvPracticeName2 = tvPracticeName2;
    this.tvPracticeNum2 = tvPracticeNum2;
    this.tvPracticeWritten2 = tvPracticeWritten2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntensiveAduioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntensiveAduioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attachToRoot stays false:
    // with true the inflater returns parent itself, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.item_intensive_aduio_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntensiveAduioLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the missing view; only the
      // first absent view is reported.
      id = R.id.homeworkView2;
      ConstraintLayout homeworkView2 = ViewBindings.findChildViewById(rootView, id);
      if (homeworkView2 == null) {
        break missingId;
      }

      id = R.id.iv_practice_lock2;
      ImageView ivPracticeLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeLock2 == null) {
        break missingId;
      }

      id = R.id.stv_practice2;
      ShapeTextView stvPractice2 = ViewBindings.findChildViewById(rootView, id);
      if (stvPractice2 == null) {
        break missingId;
      }

      id = R.id.tv_practice_name2;
      TextView tvPracticeName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName2 == null) {
        break missingId;
      }

      id = R.id.tv_practice_num2;
      TextView tvPracticeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNum2 == null) {
        break missingId;
      }

      id = R.id.tv_practice_written2;
      TextView tvPracticeWritten2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeWritten2 == null) {
        break missingId;
      }

      return new ItemIntensiveAduioLayoutBinding((LinearLayout) rootView, homeworkView2,
          ivPracticeLock2, stvPractice2, tvPracticeName2, tvPracticeNum2, tvPracticeWritten2);
    }
    // Example: if tv_practice_num2 is absent, the first four lookups pass, id holds
    // R.id.tv_practice_num2, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
