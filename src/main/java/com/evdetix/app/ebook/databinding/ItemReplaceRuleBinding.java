/*
 * Binds the item_replace_rule layout: a LinearLayout root holding a themed checkbox, an edit icon,
 * a more-menu icon and a themed switch. bind looks up each child by ID in a fixed order and builds
 * the binding only when all four exist. Otherwise the first missing ID is reported by resource
 * name in a NullPointerException. The inflate overloads attach to the parent after inflation when
 * asked, and always finish in bind.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;
import com.evdetix.app.ebook.lib.theme.view.ATESwitch;

public final class ItemReplaceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbName;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ATESwitch swtEnabled;

  private ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbName,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuMore,
      @NonNull ATESwitch swtEnabled) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivEdit = ivEdit;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its size parameters but not attached, so the LinearLayout root
    // is what bind receives. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so an exit from the block reports the right view. If
    // the first three children exist but swt_enabled does not, the message names swt_enabled.
    missingId: {
      id = R.id.cb_name;
      ATECheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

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

      id = R.id.swt_enabled;
      ATESwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ItemReplaceRuleBinding((LinearLayout) rootView, cbName, ivEdit, ivMenuMore,
          swtEnabled);
    }
    // getResourceName turns the failing ID into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
