/*
 * Binds the fragment_card_of_knowledge layout. bind looks up two children by id, reuses the
 * MultiStateLayout root as the third field, and throws naming the first missing id. inflate loads
 * the layout and optionally attaches it before calling bind.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class FragmentCardOfKnowledgeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view here and to multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final LinearLayout llCardOf;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerPic;

  private FragmentCardOfKnowledgeBinding(@NonNull MultiStateLayout rootView,
      @NonNull LinearLayout llCardOf, @NonNull MultiStateLayout multiStateLayout,
      @NonNull RecyclerView recyclerPic) {
    this.rootView = rootView;
    this.llCardOf = llCardOf;
    this.multiStateLayout = multiStateLayout;
    this.recyclerPic = recyclerPic;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOfKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOfKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_of_knowledge, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOfKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // ll_card_of is tried before recycler_pic, so if both are absent only ll_card_of appears in
    // the exception message.
    missingId: {
      id = R.id.ll_card_of;
      LinearLayout llCardOf = ViewBindings.findChildViewById(rootView, id);
      if (llCardOf == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot trigger the break. A
      // non-MultiStateLayout root throws ClassCastException here.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      return new FragmentCardOfKnowledgeBinding((MultiStateLayout) rootView, llCardOf,
          multiStateLayout, recyclerPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
