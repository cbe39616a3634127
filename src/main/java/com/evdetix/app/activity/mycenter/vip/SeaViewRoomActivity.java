/*
 * Membership screen that shows two images whose URLs come from SeaViewRoomPresenter. init sets up
 * the title, back and audio handling, then asks the presenter for the image URLs. onSuccess
 * receives them under the result code "getImg" and loads the first into the VIP image and the
 * second into the room image. The error callbacks do nothing, so a failed request brings no
 * further change on screen.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.presenter.mycenter.SeaViewRoomPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

/**
 * 海景房
 */
public class SeaViewRoomActivity extends BaseMvpActivity<ViewImpl, SeaViewRoomPresenter> implements ViewImpl<Object> {

    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.iv_title_audio)
    ImageView ivTitleAudio;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.sea_view_room_vip)
    ImageView seaViewRoomVip;
    @BindView(R.id.seaview_room_iv)
    ImageView seaviewRoomIv;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_vip_seaview_room;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("超级会员卡", true, 1,
                R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // The URLs come back in onSuccess; initPresenter creates the presenter used here.
        mPresenter.getImg(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands the audio icon to setright on every resume.
        setright(ivTitleAudio);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String url) {

    }

    @Override
    public void onError(String resultCode, String error) {

    }

    @Override
    public void onSuccess(String resultCode, Object data) {
        switch (resultCode) {
            case "getImg":
                // The data is cast without a check; the list must hold at least two URLs, for
                // example [vipUrl, roomUrl], or get(1) throws IndexOutOfBoundsException.
                List<String> urls = (List<String>) data;
                // Shows default_square while the first URL loads.
                ImageLoader.load(mContext, urls.get(0), seaViewRoomVip, R.mipmap.default_square);
                // Uses the application context rather than the activity, and passes seaViewRoomVip
                // as the last argument next to the room image view.
                ImageLoader.fixedWidthHighLoad2(this.getApplicationContext(), urls.get(1),seaviewRoomIv,seaViewRoomVip );
                break;
        }
    }

    @Override
    protected SeaViewRoomPresenter initPresenter() {
        return new SeaViewRoomPresenter();
    }
}
