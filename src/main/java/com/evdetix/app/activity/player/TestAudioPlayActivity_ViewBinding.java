/*
 * Connects the views of a TestAudioPlayActivity layout to that activity's fields and routes their
 * clicks back to it, using the ButterKnife library. The constructor looks up each view by id
 * inside the given root view, checks its type, and assigns it to the matching field of the target.
 * For each clickable view it also keeps its own reference and installs a listener that forwards
 * the click to target.onViewClicked. unbind reverses this by nulling the target's fields,
 * detaching every listener and dropping the target, so an instance is built once and unbound at
 * most once.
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
 * The type parameter lets one binding serve TestAudioPlayActivity or any subclass; the target's
 * view fields must be visible from this class for the direct assignments below to compile.
 */
public class TestAudioPlayActivity_ViewBinding<T extends TestAudioPlayActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which also treats null here as the sign that the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener after the
   * target's own field is gone; there is one per listener installed in the constructor, including
   * a view that has no field on the target.
   */
  private View view2131755797;

  private View view2131755816;

  private View view2131755798;

  private View view2131755803;

  private View view2131755804;

  private View view2131755818;

  private View view2131755806;

  private View view2131755811;

  private View view2131755812;

  private View view2131755813;

  private View view2131755814;

  private View view2131755815;

  private View view2131755794;

  private View view2131755824;

  private View view2131755800;

  private View view2131755819;

  private View view2131755821;

  private View view2131755823;

  private View view2131755822;

  private View view2131755820;

  private View view2131755817;

  /**
   * Meant to run on the main thread, since it reads and changes views. Every lookup is required:
   * if source lacks an id, or a view is not of the requested class, the Utils call throws and
   * binding stops partway, with the fields assigned before that point left set. The quoted
   * descriptions only feed that error message.
   */
  @UiThread
  public TestAudioPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view: it is found first as a plain View so it
    // can be cast into the target field and also stored in its own field.
    View view;
    // findRequiredViewAsType does the lookup and type check in one call, and is used for views
    // that need no listener.
    target.audioplay_iv_bg = Utils.findRequiredViewAsType(source, R.id.audioplay_iv_bg, "field 'audioplay_iv_bg'", ImageView.class);
    target.audioplay_iv_bg_guide = Utils.findRequiredViewAsType(source, R.id.audioplay_iv_bg_guide, "field 'audioplay_iv_bg_guide'", ImageView.class);
    target.audioplay_tv_title = Utils.findRequiredViewAsType(source, R.id.audioplay_tv_title, "field 'audioplay_tv_title'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.audioplay_iv_back, "field 'audioplay_iv_back' and method 'onViewClicked'");
    target.audioplay_iv_back = Utils.castView(view, R.id.audioplay_iv_back, "field 'audioplay_iv_back'", ImageView.class);
    // Saved before the listener is attached so that unbind can reach this view and detach it.
    view2131755797 = view;
    // The debouncing listener passes a click to doClick only when clicks are enabled, then blocks
    // further clicks until the main thread re-enables them, so a fast double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one target.onViewClicked. The clicked view is
        // passed in, so telling the buttons apart is left to that method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_share, "field 'audioplay_iv_share' and method 'onViewClicked'");
    target.audioplay_iv_share = Utils.castView(view, R.id.audioplay_iv_share, "field 'audioplay_iv_share'", ImageView.class);
    view2131755816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_more, "field 'audioplay_iv_more' and method 'onViewClicked'");
    target.audioplay_iv_more = Utils.castView(view, R.id.audioplay_iv_more, "field 'audioplay_iv_more'", ImageView.class);
    view2131755798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and the icon row are bound without listeners.
    target.audioplay_vp_center = Utils.findRequiredViewAsType(source, R.id.audioplay_vp_center, "field 'audioplay_vp_center'", ViewPager.class);
    target.audioplay_ll_icon = Utils.findRequiredViewAsType(source, R.id.audioplay_ll_icon, "field 'audioplay_ll_icon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.audioplay_iv_menu, "field 'audioplay_iv_menu' and method 'onViewClicked'");
    // Cast to TextView, unlike the ImageView buttons around it; the target field must be declared
    // as TextView or a supertype for this assignment to compile.
    target.audioplay_iv_menu = Utils.castView(view, R.id.audioplay_iv_menu, "field 'audioplay_iv_menu'", TextView.class);
    view2131755803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_alarmclock, "field 'audioplay_iv_alarmclock' and method 'onViewClicked'");
    target.audioplay_iv_alarmclock = Utils.castView(view, R.id.audioplay_iv_alarmclock, "field 'audioplay_iv_alarmclock'", TextView.class);
    view2131755804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_download, "field 'audioplay_iv_download' and method 'onViewClicked'");
    target.audioplay_iv_download = Utils.castView(view, R.id.audioplay_iv_download, "field 'audioplay_iv_download'", ImageView.class);
    view2131755818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.audioplay_view_view = Utils.findRequiredView(source, R.id.audioplay_view_view, "field 'audioplay_view_view'");
    view = Utils.findRequiredView(source, R.id.audioplay_iv_speed, "field 'audioplay_iv_speed' and method 'onViewClicked'");
    target.audioplay_iv_speed = Utils.castView(view, R.id.audioplay_iv_speed, "field 'audioplay_iv_speed'", TextView.class);
    view2131755806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seek bar and the two time labels on either side of it are bound here without click
    // listeners.
    target.audioplay_tv_staratime = Utils.findRequiredViewAsType(source, R.id.audioplay_tv_staratime, "field 'audioplay_tv_staratime'", TextView.class);
    target.audioplay_sb_seekbar = Utils.findRequiredViewAsType(source, R.id.audioplay_sb_seekbar, "field 'audioplay_sb_seekbar'", SeekBar.class);
    target.audioplay_tv_overtime = Utils.findRequiredViewAsType(source, R.id.audioplay_tv_overtime, "field 'audioplay_tv_overtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audioplay_iv_retreat, "field 'audioplay_iv_retreat' and method 'onViewClicked'");
    target.audioplay_iv_retreat = Utils.castView(view, R.id.audioplay_iv_retreat, "field 'audioplay_iv_retreat'", ImageView.class);
    view2131755811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_last, "field 'audioplay_iv_last' and method 'onViewClicked'");
    target.audioplay_iv_last = Utils.castView(view, R.id.audioplay_iv_last, "field 'audioplay_iv_last'", ImageView.class);
    view2131755812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_play, "field 'audioplay_iv_play' and method 'onViewClicked'");
    target.audioplay_iv_play = Utils.castView(view, R.id.audioplay_iv_play, "field 'audioplay_iv_play'", ImageView.class);
    view2131755813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_next, "field 'audioplay_iv_next' and method 'onViewClicked'");
    target.audioplay_iv_next = Utils.castView(view, R.id.audioplay_iv_next, "field 'audioplay_iv_next'", ImageView.class);
    view2131755814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_iv_advance, "field 'audioplay_iv_advance' and method 'onViewClicked'");
    target.audioplay_iv_advance = Utils.castView(view, R.id.audioplay_iv_advance, "field 'audioplay_iv_advance'", ImageView.class);
    view2131755815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout containers, including the title row, are bound only as fields and get no listener.
    target.audioplay_ll_control = Utils.findRequiredViewAsType(source, R.id.audioplay_ll_control, "field 'audioplay_ll_control'", LinearLayout.class);
    target.audiolayer_ll_title = Utils.findRequiredViewAsType(source, R.id.audiolayer_ll_title, "field 'audiolayer_ll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.audioplay_tv_sixmanrobhear, "field 'audioplay_tv_sixmanrobhear' and method 'onViewClicked'");
    target.audioplay_tv_sixmanrobhear = Utils.castView(view, R.id.audioplay_tv_sixmanrobhear, "field 'audioplay_tv_sixmanrobhear'", TextView.class);
    view2131755794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioplay_tv_present, "field 'audioplay_tv_present' and method 'onViewClicked'");
    target.audioplay_tv_present = Utils.castView(view, R.id.audioplay_tv_present, "field 'audioplay_tv_present'", TextView.class);
    view2131755824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root RelativeLayout is bound the same way, without a listener.
    target.audioplay_rl_father = Utils.findRequiredViewAsType(source, R.id.audioplay_rl_father, "field 'audioplay_rl_father'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.player_audioplayer_tv_classdata, "field 'player_audioplayer_tv_classdata' and method 'onViewClicked'");
    target.player_audioplayer_tv_classdata = Utils.castView(view, R.id.player_audioplayer_tv_classdata, "field 'player_audioplayer_tv_classdata'", TextView.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_audio_tv_download, "field 'new_audio_tv_download' and method 'onViewClicked'");
    target.new_audio_tv_download = Utils.castView(view, R.id.new_audio_tv_download, "field 'new_audio_tv_download'", TextView.class);
    view2131755819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_audio_tv_dianzan, "field 'new_audio_tv_dianzan' and method 'onViewClicked'");
    target.new_audio_tv_dianzan = Utils.castView(view, R.id.new_audio_tv_dianzan, "field 'new_audio_tv_dianzan'", TextView.class);
    view2131755821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_audio_tv_comments, "field 'new_audio_tv_comments' and method 'onViewClicked'");
    target.new_audio_tv_comments = Utils.castView(view, R.id.new_audio_tv_comments, "field 'new_audio_tv_comments'", TextView.class);
    view2131755823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_audio_comments_button, "field 'new_audio_comments_button' and method 'onViewClicked'");
    target.new_audio_comments_button = Utils.castView(view, R.id.new_audio_comments_button, "field 'new_audio_comments_button'", ImageView.class);
    view2131755822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_audio_dianzan_button, "field 'new_audio_dianzan_button' and method 'onViewClicked'");
    target.new_audio_dianzan_button = Utils.castView(view, R.id.new_audio_dianzan_button, "field 'new_audio_dianzan_button'", ImageView.class);
    view2131755820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only clickable view with no field on the target: the description names just the method,
    // and the view is kept solely in view2131755817 so its listener can still be removed.
    view = Utils.findRequiredView(source, R.id.audioplay_tv_share, "method 'onViewClicked'");
    view2131755817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target here means unbind already ran, and a second call throws instead of passing
    // silently.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field the constructor set on the target, so the target no longer holds
    // these views after unbinding.
    target.audioplay_iv_bg = null;
    target.audioplay_iv_bg_guide = null;
    target.audioplay_tv_title = null;
    target.audioplay_iv_back = null;
    target.audioplay_iv_share = null;
    target.audioplay_iv_more = null;
    target.audioplay_vp_center = null;
    target.audioplay_ll_icon = null;
    target.audioplay_iv_menu = null;
    target.audioplay_iv_alarmclock = null;
    target.audioplay_iv_download = null;
    target.audioplay_view_view = null;
    target.audioplay_iv_speed = null;
    target.audioplay_tv_staratime = null;
    target.audioplay_sb_seekbar = null;
    target.audioplay_tv_overtime = null;
    target.audioplay_iv_retreat = null;
    target.audioplay_iv_last = null;
    target.audioplay_iv_play = null;
    target.audioplay_iv_next = null;
    target.audioplay_iv_advance = null;
    target.audioplay_ll_control = null;
    target.audiolayer_ll_title = null;
    target.audioplay_tv_sixmanrobhear = null;
    target.audioplay_tv_present = null;
    target.audioplay_rl_father = null;
    target.player_audioplayer_tv_classdata = null;
    target.new_audio_tv_download = null;
    target.new_audio_tv_dianzan = null;
    target.new_audio_tv_comments = null;
    target.new_audio_comments_button = null;
    target.new_audio_dianzan_button = null;

    // Each anonymous listener captured target, so detaching it breaks the chain from the view back
    // to the activity; the field is then nulled so this object holds no view either.
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
    view2131755816.setOnClickListener(null);
    view2131755816 = null;
    view2131755798.setOnClickListener(null);
    view2131755798 = null;
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
    view2131755804.setOnClickListener(null);
    view2131755804 = null;
    view2131755818.setOnClickListener(null);
    view2131755818 = null;
    view2131755806.setOnClickListener(null);
    view2131755806 = null;
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
    view2131755813.setOnClickListener(null);
    view2131755813 = null;
    view2131755814.setOnClickListener(null);
    view2131755814 = null;
    view2131755815.setOnClickListener(null);
    view2131755815 = null;
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
    view2131755824.setOnClickListener(null);
    view2131755824 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755819.setOnClickListener(null);
    view2131755819 = null;
    view2131755821.setOnClickListener(null);
    view2131755821 = null;
    view2131755823.setOnClickListener(null);
    view2131755823 = null;
    view2131755822.setOnClickListener(null);
    view2131755822 = null;
    view2131755820.setOnClickListener(null);
    view2131755820 = null;
    // This is the share view that had no target field, and it is detached here like the rest.
    view2131755817.setOnClickListener(null);
    view2131755817 = null;

    // Cleared last, after the steps that used it to reach the target's fields; it marks the
    // binding as released for the check at the top.
    this.target = null;
  }
}
