package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.PracticeItemView;

/**
 * A view Binding object that can be used to access the children of the root view.
 * Instances of this class should be obtained by {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} unless working with merge layouts.
 */
public final class ItemPracticeExistReply2LayoutBinding implements ViewBinding {
  @NonNull 
  private final FrameLayout rootView;

  /**
   * Never null: bind constructs this object only once the view has been found.
   */
  @NonNull 
  public final PracticeItemView practiceItemView;

  private ItemPracticeExistReply2LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PracticeItemView practiceItemView) {
    this.rootView = rootView;
    this.practiceItemView = practiceItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeExistReply2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeExistReply2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind, and parent only fixes the type of layout
    // params.
    View root = inflater.inflate(R.layout.item_practice_exist_reply_2_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeExistReply2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.practiceItemView;
      // The lookup returns null unless a PracticeItemView with this id exists under rootView,
      // which ends binding with the error below.
      PracticeItemView practiceItemView = ViewBindings.findChildViewById(rootView, id);
      if (practiceItemView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemPracticeExistReply2LayoutBinding((FrameLayout) rootView, practiceItemView);
    }
    // The message names the failed id, ending in id/practiceItemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
