/*
 * Binds the views of the original_product_new_layout resource to typed fields. inflate creates the
 * view tree and passes it to bind, which looks up five required children by ID. bind then hands
 * them, with the root, to the private constructor. Callers read the public fields instead of
 * searching the tree again, and new instances come only from inflate or bind.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

@SuppressWarnings("CanBeFinal")
public final class OriginalProductNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivTvOpName;

  @NonNull
  public final LinearLayout lvHead;

  @NonNull
  public final TextView stvOpDesc;

  @NonNull
  public final TextView tvOpName;

  private OriginalProductNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrows, @NonNull ImageView ivTvOpName, @NonNull LinearLayout lvHead,
      @NonNull TextView stvOpDesc, @NonNull TextView tvOpName) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.ivTvOpName = ivTvOpName;
    this.lvHead = lvHead;
    this.stvOpDesc = stvOpDesc;
    this.tvOpName = tvOpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginalProductNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginalProductNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters that fit that
    // parent. Attaching is done separately below, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.original_product_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginalProductNewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view that was
    // not found. For example, if iv_arrows and iv_tv_op_name exist but lv_head does not, the
    // message names lv_head and the last two lookups never run.
    missingId: {
      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.iv_tv_op_name;
      ImageView ivTvOpName = ViewBindings.findChildViewById(rootView, id);
      if (ivTvOpName == null) {
        break missingId;
      }

      id = R.id.lv_head;
      LinearLayout lvHead = ViewBindings.findChildViewById(rootView, id);
      if (lvHead == null) {
        break missingId;
      }

      id = R.id.stv_op_desc;
      TextView stvOpDesc = ViewBindings.findChildViewById(rootView, id);
      if (stvOpDesc == null) {
        break missingId;
      }

      id = R.id.tv_op_name;
      TextView tvOpName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpName == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new OriginalProductNewLayoutBinding((RelativeLayout) rootView, ivArrows, ivTvOpName,
          lvHead, stvOpDesc, tvOpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
