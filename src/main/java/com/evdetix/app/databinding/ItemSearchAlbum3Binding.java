/*
 * Binds R.layout.item_search_album3 to typed fields. It needs the same six view ids and types as
 * ItemSearchAlbum2Binding, only from a different layout. inflate builds the tree, and bind finds
 * clTopLayout, cmivBook, ivBottom, tvAuthor, tvName and tvSubTitle under the root. The private
 * constructor runs only when every one of them is present.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class ItemSearchAlbum3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final CornerMarkImageView cmivBook;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Reachable only from bind, which passes only views it has found.
   */
  private ItemSearchAlbum3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull CornerMarkImageView cmivBook,
      @NonNull ImageView ivBottom, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.cmivBook = cmivBook;
    this.ivBottom = ivBottom;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAlbum3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAlbum3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflate passes parent only for layout params and attaches afterwards.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_search_album3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAlbum3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every lookup assigns id before searching, so breaking out on a null result leaves id at the
    // view that was not found.
    missingId: {
      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.cmivBook;
      CornerMarkImageView cmivBook = ViewBindings.findChildViewById(rootView, id);
      if (cmivBook == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast is the last step. If all six views exist but the root is not a ConstraintLayout,
      // the result is ClassCastException, not the missing-view error.
      return new ItemSearchAlbum3Binding((ConstraintLayout) rootView, clTopLayout, cmivBook,
          ivBottom, tvAuthor, tvName, tvSubTitle);
    }
    // getResourceName turns the numeric id into its declared name; a missing tvName, for example,
    // gives a message ending in that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
