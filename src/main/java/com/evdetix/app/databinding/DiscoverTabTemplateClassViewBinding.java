/*
 * Binds the discover_tab_template_class_view layout, a LinearLayoutCompat root that contains a
 * RecyclerView and two text views. inflate creates the tree detached, attaches it to a parent when
 * asked, and passes it to bind. bind finds the three children by ID in a fixed order and throws as
 * soon as one is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverTabTemplateClassViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateMore;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitleOut;

  private DiscoverTabTemplateClassViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvDiscoverTemplateMore,
      @NonNull AppCompatTextView tvDiscoverTemplateTitleOut) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvDiscoverTemplateMore = tvDiscoverTemplateMore;
    this.tvDiscoverTemplateTitleOut = tvDiscoverTemplateTitleOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateClassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateClassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the result is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.discover_tab_template_class_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true with a null parent, addView above throws before bind is reached.
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateClassViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the message below can name the one that failed.
    int id;
    // A break from this block skips the constructor call and goes straight to the exception.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateMore;
      AppCompatTextView tvDiscoverTemplateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateMore == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitleOut;
      AppCompatTextView tvDiscoverTemplateTitleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitleOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new DiscoverTabTemplateClassViewBinding((LinearLayoutCompat) rootView, recyclerview,
          tvDiscoverTemplateMore, tvDiscoverTemplateTitleOut);
    }
    // Resolves the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
