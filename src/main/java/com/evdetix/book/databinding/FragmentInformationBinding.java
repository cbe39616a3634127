/*
 * Wraps the fragment_information layout, whose root is a MultiStateLayout holding one
 * RecyclerView, in typed references. Callers either inflate, which builds the view tree and hands
 * it to bind, or call bind on a tree they already have. bind resolves the single child by id and
 * throws if it is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final RecyclerView inforFragmentRecyclerview;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than a
   * child it looked up.
   */
  @NonNull
  public final MultiStateLayout inforListMultistateView;

  private FragmentInformationBinding(@NonNull MultiStateLayout rootView,
      @NonNull RecyclerView inforFragmentRecyclerview,
      @NonNull MultiStateLayout inforListMultistateView) {
    this.rootView = rootView;
    this.inforFragmentRecyclerview = inforFragmentRecyclerview;
    this.inforListMultistateView = inforListMultistateView;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout parameters
    // without adding the view yet. Attaching happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.infor_fragment_recyclerview;
      RecyclerView inforFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (inforFragmentRecyclerview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      MultiStateLayout inforListMultistateView = (MultiStateLayout) rootView;

      return new FragmentInformationBinding((MultiStateLayout) rootView, inforFragmentRecyclerview,
          inforListMultistateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
