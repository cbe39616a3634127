/*
 * Connects the views of the navigation_idea layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each required child, throws if one is absent, and otherwise builds the
 * immutable holder. bind can also be called directly on a tree inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class NavigationIdeaBinding implements ViewBinding {
  /**
   * This is the same object as navigationLinearlayoutIdea. It stays private and is reached only
   * through getRoot, whose LinearLayout return type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edittextIdea;

  @NonNull
  public final ImageView imageviewIdea;

  @NonNull
  public final LinearLayout llIdeaInput;

  @NonNull
  public final LinearLayout navigationLinearlayoutIdea;

  @NonNull
  public final View viewLine;

  private NavigationIdeaBinding(@NonNull LinearLayout rootView, @NonNull TextView edittextIdea,
      @NonNull ImageView imageviewIdea, @NonNull LinearLayout llIdeaInput,
      @NonNull LinearLayout navigationLinearlayoutIdea, @NonNull View viewLine) {
    this.rootView = rootView;
    this.edittextIdea = edittextIdea;
    this.imageviewIdea = imageviewIdea;
    this.llIdeaInput = llIdeaInput;
    this.navigationLinearlayoutIdea = navigationLinearlayoutIdea;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than parent, while a non-null parent still supplies layout params. If attachToParent is
    // true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.navigation_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationIdeaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edittext_idea;
      TextView edittextIdea = ViewBindings.findChildViewById(rootView, id);
      if (edittextIdea == null) {
        break missingId;
      }

      id = R.id.imageview_idea;
      ImageView imageviewIdea = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIdea == null) {
        break missingId;
      }

      id = R.id.ll_idea_input;
      LinearLayout llIdeaInput = ViewBindings.findChildViewById(rootView, id);
      if (llIdeaInput == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView. A root that is not a LinearLayout throws ClassCastException here, before
      // view_line is checked.
      LinearLayout navigationLinearlayoutIdea = (LinearLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NavigationIdeaBinding((LinearLayout) rootView, edittextIdea, imageviewIdea,
          llIdeaInput, navigationLinearlayoutIdea, viewLine);
    }
    // This line is reached only through a break, so id holds the first missing id. For example, if
    // imageview_idea and view_line are both absent, the message names only imageview_idea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
