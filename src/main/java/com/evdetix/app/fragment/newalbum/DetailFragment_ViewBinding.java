/*
 * Binds the detail screen's views into a DetailFragment: the text, image and divider views of the
 * description, speaker, listening-to, you-will-receive and purchase-notes sections, the comment
 * and recommendation lists, and a scroll root. Three views, detail_ll_lookall,
 * detail_tv_ineedcomment and detail_ll_allcomment, also get click listeners that all forward to
 * the fragment's one onViewClicked method. The constructor keeps those three views in its own
 * fields so that unbind can detach their listeners. Unbind then nulls every target field, removes
 * the listeners and finally drops the target, and it may run only once.
 */
package com.evdetix.app.fragment.newalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class DetailFragment_ViewBinding<T extends DetailFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; the guard in unbind relies on
   * this.
   */
  protected T target;

  /**
   * These view fields hold the clickable views only so unbind can remove their listeners, because
   * the target's own fields are already nulled by then.
   */
  private View view2131756184;

  private View view2131756185;

  private View view2131756187;

  /**
   * target is final because the anonymous click listeners capture it. They read this parameter,
   * not the field, so nulling this.target alone would not release the fragment; that is why unbind
   * removes the listeners explicitly.
   */
  @UiThread
  public DetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable for each clickable view: the view is found untyped first so the same object
    // can be cast into the typed field and also get a listener.
    View view;
    // Lookups run top to bottom, and the first missing or mistyped view throws. The constructor
    // then stops, leaving later fields unset and later listeners unattached.
    target.frgSpecialDataBanner = Utils.findRequiredViewAsType(source, R.id.frg_special_data_banner, "field 'frgSpecialDataBanner'", ImageView.class);
    target.tvTitleFrgSpecialDataDescription = Utils.findRequiredViewAsType(source, R.id.tv_title_frg_special_data_description, "field 'tvTitleFrgSpecialDataDescription'", TextView.class);
    target.frgSpecialDataDescriptionPic = Utils.findRequiredViewAsType(source, R.id.frg_special_data_description_pic, "field 'frgSpecialDataDescriptionPic'", ImageView.class);
    target.frgSpecialDataDescription = Utils.findRequiredViewAsType(source, R.id.frg_special_data_description, "field 'frgSpecialDataDescription'", TextView.class);
    // Divider lines are stored as plain View, so only their presence is checked, not their class.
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
    target.detail_ll_detail = Utils.findRequiredViewAsType(source, R.id.detail_ll_detail, "field 'detail_ll_detail'", LinearLayout.class);
    // The description names both the field and onViewClicked, so a lookup failure points at both
    // uses. castView then fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.detail_ll_lookall, "field 'detail_ll_lookall' and method 'onViewClicked'");
    target.detail_ll_lookall = Utils.castView(view, R.id.detail_ll_lookall, "field 'detail_ll_lookall'", LinearLayout.class);
    view2131756184 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable task it posts on the
    // view has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, and only the view passed in tells them
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, keep and listen sequence as detail_ll_lookall, here checked against
    // TextView.
    view = Utils.findRequiredView(source, R.id.detail_tv_ineedcomment, "field 'detail_tv_ineedcomment' and method 'onViewClicked'");
    target.detail_tv_ineedcomment = Utils.castView(view, R.id.detail_tv_ineedcomment, "field 'detail_tv_ineedcomment'", TextView.class);
    view2131756185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detail_rv_comment = Utils.findRequiredViewAsType(source, R.id.detail_rv_comment, "field 'detail_rv_comment'", RecyclerView.class);
    // Third clickable view, cast to LinearLayout and saved for unbind like the other two.
    view = Utils.findRequiredView(source, R.id.detail_ll_allcomment, "field 'detail_ll_allcomment' and method 'onViewClicked'");
    target.detail_ll_allcomment = Utils.castView(view, R.id.detail_ll_allcomment, "field 'detail_ll_allcomment'", LinearLayout.class);
    view2131756187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detail_rv_recommend = Utils.findRequiredViewAsType(source, R.id.detail_rv_recommend, "field 'detail_rv_recommend'", RecyclerView.class);
    target.detail_tv_nocomment = Utils.findRequiredViewAsType(source, R.id.detail_tv_nocomment, "field 'detail_tv_nocomment'", TextView.class);
    target.detail_ll_nocomment = Utils.findRequiredViewAsType(source, R.id.detail_ll_nocomment, "field 'detail_ll_nocomment'", LinearLayout.class);
    target.detail_ll_recommend = Utils.findRequiredViewAsType(source, R.id.detail_ll_recommend, "field 'detail_ll_recommend'", LinearLayout.class);
    target.newablum_detail_ll_webview = Utils.findRequiredViewAsType(source, R.id.newablum_detail_ll_webview, "field 'newablum_detail_ll_webview'", LinearLayout.class);
    target.view_line_ll_lookall = Utils.findRequiredView(source, R.id.view_line_ll_lookall, "field 'view_line_ll_lookall'");
    target.detail_sc_root = Utils.findRequiredViewAsType(source, R.id.detail_sc_root, "field 'detail_sc_root'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is nulled only at the very end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field leaves the fragment holding no references into the bound view tree.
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
    target.detail_ll_detail = null;
    target.detail_ll_lookall = null;
    target.detail_tv_ineedcomment = null;
    target.detail_rv_comment = null;
    target.detail_ll_allcomment = null;
    target.detail_rv_recommend = null;
    target.detail_tv_nocomment = null;
    target.detail_ll_nocomment = null;
    target.detail_ll_recommend = null;
    target.newablum_detail_ll_webview = null;
    target.view_line_ll_lookall = null;
    target.detail_sc_root = null;

    // Uses the saved views because the target's fields were nulled above. Removing each listener
    // also drops its captured reference to the fragment.
    view2131756184.setOnClickListener(null);
    view2131756184 = null;
    view2131756185.setOnClickListener(null);
    view2131756185 = null;
    view2131756187.setOnClickListener(null);
    view2131756187 = null;

    // Setting target to null last is what makes any later unbind hit the guard above.
    this.target = null;
  }
}
