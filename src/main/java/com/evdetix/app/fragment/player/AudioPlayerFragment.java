/*
 * Shows an audio item's cover and a seek-time overlay, and opens the item's lesson material.
 * setAudioDetail takes the "data" argument in init, or is called directly. It sizes the cover from
 * the "height" argument, picks margins by product type, and stores the category, free and owned
 * flags and the lyrics fields. onViewClicked later reads those fields to choose between opening
 * H5Activity and posting a dialog event. forwardAndBackward takes seek events on the main thread,
 * shows the formatted current and total time, and has MyHandler hide that bar 2 seconds after the
 * latest event; onDestroy drops any pending hide message.
 */
package com.evdetix.app.fragment.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.player.AudioDetailBeanResp;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.event.AudioPlayerFragmentEvent;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UMengUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioPlayerFragment extends BaseFragment {
	private static final String TAG = "AudioPlayerFragment";

	@BindView(R.id.player_audioplayer_iv_image)
	ImageView player_audioplayer_iv_image;
	@BindView(R.id.player_audioplayer_tv_classdata)
	TextView player_audioplayer_tv_classdata;
	@BindView(R.id.player_audioplayer_tv_nowtime)
	TextView player_audioplayer_tv_nowtime;
	@BindView(R.id.player_audioplayer_tv_alltime)
	TextView player_audioplayer_tv_alltime;
	@BindView(R.id.player_audioplayer_ll_time)
	LinearLayout player_audioplayer_ll_time;
	@BindView(R.id.player_audioplayer_rl_fengmian)
	RelativeLayout player_audioplayer_rl_fengmian;
	@BindView(R.id.player_audioplayer_tv_fengmian)
	ShapeTextView player_audioplayer_tv_fengmian;

	/**
	 * Accessors for the bound time views; the binding assigns these fields again when it runs and
	 * sets them to null on unbind.
	 */
	public TextView getPlayer_audioplayer_tv_nowtime() {
		return player_audioplayer_tv_nowtime;
	}

	public void setPlayer_audioplayer_tv_nowtime(TextView player_audioplayer_tv_nowtime) {
		this.player_audioplayer_tv_nowtime = player_audioplayer_tv_nowtime;
	}

	public TextView getPlayer_audioplayer_tv_alltime() {
		return player_audioplayer_tv_alltime;
	}

	public void setPlayer_audioplayer_tv_alltime(TextView player_audioplayer_tv_alltime) {
		this.player_audioplayer_tv_alltime = player_audioplayer_tv_alltime;
	}

	public LinearLayout getPlayer_audioplayer_ll_time() {
		return player_audioplayer_ll_time;
	}

	public void setPlayer_audioplayer_ll_time(LinearLayout player_audioplayer_ll_time) {
		this.player_audioplayer_ll_time = player_audioplayer_ll_time;
	}


	private AudioDetailBeanResp audioDetailBeanResp;
	/**
	 * Set by setAudioDetail and read by onViewClicked to choose between opening the lesson page
	 * and posting AudioCenterDialogShow.
	 */
	private boolean isfour;
	private boolean free;
	private boolean owned;
	/**
	 * Lyrics URL, title and lyrics content, stored by setTextView and passed to H5Activity on
	 * click.
	 */
	private String url;
	private String name;

	public boolean isIsfour() {
		return isfour;
	}

	public void setIsfour(boolean isfour) {
		this.isfour = isfour;
	}

	public boolean isFree() {
		return free;
	}

	public void setFree(boolean free) {
		this.free = free;
	}

	public boolean isOwned() {
		return owned;
	}

	public void setOwned(boolean owned) {
		this.owned = owned;
	}

	public void setVisibility(boolean b) {
		
	}

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_player_audioplayer;
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
		Bundle bundle = getArguments();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		if (bundle != null && bundle.get("data") != null) {
			Object audioDetail = bundle.get("data");
			setAudioDetail((AudioDetailBeanResp) audioDetail);
		}
	}

	/**
	 * Loads the cover through ImageLoader with default_square_big as placeholder, and does nothing
	 * while the image view is unbound.
	 */
	public void setIMG(String book_pic) {
		if (player_audioplayer_iv_image != null) {
			ImageLoader.load(getActivity(), book_pic, player_audioplayer_iv_image, R.mipmap.default_square_big);
		}
	}

	/**
	 * Writes to the bound views and the flag fields, so the views must already be bound; a null
	 * detail throws at getProductType.
	 */
	public void setAudioDetail(AudioDetailBeanResp audioDetail) {
		
		// A missing "height" key reads as 0, which skips the resize below.
		int height = getArguments().getInt("height");
		
		// Shrink the cover area when the given height is smaller than the default 214dp
		if(!(height <=0 || height>=ScreenUtils.dp2px(getContext(),214))){
			// Takes 30dp off the height and keeps a width-to-height ratio of 154:214. If 30dp is
			// 60px, a height of 400px becomes 340px high and 340*154/214.0 = 244.7, truncated to
			// 244px wide.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) player_audioplayer_rl_fengmian.getLayoutParams();
			int i = ScreenUtil.dip2px(mActivity, 30);
			height-=i;
			layoutParams.height=height;
			layoutParams.width=(int) (height*154/214.0);
			player_audioplayer_rl_fengmian.setLayoutParams(layoutParams);
		}
		
		// Product type 1 shows the tag view over the cover and gives the image margins of
		// 12/29/12/6 dp (left, top, right, bottom). Every other type hides the tag and uses
		// 14/21/14/19 dp.
		if (audioDetail.getProductType() != 1) {
			player_audioplayer_tv_fengmian.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player_audioplayer_iv_image.getLayoutParams();
			layoutParams.setMargins(ScreenUtils.dp2px(getContext(),14),ScreenUtils.dp2px(getContext(),21),ScreenUtils.dp2px(getContext(),14),ScreenUtils.dp2px(getContext(),19));
			player_audioplayer_iv_image.setLayoutParams(layoutParams);
		} else {
			player_audioplayer_tv_fengmian.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) player_audioplayer_iv_image.getLayoutParams();
			layoutParams.setMargins(ScreenUtils.dp2px(getContext(),12),ScreenUtils.dp2px(getContext(),29),ScreenUtils.dp2px(getContext(),12),ScreenUtils.dp2px(getContext(),6));
			player_audioplayer_iv_image.setLayoutParams(layoutParams);
		}
		
		boolean isfour;
		this.audioDetailBeanResp = audioDetail;
		String category = audioDetailBeanResp.getCategory();
		// A null or empty category counts as "four"; any other value must equal "four" exactly.
		isfour = TextUtils.isEmpty(category) ? true : "four".equals(category);
		setImageView(audioDetailBeanResp.getBookPic());
		setVisibility(!StringUtil.isEmpty(audioDetailBeanResp.getLyrics_url()));
		setOwned(audioDetailBeanResp.isOwned());
		double aDouble;
		// Only the "four" branch passes the price through StringUtil.formatPrice before parsing. A
		// null or non-numeric result makes Double.parseDouble throw, and only a value of exactly 0
		// marks the item free.
		if (isfour) {
			aDouble = Double.parseDouble(StringUtil.formatPrice(audioDetailBeanResp.getPrice()));
		} else {
			aDouble = Double.parseDouble(audioDetailBeanResp.getPrice());
		}
		setFree(aDouble == 0);
		setIsfour(isfour);
		setTextView(audioDetailBeanResp.getLyrics_url(), audioDetailBeanResp.getName(), audioDetailBeanResp.getLyrics_content());
	}

	/**
	 * Same load as setIMG; setAudioDetail uses this one.
	 */
	public void setImageView(String book_pic) {
		if (player_audioplayer_iv_image != null) {
			ImageLoader.load(getActivity(), book_pic, player_audioplayer_iv_image, R.mipmap.default_square_big);
		}
	}

	public void setTextView(String lyrics_url, String name, String lyrics_content) {
		url = lyrics_url;
		this.name =name;
		url_content= lyrics_content;
	}

	/**
	 * Puts the detail under "data"; without a "height" argument the cover keeps its layout size.
	 */
	public static Fragment newInstance(AudioDetailBeanResp audioDetailBeanResp) {
		Bundle args = new Bundle();
		args.putSerializable("data", audioDetailBeanResp);
		AudioPlayerFragment fragment = new AudioPlayerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * defaultHeight is in pixels and is compared against 214dp in setAudioDetail; 0 or less, or at
	 * least 214dp, leaves the cover unchanged.
	 */
	public static Fragment newInstance(AudioDetailBeanResp audioDetail, int defaultHeight) {
		Bundle args = new Bundle();
		args.putSerializable("data", audioDetail);
		args.putInt("height", defaultHeight);
		AudioPlayerFragment fragment = new AudioPlayerFragment();
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * With empty arguments, init applies no detail, and a later setAudioDetail call reads a height
	 * of 0.
	 */
	public static Fragment newInstance() {
		Bundle args = new Bundle();
		AudioPlayerFragment fragment = new AudioPlayerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private String url_content;

	@OnClick({R.id.player_audioplayer_tv_classdata})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.player_audioplayer_tv_classdata:
				UMengUtils.eventBuriedPoint("v1_audio_center_lessondata");
				if (isfour) {
					if (free) {
						Intent intent = new Intent(getActivity(), H5Activity.class);
						// The "content" extra is added only when the lyrics content is non-empty;
						// "url", "titlename" and the "audioplay" flag are always added.
						if (!StringUtil.isEmpty(url_content)) {
							intent.putExtra("content", url_content);
							intent.putExtra("url", url);
						} else {
							intent.putExtra("url", url);
						}
						intent.putExtra("titlename", name);
						intent.putExtra("flag", "audioplay");
						startActivity(intent);
					} else {
						if (owned) {
							Intent intent = new Intent(getActivity(), H5Activity.class);
							if (!StringUtil.isEmpty(url_content)) {
								intent.putExtra("content", url_content);
								intent.putExtra("url", url);
							} else {
								intent.putExtra("url", url);
							}
							intent.putExtra("titlename", name);
							intent.putExtra("flag", "audioplay");
							startActivity(intent);
						} else {
							EventBus.getDefault().post(new AudioPlayEvent("AudioCenterDialogShow"));
						}
					}
					
				} else {
					if (owned) {
						Intent intent = new Intent(getActivity(), H5Activity.class);
						if (!StringUtil.isEmpty(url_content)) {
							intent.putExtra("content", url_content);
							intent.putExtra("url", url);
						} else {
							intent.putExtra("url", url);
						}
						intent.putExtra("titlename", name);
						intent.putExtra("flag", "audioplay");
						startActivity(intent);
					} else {
						EventBus.getDefault().post(new AudioPlayEvent("AudioCenterDialogShow"));
					}
				}
				
				break;
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void forwardAndBackward(AudioPlayerFragmentEvent audioPlayEvent) {
		switch (audioPlayEvent.getMsg()) {
			case "forward":
				player_audioplayer_ll_time.setVisibility(View.VISIBLE);
				String nowformat = "";
				String alformat = "";
				// Totals over 3600000 ms (one hour) use HH:mm:ss, so 3725000 ms shows 01:02:05;
				// otherwise mm:ss is used, so 125000 ms shows 02:05. Both formatters use GMT, so
				// the millisecond count reads as elapsed time rather than local clock time.
				if(audioPlayEvent.getAllTime()>3600000){
					sdfH.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
					 Date date = new Date(audioPlayEvent.getCurrentTime() );
					nowformat = sdfH.format(date);
					alformat = sdfH.format(new Date(audioPlayEvent.getAllTime()));
				}else{
					sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
					nowformat = sdf.format(new Date(audioPlayEvent.getCurrentTime()));
					alformat = sdf.format(new Date(audioPlayEvent.getAllTime()));
					// A formatted 59:59, which a current time between -1000 and -1 ms also yields
					// under GMT, is shown as 00:00.
					if("59:59".equals(nowformat)){
						nowformat = "00:00";
					}
				}
				player_audioplayer_tv_nowtime.setText(nowformat);
				player_audioplayer_tv_alltime.setText(alformat);
				// Clearing both message kinds restarts the 2-second countdown, so the bar hides 2
				// seconds after the last seek event in either direction.
				myHandler.removeMessages(1);
				myHandler.removeMessages(2);
				myHandler.sendEmptyMessageDelayed(1, 2000);
				break;
			case "backward":
				player_audioplayer_ll_time.setVisibility(View.VISIBLE);
				String nowformat1 = "";
				String alformat1 = "";
				if(audioPlayEvent.getAllTime()>3600000){
					sdfH.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
					 Date date = new Date(audioPlayEvent.getCurrentTime() );
					 nowformat1 = sdfH.format(date);
					 alformat1 = sdfH.format(new Date(audioPlayEvent.getAllTime()));
				}else{
					 sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
					 nowformat1 = sdf.format(new Date(audioPlayEvent.getCurrentTime()));
					 alformat1 = sdf.format(new Date(audioPlayEvent.getAllTime()));
					if("59:59".equals(nowformat1)){
						nowformat1 = "00:00";
					}
				}
				player_audioplayer_tv_nowtime.setText(nowformat1);
				player_audioplayer_tv_alltime.setText(alformat1);
				myHandler.removeMessages(1);
				myHandler.removeMessages(2);
				myHandler.sendEmptyMessageDelayed(2, 2000);
				break;
		}
	}

	/**
	 * Shared formatters; each use sets their time zone before formatting.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
	private SimpleDateFormat sdfH = new SimpleDateFormat("HH:mm:ss");

	/**
	 * Created with the fragment; queued hide messages reach the fragment only through a weak
	 * reference.
	 */
	private MyHandler myHandler = new MyHandler(this);

	@Override
	public void onDestroy() {
		super.onDestroy();
		myHandler.removeMessages(1);
		myHandler.removeMessages(2);
	}

	/**
	 * Static so queued messages do not hold the fragment. The weak reference is read when a
	 * message runs, and messages 1 and 2 both hide the time bar.
	 */
	private static class MyHandler extends Handler {
		WeakReference<AudioPlayerFragment> audioPlayerFragmentWeakReference;

		public MyHandler(AudioPlayerFragment audioPlayerFragment) {
			audioPlayerFragmentWeakReference = new WeakReference<AudioPlayerFragment>(audioPlayerFragment);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					audioPlayerFragmentWeakReference.get().player_audioplayer_ll_time.setVisibility(View.GONE);
					break;
				case 2:
					audioPlayerFragmentWeakReference.get().player_audioplayer_ll_time.setVisibility(View.GONE);
					break;
			}
		}
	}
}
