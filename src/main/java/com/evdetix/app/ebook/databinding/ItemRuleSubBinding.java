/*
 * Binds the item_rule_sub layout: a ConstraintLayout root with two AppCompatImageViews, two plain
 * TextViews and an AccentBgTextView. Callers inflate through either overload or call bind on a
 * view they already have. bind finds the five children in a fixed order and builds the instance
 * only if every one is present, so no field is ever null.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.text.AccentBgTextView;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to
 * the {@link View} that they contain.
 */
public final class ItemRuleSubBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind supplies it already cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final TextView tvName;

  /**
   * Its type differs from the other TextView fields, so the tv_type view in the layout must be an
   * AccentBgTextView.
   */
  @NonNull
  public final AccentBgTextView tvType;

  @NonNull
  public final TextView tvUrl;

  private ItemRuleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuMore,
      @NonNull TextView tvName, @NonNull AccentBgTextView tvType, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the root stays detached; the if below attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rule_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleSubBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run iv_edit, iv_menu_more, tv_name, tv_type, tv_url. The first null breaks out with
    // id set to that view, so a layout without iv_menu_more and tv_url reports only iv_menu_more.
    missingId: {
      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }
      id = R.id.iv_menu_more;
      AppCompatImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_type;
      AccentBgTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }
      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }
      // Runs only when all five lookups succeeded; casting the root throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemRuleSubBinding((ConstraintLayout) rootView, ivEdit, ivMenuMore, tvName, tvType,
          tvUrl);
    }
    // Converts the failed id into its full resource name, e.g. package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
