/*
 * Wraps the item_audio_layout layout, whose root is an AudioItemView, in a binding with no child
 * lookups. The inflate overloads inflate the layout, optionally add it to the parent, and pass the
 * root to bind. bind casts it once and stores it as both rootView (returned by getRoot) and
 * audioItemView.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;
import com.evdetix.book.view.AudioItemView;

public final class ItemAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final AudioItemView rootView;

  @NonNull
  public final AudioItemView audioItemView;

  private ItemAudioLayoutBinding(@NonNull AudioItemView rootView,
      @NonNull AudioItemView audioItemView) {
    this.rootView = rootView;
    this.audioItemView = audioItemView;
  }

  @Override
  @NonNull
  public AudioItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AudioItemView audioItemView = (AudioItemView) rootView;

    return new ItemAudioLayoutBinding((AudioItemView) rootView, audioItemView);
  }
}
