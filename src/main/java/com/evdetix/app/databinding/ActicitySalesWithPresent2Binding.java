/*
 * Holds typed references to the views of the acticity_sales_with_present_2 layout, so callers
 * reach them as fields instead of through repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds every required child by id and passes them to the
 * private constructor, and it can also be called directly on an already inflated view. Every field
 * is set once and is non-null, because bind throws before construction if any child is missing.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.GradientImageView;

public final class ActicitySalesWithPresent2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInputLayout;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final GradientImageView gicBookOverlay;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivCheersLogo;

  /**
   * Typed as plain View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGetHint;

  @NonNull
  public final TextView tvGiveFriendHint;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvImmediatelyGive;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final View vDottedLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActicitySalesWithPresent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputLayout, @NonNull ConstraintLayout clLayout,
      @NonNull EditText etInput, @NonNull GradientImageView gicBookOverlay,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBookCover,
      @NonNull ImageView ivCheersLogo, @NonNull View titleView, @NonNull TextView tvExplain,
      @NonNull TextView tvGetHint, @NonNull TextView tvGiveFriendHint, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvImmediatelyGive,
      @NonNull TextView tvInputNum, @NonNull TextView tvNotice, @NonNull View vDottedLine) {
    this.rootView = rootView;
    this.clInputLayout = clInputLayout;
    this.clLayout = clLayout;
    this.etInput = etInput;
    this.gicBookOverlay = gicBookOverlay;
    this.ivBackground = ivBackground;
    this.ivBookCover = ivBookCover;
    this.ivCheersLogo = ivCheersLogo;
    this.titleView = titleView;
    this.tvExplain = tvExplain;
    this.tvGetHint = tvGetHint;
    this.tvGiveFriendHint = tvGiveFriendHint;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvImmediatelyGive = tvImmediatelyGive;
    this.tvInputNum = tvInputNum;
    this.tvNotice = tvNotice;
    this.vDottedLine = vDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicitySalesWithPresent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicitySalesWithPresent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params are generated for that container, but
    // attaches it by hand afterwards. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.acticity_sales_with_present_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent id stops the search and later ids are not checked, so only one
   * missing view is reported per call.
   */
  @NonNull
  public static ActicitySalesWithPresent2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path, with id still naming the view that failed.
    missingId: {
      id = R.id.cl_input_layout;
      // Lookups search the root's descendants by id; a null result means the layout lacks that id.
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gic_book_overlay;
      // GradientImageView comes from the common library. The lookup returns whatever view carries
      // this id, so a different class in the layout fails at runtime with a cast error.
      GradientImageView gicBookOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gicBookOverlay == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_cheers_logo;
      ImageView ivCheersLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheersLogo == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_get_hint;
      TextView tvGetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHint == null) {
        break missingId;
      }

      id = R.id.tv_give_friend_hint;
      TextView tvGiveFriendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveFriendHint == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_immediately_give;
      TextView tvImmediatelyGive = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyGive == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.v_dotted_line;
      View vDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (vDottedLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActicitySalesWithPresent2Binding((ConstraintLayout) rootView, clInputLayout,
          clLayout, etInput, gicBookOverlay, ivBackground, ivBookCover, ivCheersLogo, titleView,
          tvExplain, tvGetHint, tvGiveFriendHint, tvGoodsName, tvGoodsNum, tvImmediatelyGive,
          tvInputNum, tvNotice, vDottedLine);
    }
    // getResourceName yields the package:type/entry form. For example, if eleven lookups succeed
    // and tv_goods_name is missing, the message ends in id/tv_goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
