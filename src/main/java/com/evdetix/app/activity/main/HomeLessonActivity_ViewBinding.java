/*
 * Binds the single title audio icon onto HomeLessonActivity and nulls it again in unbind. There
 * are no listeners to manage.
 */
package com.evdetix.app.activity.main;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeLessonActivity_ViewBinding implements Unbinder {
  private HomeLessonActivity target;

  @UiThread
  public HomeLessonActivity_ViewBinding(final HomeLessonActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view is not an ImageView.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLessonActivity target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_audio = null;

  }
}
