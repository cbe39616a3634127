/*
 * Fills every @BindView field of a DetailFragment from its inflated layout, and clears them again
 * on unbind. The constructor looks up each id in the source view and checks its type. The image
 * and text views are cast to ImageView or TextView, the scroll container to
 * CustomNestedScrollView, and the divider lines stay plain Views. No click listeners are set, so
 * unbinding only nulls the fragment's fields and then drops the binding's own reference to the
 * fragment. The fragment's setUpView reads these fields and depends on all of them being set.
 */
package com.evdetix.app.fragment.bookdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.CustomNestedScrollView;

public class DetailFragment_ViewBinding<T extends DetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as the sign that the bindings are
   * already cleared.
   */
  protected T target;

  @UiThread
  public DetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.frgSpecialDataBanner = Utils.findRequiredViewAsType(source, R.id.frg_special_data_banner, "field 'frgSpecialDataBanner'", ImageView.class);
    target.tvTitleFrgSpecialDataDescription = Utils.findRequiredViewAsType(source, R.id.tv_title_frg_special_data_description, "field 'tvTitleFrgSpecialDataDescription'", TextView.class);
    target.frgSpecialDataDescriptionPic = Utils.findRequiredViewAsType(source, R.id.frg_special_data_description_pic, "field 'frgSpecialDataDescriptionPic'", ImageView.class);
    target.frgSpecialDataDescription = Utils.findRequiredViewAsType(source, R.id.frg_special_data_description, "field 'frgSpecialDataDescription'", TextView.class);
    // The divider lines are looked up without a type check, since the fragment only changes their
    // visibility.
    target.frgSpecialDataDescriptionLine = Utils.findRequiredView(source, R.id.frg_special_data_description_line, "field 'frgSpecialDataDescriptionLine'");
    target.tvTitleFrgSpecialDataSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_title_frg_special_data_speaker, "field 'tvTitleFrgSpecialDataSpeaker'", TextView.class);
    target.frgSpecialDataAuthorPic = Utils.findRequiredViewAsType(source, R.id.frg_special_data_author_pic, "field 'frgSpecialDataAuthorPic'", ImageView.class);
    target.frgSpecialDataSpeaker = Utils.findRequiredViewAsType(source, R.id.frg_special_data_speaker, "field 'frgSpecialDataSpeaker'", TextView.class);
    target.frgSpecialDataSpeakerLine = Utils.findRequiredView(source, R.id.frg_special_data_speaker_line, "field 'frgSpecialDataSpeakerLine'");
    target.tvTitleFrgSpecialDataListeningTo = Utils.findRequiredViewAsType(source, R.id.tv_title_frg_special_data_listening_to, "field 'tvTitleFrgSpecialDataListeningTo'", TextView.class);
    target.frgSpecialDataTargetPic = Utils.findRequiredViewAsType(source, R.id.frg_special_data_target_pic, "field 'frgSpecialDataTargetPic'", ImageView.class);
    target.frgSpecialDataListeningTo = Utils.findRequiredViewAsType(source, R.id.frg_special_data_listening_to, "field 'frgSpecialDataListeningTo'", TextView.class);
    target.frgSpecialDataListeningToLine = Utils.findRequiredView(source, R.id.frg_special_data_listening_to_line, "field 'frgSpecialDataListeningToLine'");
    target.tvTitleFrgSpecialDataYouWillReceive = Utils.findRequiredViewAsType(source, R.id.tv_title_frg_special_data_you_will_receive, "field 'tvTitleFrgSpecialDataYouWillReceive'", TextView.class);
    target.frgSpecialDataGainPic = Utils.findRequiredViewAsType(source, R.id.frg_special_data_gain_pic, "field 'frgSpecialDataGainPic'", ImageView.class);
    target.frgSpecialDataYouWillReceive = Utils.findRequiredViewAsType(source, R.id.frg_special_data_you_will_receive, "field 'frgSpecialDataYouWillReceive'", TextView.class);
    target.frgSpecialDataYouWillReceiveLine = Utils.findRequiredView(source, R.id.frg_special_data_you_will_receive_line, "field 'frgSpecialDataYouWillReceiveLine'");
    target.tvTitleFrgSpecialDataPurchaseNotes = Utils.findRequiredViewAsType(source, R.id.tv_title_frg_special_data_purchase_notes, "field 'tvTitleFrgSpecialDataPurchaseNotes'", TextView.class);
    target.frgSpecialDataNoticePic = Utils.findRequiredViewAsType(source, R.id.frg_special_data_notice_pic, "field 'frgSpecialDataNoticePic'", ImageView.class);
    target.frgSpecialDataPurchaseNotes = Utils.findRequiredViewAsType(source, R.id.frg_special_data_purchase_notes, "field 'frgSpecialDataPurchaseNotes'", TextView.class);
    target.tv_title_frg_special_data_speaker_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_frg_special_data_speaker_desc, "field 'tv_title_frg_special_data_speaker_desc'", TextView.class);
    // The scroll container is what the fragment's getScrollableView returns.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled here as well, so the fragment keeps no views
    // once unbound. A field added to the constructor needs a matching line here.
    target.frgSpecialDataBanner = null;
    target.tvTitleFrgSpecialDataDescription = null;
    target.frgSpecialDataDescriptionPic = null;
    target.frgSpecialDataDescription = null;
    target.frgSpecialDataDescriptionLine = null;
    target.tvTitleFrgSpecialDataSpeaker = null;
    target.frgSpecialDataAuthorPic = null;
    target.frgSpecialDataSpeaker = null;
    target.frgSpecialDataSpeakerLine = null;
    target.tvTitleFrgSpecialDataListeningTo = null;
    target.frgSpecialDataTargetPic = null;
    target.frgSpecialDataListeningTo = null;
    target.frgSpecialDataListeningToLine = null;
    target.tvTitleFrgSpecialDataYouWillReceive = null;
    target.frgSpecialDataGainPic = null;
    target.frgSpecialDataYouWillReceive = null;
    target.frgSpecialDataYouWillReceiveLine = null;
    target.tvTitleFrgSpecialDataPurchaseNotes = null;
    target.frgSpecialDataNoticePic = null;
    target.frgSpecialDataPurchaseNotes = null;
    target.tv_title_frg_special_data_speaker_desc = null;
    target.scrollView = null;

    // Cleared last, so that the guard above rejects any later unbind call.
    this.target = null;
  }
}
