/*
 * Gives typed access to the views of the activity_book_info_edit layout: a cover image, four text
 * fields with their input layouts, a title bar and three text actions. Both inflate overloads end
 * in bind. bind looks up each required child by id and throws as soon as one is absent; otherwise
 * it hands every view to the private constructor. An instance only holds these references, which
 * are fixed at construction, and getRoot returns the root, which must be a LinearLayout.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.widget.TitleBar;
import com.evdetix.app.ebook.widget.image.CoverImageView;
import com.evdetix.app.ebook.widget.text.EditText;
import com.evdetix.app.ebook.widget.text.StrokeTextView;
import com.evdetix.app.ebook.widget.text.TextInputLayout;

public final class ActivityBookInfoEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final EditText tieBookAuthor;

  @NonNull
  public final EditText tieBookIntro;

  @NonNull
  public final EditText tieBookName;

  @NonNull
  public final EditText tieCoverUrl;

  @NonNull
  public final TextInputLayout tilBookAuthor;

  @NonNull
  public final TextInputLayout tilBookJj;

  @NonNull
  public final TextInputLayout tilBookName;

  @NonNull
  public final TextInputLayout tilCoverUrl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StrokeTextView tvChangeCover;

  @NonNull
  public final StrokeTextView tvRefreshCover;

  @NonNull
  public final StrokeTextView tvSelectCover;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityBookInfoEditBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivCover,
      @NonNull EditText tieBookAuthor, @NonNull EditText tieBookIntro, @NonNull EditText tieBookName,
      @NonNull EditText tieCoverUrl, @NonNull TextInputLayout tilBookAuthor,
      @NonNull TextInputLayout tilBookJj, @NonNull TextInputLayout tilBookName,
      @NonNull TextInputLayout tilCoverUrl, @NonNull TitleBar titleBar,
      @NonNull StrokeTextView tvChangeCover, @NonNull StrokeTextView tvRefreshCover,
      @NonNull StrokeTextView tvSelectCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tieBookAuthor = tieBookAuthor;
    this.tieBookIntro = tieBookIntro;
    this.tieBookName = tieBookName;
    this.tieCoverUrl = tieCoverUrl;
    this.tilBookAuthor = tilBookAuthor;
    this.tilBookJj = tilBookJj;
    this.tilBookName = tilBookName;
    this.tilCoverUrl = tilCoverUrl;
    this.titleBar = titleBar;
    this.tvChangeCover = tvChangeCover;
    this.tvRefreshCover = tvRefreshCover;
    this.tvSelectCover = tvSelectCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater uses parent only for layout parameters and
    // the addView below does any attaching. A true attachToParent with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the view that was not found.
    missingId: {
      // id is assigned before each lookup, so after a break it names that lookup. For example, if
      // iv_cover is found but tie_book_author is not, the exception names tie_book_author and the
      // later eleven lookups never run.
      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tie_book_author;
      EditText tieBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tieBookAuthor == null) {
        break missingId;
      }

      id = R.id.tie_book_intro;
      EditText tieBookIntro = ViewBindings.findChildViewById(rootView, id);
      if (tieBookIntro == null) {
        break missingId;
      }

      id = R.id.tie_book_name;
      EditText tieBookName = ViewBindings.findChildViewById(rootView, id);
      if (tieBookName == null) {
        break missingId;
      }

      id = R.id.tie_cover_url;
      EditText tieCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (tieCoverUrl == null) {
        break missingId;
      }

      id = R.id.til_book_author;
      TextInputLayout tilBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tilBookAuthor == null) {
        break missingId;
      }

      id = R.id.til_book_jj;
      TextInputLayout tilBookJj = ViewBindings.findChildViewById(rootView, id);
      if (tilBookJj == null) {
        break missingId;
      }

      id = R.id.til_book_name;
      TextInputLayout tilBookName = ViewBindings.findChildViewById(rootView, id);
      if (tilBookName == null) {
        break missingId;
      }

      id = R.id.til_cover_url;
      TextInputLayout tilCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilCoverUrl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      StrokeTextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_refresh_cover;
      StrokeTextView tvRefreshCover = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshCover == null) {
        break missingId;
      }

      id = R.id.tv_select_cover;
      StrokeTextView tvSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. That can only happen
      // after all thirteen lookups succeed.
      return new ActivityBookInfoEditBinding((LinearLayout) rootView, ivCover, tieBookAuthor,
          tieBookIntro, tieBookName, tieCoverUrl, tilBookAuthor, tilBookJj, tilBookName,
          tilCoverUrl, titleBar, tvChangeCover, tvRefreshCover, tvSelectCover);
    }
    // getResourceName turns the numeric id into its package:id/name form, giving a message such as
    // "Missing required view with ID: <package>:id/tie_book_author".
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns nothing in this case, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
