/*
 * Binds the item_collect_article_layout layout, whose ConstraintLayout root holds a
 * ShapeImageView, an ImageView and two TextViews. bind looks up four children by id and also
 * exposes the root a second time as ivProductLineRoot. inflate creates the tree and hands its root
 * to bind, and any missing child makes bind throw.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;
import com.lxj.androidktx.widget.ShapeImageView;

public final class ItemCollectArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeImageView comes from the androidktx widget library. The view under iv_collect_pic must be
   * of that class, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivCollectPic;

  @NonNull
  public final ImageView ivProductLine;

  /**
   * Holds the same instance as rootView, exposed publicly under this name, rather than a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout ivProductLineRoot;

  @NonNull
  public final TextView tvProductLineTitle;

  @NonNull
  public final TextView tvSeen;

  private ItemCollectArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivCollectPic, @NonNull ImageView ivProductLine,
      @NonNull ConstraintLayout ivProductLineRoot, @NonNull TextView tvProductLineTitle,
      @NonNull TextView tvSeen) {
    this.rootView = rootView;
    this.ivCollectPic = ivCollectPic;
    this.ivProductLine = ivProductLine;
    this.ivProductLineRoot = ivProductLineRoot;
    this.tvProductLineTitle = tvProductLineTitle;
    this.tvSeen = tvSeen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's root, the view that bind reuses as
    // ivProductLineRoot.
    View root = inflater.inflate(R.layout.item_collect_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectArticleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_collect_pic;
      ShapeImageView ivCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPic == null) {
        break missingId;
      }

      id = R.id.iv_product_line;
      ImageView ivProductLine = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLine == null) {
        break missingId;
      }

      // This step is not a search: the root itself is reused, so ivProductLineRoot and getRoot
      // return the same object, and it can never trigger the missing-id path. id still holds
      // iv_product_line here, but it is reassigned before the next lookup.
      ConstraintLayout ivProductLineRoot = (ConstraintLayout) rootView;

      id = R.id.tv_product_line_title;
      TextView tvProductLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLineTitle == null) {
        break missingId;
      }

      // Only the four searched views can end the block early. A layout lacking tvSeen alone is
      // reported after the first three succeed.
      id = R.id.tvSeen;
      TextView tvSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvSeen == null) {
        break missingId;
      }

      return new ItemCollectArticleLayoutBinding((ConstraintLayout) rootView, ivCollectPic,
          ivProductLine, ivProductLineRoot, tvProductLineTitle, tvSeen);
    }
    // id is the last value assigned before the break, so the message names the first of the four
    // searched ids that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
