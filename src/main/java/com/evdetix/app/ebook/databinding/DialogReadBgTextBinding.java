/*
 * Inflates the dialog_read_bg_text layout and binds its LinearLayout root with twelve required
 * children: four image views, a RecyclerView, a switch, two StrokeTextViews and four text views.
 * Both inflate overloads hand the new view to bind. bind checks the ids in field order and throws
 * a NullPointerException naming the first one not found. The holder is built only when all twelve
 * are present. The root is exposed twice, through getRoot and through the public rootView field.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATESwitch;
import com.evdetix.app.ebook.widget.text.StrokeTextView;

public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same view as getRoot, so code may use either one to reach the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ATESwitch swDarkStatusIcon;

  @NonNull
  public final StrokeTextView tvBgColor;

  @NonNull
  public final TextView tvBgImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final StrokeTextView tvTextColor;

  /**
   * The argument order must match this list; the four ImageViews and four TextViews share types,
   * so swapping two would compile yet bind views to the wrong fields.
   */
  private DialogReadBgTextBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivExport, @NonNull ImageView ivImport,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull ATESwitch swDarkStatusIcon, @NonNull StrokeTextView tvBgColor,
      @NonNull TextView tvBgImage, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvRestore, @NonNull StrokeTextView tvTextColor) {
    this.rootView_ = rootView_;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivExport = ivExport;
    this.ivImport = ivImport;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swDarkStatusIcon = swDarkStatusIcon;
    this.tvBgColor = tvBgColor;
    this.tvBgImage = tvBgImage;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRestore = tvRestore;
    this.tvTextColor = tvTextColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_read_bg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBgTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null: with recycler_view and tv_restore both absent, id is left
      // at recycler_view and only that name is reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a root of another type that lacks any id from
      // iv_delete through recycler_view reports that missing id instead of raising
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.sw_dark_status_icon;
      ATESwitch swDarkStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (swDarkStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_bg_color;
      StrokeTextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tv_bg_image;
      TextView tvBgImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBgImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_text_color;
      StrokeTextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      // rootView_ is passed for both the private and the public root parameters, so the two fields
      // always refer to one view.
      return new DialogReadBgTextBinding(rootView_, ivDelete, ivEdit, ivExport, ivImport,
          recyclerView, rootView_, swDarkStatusIcon, tvBgColor, tvBgImage, tvName, tvNameTitle,
          tvRestore, tvTextColor);
    }
    // id still holds the id whose lookup failed; getResourceName expands it to a full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
