/*
 * Binds the person_detail_foot layout to a holder for its two required child views, a GoodWordView
 * and a TopicView, under a ConstraintLayout root. Both inflate overloads end in bind, which also
 * works on a view that was already inflated. bind either returns a binding with every field set or
 * throws, so the public fields are never null.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.GoodWordView;
import com.evdetix.lib_common.view.TopicView;

@SuppressWarnings("CanBeFinal")
public final class PersonDetailFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodWordView gwvPersonDetailGoodWord;

  @NonNull
  public final TopicView svPersonDetailTopic;

  private PersonDetailFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodWordView gwvPersonDetailGoodWord, @NonNull TopicView svPersonDetailTopic) {
    this.rootView = rootView;
    this.gwvPersonDetailGoodWord = gwvPersonDetailGoodWord;
    this.svPersonDetailTopic = svPersonDetailTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDetailFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters. The addView call then attaches it once, and only when requested.
    View root = inflater.inflate(R.layout.person_detail_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDetailFootBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in order, the good-word view first and the topic view second. If both are
    // absent, only the first ID is reported, because the break happens at its check.
    missingId: {
      id = R.id.gwv_person_detail_good_word;
      GoodWordView gwvPersonDetailGoodWord = ViewBindings.findChildViewById(rootView, id);
      if (gwvPersonDetailGoodWord == null) {
        break missingId;
      }

      id = R.id.sv_person_detail_topic;
      TopicView svPersonDetailTopic = ViewBindings.findChildViewById(rootView, id);
      if (svPersonDetailTopic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new PersonDetailFootBinding((ConstraintLayout) rootView, gwvPersonDetailGoodWord,
          svPersonDetailTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
