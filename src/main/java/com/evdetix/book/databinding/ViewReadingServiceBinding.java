/*
 * Binds view_reading_service, whose LinearLayoutCompat root holds one required RecyclerView.
 * inflate builds the tree from that layout, and bind finds the list by ID before building the
 * binding or throwing.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ViewReadingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set only after bind found a view with ID recyclerview below the root, so it is non-null in any
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private ViewReadingServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching happens only through
    // the flag below.
    View root = inflater.inflate(R.layout.view_reading_service, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadingServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // With a single lookup, the labelled block either returns the binding or falls through to the
    // throw naming R.id.recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, or bind throws ClassCastException.
      return new ViewReadingServiceBinding((LinearLayoutCompat) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
