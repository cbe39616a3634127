/*
 * Holds typed references to every view of the reading video list item, so callers can use its
 * children without their own findViewById calls. inflate builds the view tree from
 * R.layout.item_reading_video_list and passes it to bind. bind looks up each required child by id
 * and fails on the first one that is absent. Only after all lookups succeed does it run the
 * private constructor, so every public field of a returned binding is non-null. The root must be a
 * ShapeConstraintLayout, and it is stored twice: as the private root returned by getRoot and as
 * shapeConstraintItem.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.PlayStatus2TextView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemReadingVideoListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageListened;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final FrameLayout llCeshiti;

  @NonNull
  public final LinearLayout llVideoTop;

  /**
   * This is the same object as the root view, not a child; bind fills it by casting rootView
   * instead of searching for it.
   */
  @NonNull
  public final ShapeConstraintLayout shapeConstraintItem;

  @NonNull
  public final ShapeTextView shvAudioFree;

  @NonNull
  public final PlayStatus2TextView textName;

  @NonNull
  public final ShapeTextView textTestOneTest;

  @NonNull
  public final ShapeTextView textTime;

  @NonNull
  public final TextView textVideoState;

  @NonNull
  public final TextView tvPracticeName2;

  @NonNull
  public final TextView tvPracticeNum2;

  @NonNull
  public final TextView tvPracticeWritten2;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so bind is the only way to build a binding, which keeps every field non-null.
   */
  private ItemReadingVideoListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageListened, @NonNull AppCompatImageView ivVideo,
      @NonNull FrameLayout llCeshiti, @NonNull LinearLayout llVideoTop,
      @NonNull ShapeConstraintLayout shapeConstraintItem, @NonNull ShapeTextView shvAudioFree,
      @NonNull PlayStatus2TextView textName, @NonNull ShapeTextView textTestOneTest,
      @NonNull ShapeTextView textTime, @NonNull TextView textVideoState,
      @NonNull TextView tvPracticeName2, @NonNull TextView tvPracticeNum2,
      @NonNull TextView tvPracticeWritten2, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.imageListened = imageListened;
    this.ivVideo = ivVideo;
    this.llCeshiti = llCeshiti;
    this.llVideoTop = llVideoTop;
    this.shapeConstraintItem = shapeConstraintItem;
    this.shvAudioFree = shvAudioFree;
    this.textName = textName;
    this.textTestOneTest = textTestOneTest;
    this.textTime = textTime;
    this.textVideoState = textVideoState;
    this.tvPracticeName2 = tvPracticeName2;
    this.tvPracticeNum2 = tvPracticeNum2;
    this.tvPracticeWritten2 = tvPracticeWritten2;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container. Use the
    // three-argument form when the item goes into a list or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent's type, while the attach step is left to the code below.
    View root = inflater.inflate(R.layout.item_reading_video_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so whichever lookup fails leaves id
    // naming exactly that view for the error message below.
    missingId: {
      id = R.id.image_listened;
      ImageView imageListened = ViewBindings.findChildViewById(rootView, id);
      if (imageListened == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_ceshiti;
      FrameLayout llCeshiti = ViewBindings.findChildViewById(rootView, id);
      if (llCeshiti == null) {
        break missingId;
      }

      id = R.id.ll_video_top;
      LinearLayout llVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTop == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a
      // ShapeConstraintLayout therefore throws ClassCastException before shv_audio_free and the
      // later views are checked.
      ShapeConstraintLayout shapeConstraintItem = (ShapeConstraintLayout) rootView;

      id = R.id.shv_audio_free;
      ShapeTextView shvAudioFree = ViewBindings.findChildViewById(rootView, id);
      if (shvAudioFree == null) {
        break missingId;
      }

      id = R.id.text_name;
      PlayStatus2TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_test_one_test;
      ShapeTextView textTestOneTest = ViewBindings.findChildViewById(rootView, id);
      if (textTestOneTest == null) {
        break missingId;
      }

      id = R.id.text_time;
      ShapeTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_video_state;
      TextView textVideoState = ViewBindings.findChildViewById(rootView, id);
      if (textVideoState == null) {
        break missingId;
      }

      id = R.id.tv_practice_name2;
      TextView tvPracticeName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName2 == null) {
        break missingId;
      }

      id = R.id.tv_practice_num2;
      TextView tvPracticeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNum2 == null) {
        break missingId;
      }

      id = R.id.tv_practice_written2;
      TextView tvPracticeWritten2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeWritten2 == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemReadingVideoListBinding((ShapeConstraintLayout) rootView, imageListened,
          ivVideo, llCeshiti, llVideoTop, shapeConstraintItem, shvAudioFree, textName,
          textTestOneTest, textTime, textVideoState, tvPracticeName2, tvPracticeNum2,
          tvPracticeWritten2, viewLineBottom);
    }
    // Example: if the layout lacks text_name, the lookups before it succeed and then text_name
    // returns null. id still holds R.id.text_name, getResourceName turns it into its full resource
    // name, and the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
