/*
 * Binds the ebook_section_item layout, a ConstraintLayout root with two text views for a section's
 * name and content. inflate produces the tree and bind checks that both children exist, returning
 * a binding with non-null fields or throwing with the missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class EbookSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionContent;

  @NonNull
  public final TextView sectionName;

  private EbookSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionContent, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.sectionContent = sectionContent;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbookSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbookSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false inflates with parent-appropriate layout params without attaching;
    // attaching, if asked, is done by addView with a non-null parent.
    View root = inflater.inflate(R.layout.ebook_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbookSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // section_content is checked before section_name, so it is the one reported when both are
      // absent.
      id = R.id.section_content;
      TextView sectionContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionContent == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new EbookSectionItemBinding((ConstraintLayout) rootView, sectionContent, sectionName);
    }
    // Resolves the int id to its resource name for the message, such as one ending in
    // id/section_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
