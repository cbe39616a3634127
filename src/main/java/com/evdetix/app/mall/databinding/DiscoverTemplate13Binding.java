/*
 * Wraps an inflated discover_template_13 layout whose root is a LinearLayoutCompat, exposing ten
 * typed descendants: a ShadowContainer, a FlowLayout, two image views and six text views. inflate
 * creates the tree without attaching, optionally adds it to the given parent, and hands it to
 * bind. bind looks up each ID in the declared order and constructs the binding only when none is
 * missing. The public fields are final, so a binding always refers to the tree it was built from.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.ShadowContainer;
import com.nex3z.flowlayout.FlowLayout;

public final class DiscoverTemplate13Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ShadowContainer comes from com.evdetix.lib_common.view. The layout must use that class or a
   * subclass under this ID.
   */
  @NonNull
  public final ShadowContainer cvDiscoverTemplate;

  /**
   * Only the FlowLayout itself is referenced here; none of its children get fields.
   */
  @NonNull
  public final FlowLayout fvDiscoverTemplate;

  @NonNull
  public final AppCompatImageView ivDiscoverTemplateAvatar;

  @NonNull
  public final AppCompatImageView ivDiscoverTemplatePlay;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateCount;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateEpisodeTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateGoodsTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitleOut;

  /**
   * Private; bind is the only caller, once all ten views have been found.
   */
  private DiscoverTemplate13Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowContainer cvDiscoverTemplate, @NonNull FlowLayout fvDiscoverTemplate,
      @NonNull AppCompatImageView ivDiscoverTemplateAvatar,
      @NonNull AppCompatImageView ivDiscoverTemplatePlay,
      @NonNull AppCompatTextView tvDiscoverTemplateCount,
      @NonNull AppCompatTextView tvDiscoverTemplateEpisodeTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateGoodsTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitleOut) {
    this.rootView = rootView;
    this.cvDiscoverTemplate = cvDiscoverTemplate;
    this.fvDiscoverTemplate = fvDiscoverTemplate;
    this.ivDiscoverTemplateAvatar = ivDiscoverTemplateAvatar;
    this.ivDiscoverTemplatePlay = ivDiscoverTemplatePlay;
    this.tvDiscoverTemplateCount = tvDiscoverTemplateCount;
    this.tvDiscoverTemplateEpisodeTitle = tvDiscoverTemplateEpisodeTitle;
    this.tvDiscoverTemplateGoodsSubTitle = tvDiscoverTemplateGoodsSubTitle;
    this.tvDiscoverTemplateGoodsTitle = tvDiscoverTemplateGoodsTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
    this.tvDiscoverTemplateTitleOut = tvDiscoverTemplateTitleOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplate13Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplate13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is this layout's root; getting
    // parent back instead would break bind.
    View root = inflater.inflate(R.layout.discover_template_13, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplate13Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cvDiscoverTemplate;
      // Each lookup searches rootView's descendants. A view of another class under the ID throws
      // ClassCastException on assignment instead of breaking out.
      ShadowContainer cvDiscoverTemplate = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscoverTemplate == null) {
        break missingId;
      }

      id = R.id.fvDiscoverTemplate;
      FlowLayout fvDiscoverTemplate = ViewBindings.findChildViewById(rootView, id);
      if (fvDiscoverTemplate == null) {
        break missingId;
      }

      id = R.id.ivDiscoverTemplateAvatar;
      AppCompatImageView ivDiscoverTemplateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateAvatar == null) {
        break missingId;
      }

      id = R.id.ivDiscoverTemplatePlay;
      AppCompatImageView ivDiscoverTemplatePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplatePlay == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateCount;
      AppCompatTextView tvDiscoverTemplateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateCount == null) {
        break missingId;
      }

      // Example: with tvDiscoverTemplateEpisodeTitle absent, five views are found and id ends as
      // R.id.tvDiscoverTemplateEpisodeTitle. The last four IDs are never looked up.
      id = R.id.tvDiscoverTemplateEpisodeTitle;
      AppCompatTextView tvDiscoverTemplateEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateGoodsSubTitle;
      AppCompatTextView tvDiscoverTemplateGoodsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateGoodsSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateGoodsTitle;
      AppCompatTextView tvDiscoverTemplateGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitle;
      AppCompatTextView tvDiscoverTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitleOut;
      AppCompatTextView tvDiscoverTemplateTitleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitleOut == null) {
        break missingId;
      }

      // All ten views exist at this point. The root cast here fails with ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new DiscoverTemplate13Binding((LinearLayoutCompat) rootView, cvDiscoverTemplate,
          fvDiscoverTemplate, ivDiscoverTemplateAvatar, ivDiscoverTemplatePlay,
          tvDiscoverTemplateCount, tvDiscoverTemplateEpisodeTitle, tvDiscoverTemplateGoodsSubTitle,
          tvDiscoverTemplateGoodsTitle, tvDiscoverTemplateTitle, tvDiscoverTemplateTitleOut);
    }
    // id still holds the ID whose lookup returned null, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
