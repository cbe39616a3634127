/*
 * Binds the item_search layout, whose ConstraintLayout root holds seven children: a BadgeView, a
 * CoverImageView, a LabelsBar, a MultilineTextView and three plain TextViews. Either inflate
 * overload calls bind. bind finds the children one by one in a fixed order and calls the private
 * constructor only if all seven exist. The fields are final and non-null, so callers can use them
 * directly.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.LabelsBar;
import com.evdetix.app.ebook.widget.image.CoverImageView;
import com.evdetix.app.ebook.widget.text.BadgeView;
import com.evdetix.app.ebook.widget.text.MultilineTextView;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to
 * the {@link View} that they contain.
 */
public final class ItemSearchBinding implements ViewBinding {
  /**
   * getRoot returns this; bind passes it in already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvOriginCount;

  /**
   * Typed as CoverImageView, so the iv_cover view in the layout must have that class.
   */
  @NonNull
  public final CoverImageView ivCover;

  /**
   * Typed as LabelsBar; its resource id is ll_kind.
   */
  @NonNull
  public final LabelsBar llKind;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Typed as MultilineTextView; its resource id is tv_introduce.
   */
  @NonNull
  public final MultilineTextView tvIntroduce;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvOriginCount, @NonNull CoverImageView ivCover,
      @NonNull LabelsBar llKind, @NonNull TextView tvAuthor, @NonNull MultilineTextView tvIntroduce,
      @NonNull TextView tvLasted, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bvOriginCount = bvOriginCount;
    this.ivCover = ivCover;
    this.llKind = llKind;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params; attaching happens in the
    // if below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Order of checks: bv_originCount, iv_cover, ll_kind, tv_author, tv_introduce, tv_lasted,
    // tv_name. Only the first missing view is reported; if ll_kind and tv_name are both absent,
    // the error names ll_kind.
    missingId: {
      id = R.id.bv_originCount;
      BadgeView bvOriginCount = ViewBindings.findChildViewById(rootView, id);
      if (bvOriginCount == null) {
        break missingId;
      }
      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.ll_kind;
      LabelsBar llKind = ViewBindings.findChildViewById(rootView, id);
      if (llKind == null) {
        break missingId;
      }
      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }
      id = R.id.tv_introduce;
      MultilineTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }
      id = R.id.tv_lasted;
      TextView tvLasted = ViewBindings.findChildViewById(rootView, id);
      if (tvLasted == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // All seven children were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemSearchBinding((ConstraintLayout) rootView, bvOriginCount, ivCover, llKind,
          tvAuthor, tvIntroduce, tvLasted, tvName);
    }
    // Reports the failed id by its full name; for a missing badge, for example, that is
    // package:id/bv_originCount, keeping the id's mixed case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
