/*
 * Binds the title audio icon and three line-spaced text views of EBookDetailContentMoreActivity by
 * resource id, and clears them again. The constructor throws if any id is missing from source or
 * has the wrong view type. unbind nulls the four fields and then target, and throws on a second
 * call because target is null by then. No click listeners are attached, so nothing else needs
 * detaching.
 */
package com.evdetix.app.activity.ebook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

public class EBookDetailContentMoreActivity_ViewBinding<T extends EBookDetailContentMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EBookDetailContentMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTitleAudio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'ivTitleAudio'", ImageView.class);
    target.ebookContentMoreIntroTv = Utils.findRequiredViewAsType(source, R.id.ebook_content_more_intro_tv, "field 'ebookContentMoreIntroTv'", LineSpaceExtraCompatTextView.class);
    target.ebookContentMoreAuthorTv = Utils.findRequiredViewAsType(source, R.id.ebook_content_more_author_tv, "field 'ebookContentMoreAuthorTv'", LineSpaceExtraCompatTextView.class);
    target.ebookContentMoreDirectoryTv = Utils.findRequiredViewAsType(source, R.id.ebook_content_more_directory_tv, "field 'ebookContentMoreDirectoryTv'", LineSpaceExtraCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleAudio = null;
    target.ebookContentMoreIntroTv = null;
    target.ebookContentMoreAuthorTv = null;
    target.ebookContentMoreDirectoryTv = null;

    this.target = null;
  }
}
