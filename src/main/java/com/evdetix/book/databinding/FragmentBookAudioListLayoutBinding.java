/*
 * Binds fragment_book_audio_list_layout, a ConstraintLayout root holding nine required children: a
 * MultiStateLayout, RecyclerView and SmartRefreshLayout for the list, the audio header views, an
 * ExperienceCardView and two plain Views. inflate builds the tree, and bind resolves each child by
 * id, in the same order as the fields, before any instance exists. Any absent id aborts with a
 * NullPointerException naming it, so code holding a binding can use every field without null
 * checks.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.AudioHeadContinuePlayView;
import com.evdetix.book.view.AudioHeadSelectView;
import com.evdetix.book.view.ExperienceCardView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookAudioListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateLayout baseListMultistateView;

  @NonNull
  public final RecyclerView baseListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseListRefreshView;

  @NonNull
  public final AudioHeadContinuePlayView bookAudioContinuePlay;

  @NonNull
  public final AudioHeadSelectView bookAudioHead;

  /**
   * Typed as plain View, so any view class under this id passes the lookup; only its presence is
   * required.
   */
  @NonNull
  public final View bookAudioHeadBg;

  @NonNull
  public final RelativeLayout bookAudioHeadLayout;

  @NonNull
  public final ExperienceCardView bookExperienceCard;

  /**
   * Also a plain View, checked last in bind, so it is reported only when all eight earlier views
   * exist.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Called only by bind once all nine lookups succeed, so each field is set once and never null.
   */
  private FragmentBookAudioListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateLayout baseListMultistateView, @NonNull RecyclerView baseListRecyclerView,
      @NonNull SmartRefreshLayout baseListRefreshView,
      @NonNull AudioHeadContinuePlayView bookAudioContinuePlay,
      @NonNull AudioHeadSelectView bookAudioHead, @NonNull View bookAudioHeadBg,
      @NonNull RelativeLayout bookAudioHeadLayout, @NonNull ExperienceCardView bookExperienceCard,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.baseListMultistateView = baseListMultistateView;
    this.baseListRecyclerView = baseListRecyclerView;
    this.baseListRefreshView = baseListRefreshView;
    this.bookAudioContinuePlay = bookAudioContinuePlay;
    this.bookAudioHead = bookAudioHead;
    this.bookAudioHeadBg = bookAudioHeadBg;
    this.bookAudioHeadLayout = bookAudioHeadLayout;
    this.bookExperienceCard = bookExperienceCard;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookAudioListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookAudioListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is this layout's own root and not the parent;
    // attachment is done manually below.
    View root = inflater.inflate(R.layout.fragment_book_audio_list_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookAudioListLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it holds the missing view's id.
    int id;
    missingId: {
      // The three base_list lookups come first, so a layout missing both a list view and a header
      // view reports the list view.
      id = R.id.base_list_multistate_view;
      MultiStateLayout baseListMultistateView = ViewBindings.findChildViewById(rootView, id);
      if (baseListMultistateView == null) {
        break missingId;
      }

      id = R.id.base_list_recycler_view;
      RecyclerView baseListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_list_refresh_view;
      SmartRefreshLayout baseListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (baseListRefreshView == null) {
        break missingId;
      }

      id = R.id.book_audio_continue_play;
      // The lookup is typed, so a view of another class under this id throws ClassCastException
      // instead of breaking to the error path.
      AudioHeadContinuePlayView bookAudioContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (bookAudioContinuePlay == null) {
        break missingId;
      }

      id = R.id.book_audio_head;
      AudioHeadSelectView bookAudioHead = ViewBindings.findChildViewById(rootView, id);
      if (bookAudioHead == null) {
        break missingId;
      }

      id = R.id.book_audio_head_bg;
      View bookAudioHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (bookAudioHeadBg == null) {
        break missingId;
      }

      id = R.id.book_audio_head_layout;
      RelativeLayout bookAudioHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAudioHeadLayout == null) {
        break missingId;
      }

      id = R.id.bookExperienceCard;
      ExperienceCardView bookExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (bookExperienceCard == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast, not looked up; if it is not a ConstraintLayout this throws
      // ClassCastException even with all children present.
      return new FragmentBookAudioListLayoutBinding((ConstraintLayout) rootView,
          baseListMultistateView, baseListRecyclerView, baseListRefreshView, bookAudioContinuePlay,
          bookAudioHead, bookAudioHeadBg, bookAudioHeadLayout, bookExperienceCard, viewLine1);
    }
    // Example: if book_audio_head_bg is absent, id holds R.id.book_audio_head_bg, the last three
    // lookups are skipped, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
