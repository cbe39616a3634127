/*
 * Binds the back, share and audio icons, the title text and the YouzanBrowser view onto
 * YouZanWebActivity. The three icons share one handler, onViewClicked, each through its own
 * debouncing listener; the title and the browser are only stored. unbind clears the five fields
 * and the three listeners and may run only once.
 */
package com.evdetix.app.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.youzan.androidsdkx5.YouzanBrowser;
import java.lang.IllegalStateException;
import java.lang.Override;

public class YouZanWebActivity_ViewBinding implements Unbinder {
  private YouZanWebActivity target;
  private View view_youzan_iv_back;
  private View view_youzan_iv_share;
  private View view_youzan_iv_audio;

  @UiThread
  public YouZanWebActivity_ViewBinding(final YouZanWebActivity target, View source) {
    this.target = target;

    View view;
    // Each icon is found once, and that one instance serves as both the field value and the
    // listener host.
    view = Utils.findRequiredView(source, R.id.youzan_iv_back, "field 'youzanIvBack' and method 'onViewClicked'");
    target.youzanIvBack = Utils.castView(view, R.id.youzan_iv_back, "field 'youzanIvBack'", ImageView.class);
    view_youzan_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youzan_iv_share, "field 'youzanIvShare' and method 'onViewClicked'");
    target.youzanIvShare = Utils.castView(view, R.id.youzan_iv_share, "field 'youzanIvShare'", ImageView.class);
    view_youzan_iv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no listener, so it has no matching view_ field.
    target.youzanTvTitlename = Utils.findRequiredViewAsType(source, R.id.youzan_tv_titlename, "field 'youzanTvTitlename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.youzan_iv_audio, "field 'youzanIvAudio' and method 'onViewClicked'");
    target.youzanIvAudio = Utils.castView(view, R.id.youzan_iv_audio, "field 'youzanIvAudio'", ImageView.class);
    view_youzan_iv_audio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // YouzanBrowser comes from the Youzan SDK. Binding fails here if the layout uses a different
    // class for youzan_Browser.
    target.youzanBrowser = Utils.findRequiredViewAsType(source, R.id.youzan_Browser, "field 'youzanBrowser'", YouzanBrowser.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouZanWebActivity target = this.target;
    // Stops a second unbind before it dereferences the already-nulled view_ fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youzanIvBack = null;
    target.youzanIvShare = null;
    target.youzanTvTitlename = null;
    target.youzanIvAudio = null;
    target.youzanBrowser = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the icons no
    // longer keep it reachable.
    view_youzan_iv_back.setOnClickListener(null);
    view_youzan_iv_back = null;
    view_youzan_iv_share.setOnClickListener(null);
    view_youzan_iv_share = null;
    view_youzan_iv_audio.setOnClickListener(null);
    view_youzan_iv_audio = null;
  }
}
