/*
 * Holds typed references for the view_head_nick_date layout: a ConstraintLayout root with five
 * required children, a Barrier, a VipHeadView, an image and two text views. The inflate overloads
 * inflate the layout and pass its root to bind, which looks the children up in a fixed order and
 * builds the holder only when all five exist.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.VipHeadView;

@SuppressWarnings("unused")
public final class ViewHeadNickDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final VipHeadView ivHead;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNick;

  private ViewHeadNickDateBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull VipHeadView ivHead, @NonNull AppCompatImageView ivMark,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivHead = ivHead;
    this.ivMark = ivMark;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadNickDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadNickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; attaching is done separately so the
    // bound root is the inflated view in both cases.
    View root = inflater.inflate(R.layout.view_head_nick_date, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadNickDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run barrier, ivHead, ivMark, tvDate, tvNick; each one resets id before searching
      // so a failed search leaves id naming that child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivHead;
      VipHeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      // For example, if tvDate is missing while barrier, ivHead and ivMark were found, the break
      // below leaves id equal to R.id.tvDate and tvNick is never checked.
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The root is cast only once all five children are found, so a non-ConstraintLayout root
      // gives a ClassCastException instead of the missing-ID error.
      return new ViewHeadNickDateBinding((ConstraintLayout) rootView, barrier, ivHead, ivMark,
          tvDate, tvNick);
    }
    // id names the first child whose lookup returned null; later children are not reported even if
    // they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
