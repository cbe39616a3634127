/*
 * Binds the item_star_works layout to typed fields. inflate turns the layout resource into a view
 * tree, and bind looks up each required child by id and wraps them in one holder whose fields are
 * final. The root ConstraintLayout is exposed twice: privately as root for getRoot, and publicly
 * as rootView. Both fields hold the same object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class ItemStarWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CornerMarkImageView ivImg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemStarWorksBinding(@NonNull ConstraintLayout root, @NonNull CornerMarkImageView ivImg,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    // bind passes the same view for root and rootView, so both fields refer to one layout and a
    // change through either shows in the other.
    this.root = root;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStarWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent, while attaching is left to the check below; if attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.item_star_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarWorksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and leaves the block on a null result, so the code after the block
    // throws for the first missing view, in the order ivImg, tvSubTitle, tvTitle.
    missingId: {
      id = R.id.ivImg;
      CornerMarkImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStarWorksBinding((ConstraintLayout) rootView, ivImg, rootView_, tvSubTitle,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
