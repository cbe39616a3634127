/*
 * Hosts the interactive-message screen: a ViewPager of InteractiveMessageFragment pages under a
 * row of tab headers with badge counts. init reads serialId, replyCount and zanCount from the
 * launching intent and builds the pages from them. Tab clicks and page swipes both go through
 * setTagState, which recolors the headers, moves the underline and clears the like badge. Once the
 * like tab has been shown, buttonClickState becomes 1 and is returned to the caller as the "state"
 * extra on back navigation. The presenter is created, but no request is made from this class, so
 * its result callbacks are empty.
 */
package com.evdetix.app.activity.message;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

import com.evdetix.app.R;
import com.evdetix.app.adapter.CheersFragmentPagerAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.fragment.infocenter.InteractiveMessageFragment;
import com.evdetix.app.presenter.mycenter.FeedBackPresenter;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动留言
 */
public class InteractiveMessageActivity extends BaseMvpActivity<ViewImpl, FeedBackPresenter> implements ViewImpl<Object> {
    private static final int FRAGMENT_SIZE = 3;
    private static final String TAG = "InteractiveMessageActivity";
    @BindView(R.id.interactive_line_reply)
    View interactiveLineReply;
    @BindView(R.id.interactive_rl_reply)
    RelativeLayout interactiveRlReply;
    @BindView(R.id.interactive_line_zan)
    View interactiveLineZan;
    @BindView(R.id.interactive_rl_zan)
    RelativeLayout interactiveRlZan;
    @BindView(R.id.interactive_line_practice)
    View interactiveLinePractice;
    @BindView(R.id.interactive_rl_practice)
    RelativeLayout interactive_rl_practice;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.interactive_vp_view)
    ViewPager interactive_vp_view;

    /**
     * These badge views are not annotated and are looked up in initView instead.
     */
    BGABadgeTextView interactiveTvReply;
    BGABadgeTextView interactiveTvZan;
    BGABadgeTextView interactiveTvPractice;

    private int zanCount;
    private int replyCount;
    private String serialId;
    private List<Fragment> fragments;
    private Resources resources;
    /**
     * Stays 0 until the like tab (index 1) is selected, then holds 1 for the rest of the screen's
     * life; it is sent back in onBackPressed.
     */
    private int buttonClickState = 0;

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_interactive_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.interactive_message), true, 1, Integer.valueOf(R.drawable.ico_back), false, 0, "",
                true);
        registerBack();
        audioListener();
        resources = getResources();
        Intent intent = getIntent();
        serialId = intent.getStringExtra("serialId");
        // Both counts default to 0 when the extra is missing, and a zero like count hides its
        // badge.
        replyCount = intent.getIntExtra("replyCount", 0);
        zanCount = intent.getIntExtra("zanCount", 0);
        initView();
    }

    private void initView() {
        interactiveTvReply = (BGABadgeTextView) findViewById(R.id.interactive_tv_reply);
        interactiveTvZan = (BGABadgeTextView) findViewById(R.id.interactive_tv_zan);
        interactiveTvPractice = (BGABadgeTextView) findViewById(R.id.interactive_tv_practice);

        // The like badge is capped at two digits: 0 hides it, 42 shows "42", and 150 shows "99+".
        // The reply badge is not set here.
        if (zanCount == 0){
            interactiveTvZan.hiddenBadge();
        }else {
            interactiveTvZan.showTextBadge(zanCount > 99 ? "99+" : "" + zanCount);
        }
        fragments = new ArrayList<>();
        // Only i == 0 and i == 1 add a fragment: page 0 is created with type 2 and the reply
        // count, page 1 with type 1 and the like count.
        for (int i = 0; i < FRAGMENT_SIZE; i++) {
            if (i == 0) {
                fragments.add(InteractiveMessageFragment.newInstance(2, serialId, replyCount));
            } else if (i == 1) {
                fragments.add(InteractiveMessageFragment.newInstance(1, serialId, zanCount));
            }
        }
        CheersFragmentPagerAdapter pagerAdapter = new CheersFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        interactive_vp_view.setCurrentItem(0);
        // Swiping updates the headers the same way a tab click does.
        interactive_vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTagState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        interactive_vp_view.setAdapter(pagerAdapter);
    }

    @Override
    public void onSuccess(String resultCode, Object result) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String tag) {

    }

    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @OnClick({R.id.interactive_rl_reply, R.id.interactive_rl_zan, R.id.interactive_rl_practice})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.interactive_rl_reply:
                // Each tab click updates the headers first and then moves the pager to the
                // matching page; reply and like clicks also record an analytics event.
                setTagState(0);
                interactive_vp_view.setCurrentItem(0);
                UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_interactive_reply);
                break;
            case R.id.interactive_rl_zan:
                setTagState(1);
                interactive_vp_view.setCurrentItem(1);
                UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter_interactive_zan);
                break;
            case R.id.interactive_rl_practice:
                setTagState(2);
                interactive_vp_view.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Index i selects the tab: 0 is reply, 1 like, 2 practice. The selected header gets the red
     * color and a visible underline; the others get gray and an INVISIBLE underline, which still
     * keeps its layout space.
     */
    public void setTagState(int i) {
        setBadgeView(interactiveTvReply);
        setBadgeView(interactiveTvZan);

        int normalColor = resources.getColor(R.color.gray_333333);
        int selectedColor = resources.getColor(R.color.red_e53d3d);
        interactiveTvReply.setTextColor(i == 0 ? selectedColor : normalColor);
        interactiveTvZan.setTextColor(i == 1 ? selectedColor : normalColor);
        interactiveTvPractice.setTextColor(i == 2 ? selectedColor : normalColor);
        interactiveLineReply.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
        interactiveLineZan.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
        interactiveLinePractice.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
        // Showing an empty text badge and then hiding it clears the like count once that tab has
        // been opened.
        if (i == 1) {
            interactiveTvZan.showTextBadge("");
            interactiveTvZan.hiddenBadge();
            buttonClickState = 1;
        }
    }

    /**
     * Gives the badge a 1dp black border; despite its name, the parameter is whichever badge is
     * passed in.
     */
    private void setBadgeView(BGABadgeTextView interactiveTvReply) {
        BGABadgeViewHelper badgeViewHelper = interactiveTvReply.getBadgeViewHelper();
        badgeViewHelper.setBadgeBorderWidthDp(1);
        int color = Color.parseColor("#000000");
        badgeViewHelper.setBadgeBorderColorInt(color);
    }

    @Override
    protected void leftDoWhat() {
        // Routes the title-bar back button through onBackPressed so that the result is set on both
        // exit paths.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("state", buttonClickState);
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // does not receive it.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
