/*
 * Binds the discover_hot_speaker_author_item layout, exposing its ConstraintLayout root, a
 * GestureRecyclerView and two TextViews as final fields. bind is the single route to the private
 * constructor. It is used by both inflate overloads and by callers holding an already inflated
 * view, and it returns only once all three ids resolve beneath the root.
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
import com.evdetix.lib_common.view.GestureRecyclerView;

public final class DiscoverHotSpeakerAuthorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView speakerAuthorCheckAll;

  @NonNull
  public final GestureRecyclerView speakerAuthorList;

  @NonNull
  public final TextView speakerAuthorTitle;

  private DiscoverHotSpeakerAuthorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView speakerAuthorCheckAll, @NonNull GestureRecyclerView speakerAuthorList,
      @NonNull TextView speakerAuthorTitle) {
    this.rootView = rootView;
    this.speakerAuthorCheckAll = speakerAuthorCheckAll;
    this.speakerAuthorList = speakerAuthorList;
    this.speakerAuthorTitle = speakerAuthorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHotSpeakerAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and takes no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHotSpeakerAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_hot_speaker_author_item, parent, false);
    // Attachment is skipped unless requested. When it is requested, addView runs on parent, so a
    // null parent with attachToParent true is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHotSpeakerAuthorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order check-all, list, title, and the first absent view in that order is
    // the one reported. For example, if only the title is missing, id is left at
    // R.id.speaker_author_title.
    missingId: {
      id = R.id.speaker_author_check_all;
      TextView speakerAuthorCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (speakerAuthorCheckAll == null) {
        break missingId;
      }

      id = R.id.speaker_author_list;
      GestureRecyclerView speakerAuthorList = ViewBindings.findChildViewById(rootView, id);
      if (speakerAuthorList == null) {
        break missingId;
      }

      id = R.id.speaker_author_title;
      TextView speakerAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakerAuthorTitle == null) {
        break missingId;
      }

      return new DiscoverHotSpeakerAuthorItemBinding((ConstraintLayout) rootView,
          speakerAuthorCheckAll, speakerAuthorList, speakerAuthorTitle);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
