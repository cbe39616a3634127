/*
 * Binds the open_or_close_text_layout resource, a LinearLayout root with a CBAlignTextView, a
 * GradientImageView, a RelativeLayout, an AppCompatTextView and two TextViews. Both inflate
 * overloads build the tree and delegate to bind, which looks up the six children in declared order
 * and only then calls the private constructor. The resource ids mix naming styles (givShadow and
 * tvContent beside etv_close_content), and each lookup uses the id exactly as declared.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.GradientImageView;

import me.codeboy.android.aligntextview.CBAlignTextView;

public final class OpenOrCloseTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBAlignTextView etvCloseContent;

  @NonNull
  public final GradientImageView givShadow;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvOpenTitle;

  /**
   * Only bind calls this, once every lookup has succeeded, so each field holds a view of the bound
   * tree.
   */
  private OpenOrCloseTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CBAlignTextView etvCloseContent, @NonNull GradientImageView givShadow,
      @NonNull RelativeLayout rlFold, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvFold, @NonNull TextView tvOpenTitle) {
    this.rootView = rootView;
    this.etvCloseContent = etvCloseContent;
    this.givShadow = givShadow;
    this.rlFold = rlFold;
    this.tvContent = tvContent;
    this.tvFold = tvFold;
    this.tvOpenTitle = tvOpenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenOrCloseTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenOrCloseTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies LayoutParams only. Keeping attachment out of the inflater call
    // makes it return the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.open_or_close_text_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenOrCloseTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // If givShadow were the only missing view, the first lookup passes, the second breaks out, and
    // the message names the givShadow resource.
    missingId: {
      id = R.id.etv_close_content;
      CBAlignTextView etvCloseContent = ViewBindings.findChildViewById(rootView, id);
      if (etvCloseContent == null) {
        break missingId;
      }

      id = R.id.givShadow;
      GradientImageView givShadow = ViewBindings.findChildViewById(rootView, id);
      if (givShadow == null) {
        break missingId;
      }

      id = R.id.rl_fold;
      RelativeLayout rlFold = ViewBindings.findChildViewById(rootView, id);
      if (rlFold == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new OpenOrCloseTextLayoutBinding((LinearLayout) rootView, etvCloseContent, givShadow,
          rlFold, tvContent, tvFold, tvOpenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
