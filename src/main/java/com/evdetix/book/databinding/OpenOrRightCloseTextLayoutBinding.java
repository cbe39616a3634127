/*
 * Binds the open_or_right_close_text_layout resource, a LinearLayout root holding a
 * CBAlignTextView, an ImageView, a nested LinearLayout and a TextView. inflate builds the tree and
 * passes its root to bind, which resolves the four children in order. bind builds the binding only
 * when all are present; otherwise it throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

import me.codeboy.android.aligntextview.CBAlignTextView;

public final class OpenOrRightCloseTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBAlignTextView etvContent;

  @NonNull
  public final ImageView ivArrows;

  /**
   * A LinearLayout found inside the root; it is a separate object from the LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvOpenTitle;

  private OpenOrRightCloseTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CBAlignTextView etvContent, @NonNull ImageView ivArrows,
      @NonNull LinearLayout llMore, @NonNull TextView tvOpenTitle) {
    this.rootView = rootView;
    this.etvContent = etvContent;
    this.ivArrows = ivArrows;
    this.llMore = llMore;
    this.tvOpenTitle = tvOpenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenOrRightCloseTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenOrRightCloseTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that the inflater returns the layout root, not parent.
    // parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.open_or_right_close_text_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenOrRightCloseTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // With ll_more and tv_open_title both missing, the checks stop at ll_more and the message
    // names it.
    missingId: {
      id = R.id.etv_content;
      CBAlignTextView etvContent = ViewBindings.findChildViewById(rootView, id);
      if (etvContent == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      ImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      return new OpenOrRightCloseTextLayoutBinding((LinearLayout) rootView, etvContent, ivArrows,
          llMore, tvOpenTitle);
    }
    // Reached only after a break, with id holding the failed lookup. getResourceName throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
