/*
 * Connects a LocalAudioListActivity to the views in its layout. The constructor looks up each view
 * by id in source, casts it to the field's type and stores it on target. It also sends clicks on
 * five text views to target.onClickView. Those five clickable views are kept in this object so
 * that unbind can detach their listeners, clear every view field on target, and then drop target
 * itself. Each binding can be unbound only once.
 */
package com.evdetix.app.activity.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class LocalAudioListActivity_ViewBinding<T extends LocalAudioListActivity> implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and set to null as the last step of unbind,
   * which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these five fields holds the same view that received a click listener. They exist only
   * so unbind can remove that listener later.
   */
  private View viewAudiolistTvBatchDelete;
  private View viewAudiolistTvSort;
  private View viewAudiolistTvChooseAll;
  private View viewAudiolistTvCancel;
  private View viewAudiolistTvDelete;

  @UiThread
  public LocalAudioListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    View view;
    // The lookup and the cast are done as two steps, not through findRequiredViewAsType, because
    // the plain View is also needed to attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.audiolist_tv_batch_delete, "field 'audiolist_tv_batch_delete' and method 'onClickView'");
    target.audiolist_tv_batch_delete = Utils.castView(view, R.id.audiolist_tv_batch_delete, "field 'audiolist_tv_batch_delete'", TextView.class);
    viewAudiolistTvBatchDelete = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession. Every button
    // hands its tapped View to the one shared onClickView method as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audiolist_tv_sort, "field 'audiolistTvSort' and method 'onClickView'");
    target.audiolistTvSort = Utils.castView(view, R.id.audiolist_tv_sort, "field 'audiolistTvSort'", TextView.class);
    viewAudiolistTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a listener are found and cast in one step and are not kept in this class.
    target.audiolist_rv_list = Utils.findRequiredViewAsType(source, R.id.audiolist_rv_list, "field 'audiolist_rv_list'", RecyclerView.class);
    target.audiolistMslView = Utils.findRequiredViewAsType(source, R.id.audiolist_msl_view, "field 'audiolistMslView'", MultiStateLayout.class);
    view = Utils.findRequiredView(source, R.id.audiolist_tv_choose_all, "field 'audiolistTvChooseAll' and method 'onClickView'");
    target.audiolistTvChooseAll = Utils.castView(view, R.id.audiolist_tv_choose_all, "field 'audiolistTvChooseAll'", TextView.class);
    viewAudiolistTvChooseAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audiolist_tv_cancel, "field 'audiolistTvCancel' and method 'onClickView'");
    target.audiolistTvCancel = Utils.castView(view, R.id.audiolist_tv_cancel, "field 'audiolistTvCancel'", TextView.class);
    viewAudiolistTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audiolist_tv_delete, "field 'audiolistTvDelete' and method 'onClickView'");
    target.audiolistTvDelete = Utils.castView(view, R.id.audiolist_tv_delete, "field 'audiolistTvDelete'", TextView.class);
    viewAudiolistTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.audiolist_tv_no_data = Utils.findRequiredViewAsType(source, R.id.audiolist_tv_no_data, "field 'audiolist_tv_no_data'", TextView.class);
    target.audiolistLlButtonView = Utils.findRequiredViewAsType(source, R.id.audiolist_ll_button_view, "field 'audiolistLlButtonView'", LinearLayout.class);
    target.audiolist_ll_top_view = Utils.findRequiredViewAsType(source, R.id.audiolist_ll_top_view, "field 'audiolist_ll_top_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws IllegalStateException on a second call, because target is already null after the
    // first call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_title_audio = null;
    target.audiolist_tv_batch_delete = null;
    target.audiolistTvSort = null;
    target.audiolist_rv_list = null;
    target.audiolistMslView = null;
    target.audiolistTvChooseAll = null;
    target.audiolistTvCancel = null;
    target.audiolistTvDelete = null;
    target.audiolist_tv_no_data = null;
    target.audiolistLlButtonView = null;
    target.audiolist_ll_top_view = null;

    // Removing each listener drops the anonymous class that holds the final target, so the views
    // no longer reach the activity.
    viewAudiolistTvBatchDelete.setOnClickListener(null);
    viewAudiolistTvBatchDelete = null;
    viewAudiolistTvSort.setOnClickListener(null);
    viewAudiolistTvSort = null;
    viewAudiolistTvChooseAll.setOnClickListener(null);
    viewAudiolistTvChooseAll = null;
    viewAudiolistTvCancel.setOnClickListener(null);
    viewAudiolistTvCancel = null;
    viewAudiolistTvDelete.setOnClickListener(null);
    viewAudiolistTvDelete = null;

    // This is cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}
