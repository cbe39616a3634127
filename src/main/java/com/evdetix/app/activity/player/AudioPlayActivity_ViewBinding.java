/*
 * Binds AudioPlayActivity's views for ButterKnife. The constructor looks up each view by id in the
 * root view, casts it and stores it in the matching field on target. For 14 clickable views it
 * also attaches a DebouncingOnClickListener that forwards to target.onViewClicked, and it keeps
 * each of those views in a private field. unbind undoes all of this: it nulls the 25 target
 * fields, removes the 14 listeners and clears target. The cleared target then acts as a flag, so a
 * second unbind throws.
 */
package com.evdetix.app.activity.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * The bounded type lets the constructor assign fields directly on target, so those fields cannot
 * be private in AudioPlayActivity.
 */
public class AudioPlayActivity_ViewBinding<T extends AudioPlayActivity>
    implements Unbinder {
  /**
   * Set once in the constructor and cleared last in unbind; its null state is what makes a
   * repeated unbind fail.
   */
  protected T target;
  /**
   * This and the fields below hold the raw clicked views so unbind can detach their listeners.
   * There is one field per clickable view, 14 in all.
   */
  private View audioplayIvBackView;
  private View audioplayIvShareView;
  private View audioplayIvMoreView;
  private View audioplayIvMenuView;
  private View audioplayIvAlarmclockView;
  private View audioplayIvDownloadView;
  private View audioplayIvSpeedView;
  private View audioplayIvLastView;
  private View audioplayIvRetreatView;
  private View audioplayIvPlayView;
  private View audioplayIvAdvanceView;
  private View audioplayIvNextView;
  private View audioplaySixmanrobhearView;
  private View audioplayPresentView;

  /**
   * source is the root to search; each findRequiredView call throws if its id is absent, and the
   * description string names the field (and method) in that error.
   */
  @UiThread public AudioPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Views without a click handler are looked up and cast in one call.
    target.audioplay_rl_father =
        Utils.findRequiredViewAsType(source, R.id.audioplay_rl_father, "field 'audioplay_rl_father'",
            RelativeLayout.class);
    target.audioplay_tv_title =
        Utils.findRequiredViewAsType(source, R.id.audioplay_tv_title, "field 'audioplay_tv_title'",
            TextView.class);
    // A scratch variable reused for each clickable view: the uncast View is needed both for the
    // cast and for the listener and saved field.
    View view;
    // The lookup and cast are split so the same View can be kept for the listener. The description
    // names both the field and onViewClicked, so a missing id reports both bindings.
    view = Utils.findRequiredView(source, R.id.audioplay_iv_back, "field 'audioplay_iv_back' and method 'onViewClicked'");
    target.audioplay_iv_back =
        Utils.castView(view, R.id.audioplay_iv_back, "field 'audioplay_iv_back'", ImageView.class);
    audioplayIvBackView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view shares this one handler, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_share, "field 'audioplay_iv_share' and method 'onViewClicked'");
    target.audioplay_iv_share =
        Utils.castView(view, R.id.audioplay_iv_share, "field 'audioplay_iv_share'", ImageView.class);
    audioplayIvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_more, "field 'audioplay_iv_more' and method 'onViewClicked'");
    target.audioplay_iv_more =
        Utils.castView(view, R.id.audioplay_iv_more, "field 'audioplay_iv_more'", ImageView.class);
    audioplayIvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views such as this ViewPager and the layouts below get only a typed field,
    // with no saved View and no listener.
    target.audioplay_vp_center =
        Utils.findRequiredViewAsType(source, R.id.audioplay_vp_center, "field 'audioplay_vp_center'", ViewPager.class);
    target.audioplay_ll_icon =
        Utils.findRequiredViewAsType(source, R.id.audioplay_ll_icon, "field 'audioplay_ll_icon'", LinearLayout.class);
    target.audiolayer_ll_title =
        Utils.findRequiredViewAsType(source, R.id.audiolayer_ll_title, "field 'audiolayer_ll_title'", LinearLayout.class);
    target.audioplay_ll_control =
        Utils.findRequiredViewAsType(source, R.id.audioplay_ll_control, "field 'audioplay_ll_control'", LinearLayout.class);
    target.audioplay_iv_bg =
        Utils.findRequiredViewAsType(source, R.id.audioplay_iv_bg, "field 'audioplay_iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audioplay_iv_menu, "field 'audioplay_iv_menu' and method 'onViewClicked'");
    target.audioplay_iv_menu =
        Utils.castView(view, R.id.audioplay_iv_menu, "field 'audioplay_iv_menu'", ImageView.class);
    audioplayIvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_alarmclock, "field 'audioplay_iv_alarmclock' and method 'onViewClicked'");
    target.audioplay_iv_alarmclock =
        Utils.castView(view, R.id.audioplay_iv_alarmclock, "field 'audioplay_iv_alarmclock'", ImageView.class);
    audioplayIvAlarmclockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_download, "field 'audioplay_iv_download' and method 'onViewClicked'");
    target.audioplay_iv_download =
        Utils.castView(view, R.id.audioplay_iv_download, "field 'audioplay_iv_download'", ImageView.class);
    audioplayIvDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_speed, "field 'audioplay_iv_speed' and method 'onViewClicked'");
    target.audioplay_iv_speed =
        Utils.castView(view, R.id.audioplay_iv_speed, "field 'audioplay_iv_speed'", ImageView.class);
    audioplayIvSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time labels and seek bar are bound as fields only; any seek handling must be attached by
    // the activity itself.
    target.audioplay_tv_staratime =
        Utils.findRequiredViewAsType(source, R.id.audioplay_tv_staratime, "field 'audioplay_tv_staratime'", TextView.class);
    target.audioplay_sb_seekbar =
        Utils.findRequiredViewAsType(source, R.id.audioplay_sb_seekbar, "field 'audioplay_sb_seekbar'", SeekBar.class);
    target.audioplay_tv_overtime =
        Utils.findRequiredViewAsType(source, R.id.audioplay_tv_overtime, "field 'audioplay_tv_overtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audioplay_iv_last, "field 'audioplay_iv_last' and method 'onViewClicked'");
    target.audioplay_iv_last =
        Utils.castView(view, R.id.audioplay_iv_last, "field 'audioplay_iv_last'", ImageView.class);
    audioplayIvLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_retreat, "field 'audioplay_iv_retreat' and method 'onViewClicked'");
    target.audioplay_iv_retreat =
        Utils.castView(view, R.id.audioplay_iv_retreat, "field 'audioplay_iv_retreat'", ImageView.class);
    audioplayIvRetreatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_play, "field 'audioplay_iv_play' and method 'onViewClicked'");
    target.audioplay_iv_play =
        Utils.castView(view, R.id.audioplay_iv_play, "field 'audioplay_iv_play'", ImageView.class);
    audioplayIvPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_advance, "field 'audioplay_iv_advance' and method 'onViewClicked'");
    target.audioplay_iv_advance =
        Utils.castView(view, R.id.audioplay_iv_advance, "field 'audioplay_iv_advance'", ImageView.class);
    audioplayIvAdvanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_next, "field 'audioplay_iv_next' and method 'onViewClicked'");
    target.audioplay_iv_next =
        Utils.castView(view, R.id.audioplay_iv_next, "field 'audioplay_iv_next'", ImageView.class);
    audioplayIvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TextViews are bound the same way as the image buttons. castView only changes the field type;
    // the listener is still set on the raw View.
    view = Utils.findRequiredView(source, R.id.audioplay_tv_sixmanrobhear, "field 'audioplay_tv_sixmanrobhear' and method 'onViewClicked'");
    target.audioplay_tv_sixmanrobhear =
        Utils.castView(view, R.id.audioplay_tv_sixmanrobhear, "field 'audioplay_tv_sixmanrobhear'", TextView.class);
    audioplaySixmanrobhearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_tv_present, "field 'audioplay_tv_present' and method 'onViewClicked'");
    target.audioplay_tv_present =
        Utils.castView(view, R.id.audioplay_tv_present, "field 'audioplay_tv_present'", TextView.class);
    audioplayPresentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No type argument is given because the field is a plain View, so findRequiredView's result is
    // stored as is.
    target.audioplay_view_view =
        Utils.findRequiredView(source, R.id.audioplay_view_view, "field 'audioplay_view_view'");
  }

  @CallSuper @Override public void unbind() {
 final T target=this.target;
      // A second call finds target already null and fails here instead of hitting null fields
      // later.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

// Clearing the fields means the activity keeps no references to the views after unbind; any code
// that reads them afterwards will see null.
target.audioplay_rl_father=null;
target.audioplay_tv_title=null;
target.audioplay_iv_back=null;
target.audioplay_iv_share=null;
target.audioplay_iv_more=null;
target.audioplay_vp_center=null;
target.audioplay_ll_icon=null;
target.audiolayer_ll_title=null;
target.audioplay_ll_control=null;
target.audioplay_iv_bg=null;
target.audioplay_iv_menu=null;
target.audioplay_iv_alarmclock=null;
target.audioplay_iv_download=null;
target.audioplay_iv_speed=null;
target.audioplay_tv_staratime=null;
target.audioplay_sb_seekbar=null;
target.audioplay_tv_overtime=null;
target.audioplay_iv_last=null;
target.audioplay_iv_retreat=null;
target.audioplay_iv_play=null;
target.audioplay_iv_advance=null;
target.audioplay_iv_next=null;
target.audioplay_tv_sixmanrobhear=null;
target.audioplay_tv_present=null;
target.audioplay_view_view=null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // holds target and could otherwise keep the activity reachable through its view.
    audioplayIvBackView.setOnClickListener(null);
    audioplayIvBackView=null;
    audioplayIvShareView.setOnClickListener(null);
    audioplayIvShareView=null;
    audioplayIvMoreView.setOnClickListener(null);
    audioplayIvMoreView=null;
    audioplayIvMenuView.setOnClickListener(null);
    audioplayIvMenuView=null;
    audioplayIvAlarmclockView.setOnClickListener(null);
    audioplayIvAlarmclockView=null;
    audioplayIvDownloadView.setOnClickListener(null);
    audioplayIvDownloadView=null;
    audioplayIvSpeedView.setOnClickListener(null);
    audioplayIvSpeedView=null;
    audioplayIvLastView.setOnClickListener(null);
    audioplayIvLastView=null;
    audioplayIvRetreatView.setOnClickListener(null);
    audioplayIvRetreatView=null;
    audioplayIvPlayView.setOnClickListener(null);
    audioplayIvPlayView=null;
    audioplayIvAdvanceView.setOnClickListener(null);
    audioplayIvAdvanceView=null;
    audioplayIvNextView.setOnClickListener(null);
    audioplayIvNextView=null;
    audioplaySixmanrobhearView.setOnClickListener(null);
    audioplaySixmanrobhearView=null;
    audioplayPresentView.setOnClickListener(null);
    audioplayPresentView=null;


// Cleared only at the end, after every field that was reached through target has been nulled.
this.target=null;
  }

}
