/*
 * Holds typed references to the views of the input_idea layout: an EditText, a FrameLayout, a
 * ShapeTextView, a plain View, an AppCompatTextView and two TextViews under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks up each required child, throws on the first one
 * it cannot find, and otherwise builds a binding whose fields are all final. The root is stored
 * twice, as rootView and as llIdeaView.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class InputIdeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextIdeaContent;

  @NonNull
  public final FrameLayout flInputHint;

  @NonNull
  public final ShapeTextView imageviewSee;

  @NonNull
  public final View inputViewLine;

  @NonNull
  public final AppCompatTextView ivIdeaIcon;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llIdeaView;

  @NonNull
  public final TextView textviewIdeaBookdata;

  @NonNull
  public final TextView textviewIdeaSubmit;

  /**
   * Private, so instances come only from bind, after all of its lookups have succeeded.
   */
  private InputIdeaBinding(@NonNull LinearLayout rootView, @NonNull EditText edittextIdeaContent,
      @NonNull FrameLayout flInputHint, @NonNull ShapeTextView imageviewSee,
      @NonNull View inputViewLine, @NonNull AppCompatTextView ivIdeaIcon,
      @NonNull LinearLayout llIdeaView, @NonNull TextView textviewIdeaBookdata,
      @NonNull TextView textviewIdeaSubmit) {
    this.rootView = rootView;
    this.edittextIdeaContent = edittextIdeaContent;
    this.flInputHint = flInputHint;
    this.imageviewSee = imageviewSee;
    this.inputViewLine = inputViewLine;
    this.ivIdeaIcon = ivIdeaIcon;
    this.llIdeaView = llIdeaView;
    this.textviewIdeaBookdata = textviewIdeaBookdata;
    this.textviewIdeaSubmit = textviewIdeaSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned root is the layout's
    // own root rather than the parent. The parent, when given, still supplies layout params. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.input_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputIdeaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.edittext_idea_content;
      EditText edittextIdeaContent = ViewBindings.findChildViewById(rootView, id);
      if (edittextIdeaContent == null) {
        break missingId;
      }

      id = R.id.flInputHint;
      FrameLayout flInputHint = ViewBindings.findChildViewById(rootView, id);
      if (flInputHint == null) {
        break missingId;
      }

      id = R.id.imageview_see;
      ShapeTextView imageviewSee = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSee == null) {
        break missingId;
      }

      id = R.id.input_view_line;
      View inputViewLine = ViewBindings.findChildViewById(rootView, id);
      if (inputViewLine == null) {
        break missingId;
      }

      id = R.id.iv_idea_icon;
      AppCompatTextView ivIdeaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIdeaIcon == null) {
        break missingId;
      }

      // No lookup or null check here. This cast runs before the last two lookups, so a root of the
      // wrong type fails with ClassCastException even if those children are missing.
      LinearLayout llIdeaView = (LinearLayout) rootView;

      id = R.id.textview_idea_bookdata;
      TextView textviewIdeaBookdata = ViewBindings.findChildViewById(rootView, id);
      if (textviewIdeaBookdata == null) {
        break missingId;
      }

      id = R.id.textview_idea_submit;
      TextView textviewIdeaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textviewIdeaSubmit == null) {
        break missingId;
      }

      return new InputIdeaBinding((LinearLayout) rootView, edittextIdeaContent, flInputHint,
          imageviewSee, inputViewLine, ivIdeaIcon, llIdeaView, textviewIdeaBookdata,
          textviewIdeaSubmit);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
