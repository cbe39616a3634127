/*
 * Binds the item_import_book row. Its LinearLayout root holds a selection check box, an icon, a
 * brief-info LinearLayout, date, name and size text views, and an accent-background tag view.
 * inflate creates the tree and delegates to bind, which checks the seven child ids one after
 * another in field order. The binding is constructed only after every lookup succeeds, so a
 * partial layout never yields a binding: the first absent id ends the search and becomes the
 * exception message.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;
import com.evdetix.app.ebook.widget.text.AccentBgTextView;

public final class ItemImportBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Selection box for this row. The binding only exposes it and sets no listener or checked state.
   */
  @NonNull
  public final ATECheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llBrief;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as AccentBgTextView, so the layout must use that class for tv_tag or the typed lookup
   * result in bind will not match.
   */
  @NonNull
  public final AccentBgTextView tvTag;

  private ItemImportBookBinding(@NonNull LinearLayout rootView, @NonNull ATECheckBox cbSelect,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llBrief, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull AccentBgTextView tvTag) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.llBrief = llBrief;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_import_book, parent, false);
    // attachToParent true calls addView on parent directly, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportBookBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order cb_select, iv_icon, ll_brief, tv_date, tv_name, tv_size,
    // tv_tag. If tv_date and tv_tag were both absent, the message would name tv_date because it is
    // checked first.
    missingId: {
      id = R.id.cb_select;
      ATECheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_brief;
      LinearLayout llBrief = ViewBindings.findChildViewById(rootView, id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AccentBgTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemImportBookBinding((LinearLayout) rootView, cbSelect, ivIcon, llBrief, tvDate,
          tvName, tvSize, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
