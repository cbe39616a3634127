/*
 * Holds typed references to the views of the discover_tab_template_chief_editor layout, whose root
 * is a LinearLayout. The inflate overloads build the view tree and then call bind. Callers can
 * also call bind directly on a tree that already exists. bind looks up each required child by ID
 * in turn and passes them all to the private constructor, so every field is set once and stays
 * tied to that one tree. If any child is absent, bind throws an exception instead of returning a
 * partly filled binding.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class DiscoverTabTemplateChiefEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ShapeConstraintLayout sclContent;

  @NonNull
  public final ImageView triangleTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  private DiscoverTabTemplateChiefEditorBinding(@NonNull LinearLayout rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull ShapeConstraintLayout sclContent, @NonNull ImageView triangleTop,
      @NonNull TextView tvAuthor, @NonNull TextView tvChange, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvSubName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.sclContent = sclContent;
    this.triangleTop = triangleTop;
    this.tvAuthor = tvAuthor;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateChiefEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateChiefEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. Attaching is then done by hand. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.discover_tab_template_chief_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups search the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateChiefEditorBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.sclContent;
      ShapeConstraintLayout sclContent = ViewBindings.findChildViewById(rootView, id);
      if (sclContent == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      ImageView triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DiscoverTabTemplateChiefEditorBinding((LinearLayout) rootView,
          ivDiscoverTemplateCover, sclContent, triangleTop, tvAuthor, tvChange, tvDesc, tvName,
          tvSubName, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the tvDesc
    // lookup failed, id still holds R.id.tvDesc, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
