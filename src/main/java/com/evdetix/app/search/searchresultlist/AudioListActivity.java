/*
 * Shows a paged list of audio search results and, on a tap, asks the server about the tapped item
 * before deciding where to go. Search parameters arrive as intent extras in init, and requestData
 * sends them with the page number through AudioListViewModel, whose list LiveData feeds
 * onLoadSuccess. A tap stores the item in a field and requests its listen status. The status
 * observer then reads that field and opens the reading materials, the audio player, the login flow
 * or the album details.
 */
package com.evdetix.app.search.searchresultlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.R;
import com.evdetix.app.aduio.AudioPlayActivity;
import com.evdetix.app.bean.IsListenRep;
import com.evdetix.app.search.adapter.AudioListAdapter;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;

/**
 * Keeps the search parameters from the launching intent and the item tapped most recently, which
 * ties a listen-status reply back to an item.
 */
@Deprecated
public class AudioListActivity extends BaseListActivity<EbookAndPersonAndExtendRead, AudioListAdapter, AudioListViewModel> {
    private String type;
    private String searchText;
    private String keywordType;

    private String name;

    /**
     * Set in onItemClick just before the status request and read by the status observer; a later
     * tap overwrites it, so a reply is handled against whichever item was tapped last.
     */
    private EbookAndPersonAndExtendRead mEbookAndPersonAndExtendRead;

    @Override
    public void requestData(int page) {
        // Numbers go out as strings, so page 3 becomes "3"; because type is a String, a missing
        // "type" extra is sent as the text "null" rather than null.
        mViewModel.getPersonAndExtendReadingList(searchText, type + "", keywordType, page + "");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Intent intent = getIntent();
        keywordType = intent.getStringExtra("keywordType");
        type = intent.getStringExtra("type");
        searchText = intent.getStringExtra("searchText");
        name = intent.getStringExtra("name");
        setTitleInfo(name);
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter(new AudioListAdapter());
        addHeadLineView(14);
        // Each delivered page's list goes to the base class with Integer.MAX_VALUE as the second
        // argument and the no_data string resource.
        mViewModel.getPersonAndExtendReadingLiveData().observe(this, personAndExtendReadingBean -> onLoadSuccess(personAndExtendReadingBean.getList(), Integer.MAX_VALUE, R.string.no_data));
        mViewModel.getIsListenLiveData().observe(this, new Observer<IsListenRep>() {
            @Override
            public void onChanged(IsListenRep info) {
                // The field starts out null, so a reply that arrives before any tap in this
                // activity instance is ignored.
                if (mEbookAndPersonAndExtendRead == null) {
                    return;
                }
                // Free or bought audio opens the reading material or the player; otherwise the album details
                if (info.getFree()) {
                    // Content-matched items open the reading materials page; web_url is the lyrics
                    // URL followed by "&keyword=" and the item keyword, so "a?b=1" with keyword
                    // "k" gives "a?b=1&keyword=k".
                    if (mEbookAndPersonAndExtendRead.isContentMatch()) {
                        ARouter.getInstance()
                                .build("/app/reading_materials_activity")
                                .withString("audio_id", mEbookAndPersonAndExtendRead.getChapterId())
                                .withString("special_id", mEbookAndPersonAndExtendRead.getProductId())
                                .withString("web_url", info.getLyricsUrl() + "&keyword=" + mEbookAndPersonAndExtendRead.getKeyword())
                                .withString("web_title", mEbookAndPersonAndExtendRead.getName())
                                .withString("product_type", mEbookAndPersonAndExtendRead.getType())
                                .navigation();
                    } else {
                        // Otherwise the player opens with isNoPlay true and the chapter and
                        // product ids as audio_id and special_id.
                        Intent intent = new Intent(mContext, AudioPlayActivity.class);
                        intent.putExtra("audio_id", mEbookAndPersonAndExtendRead.getChapterId());
                        intent.putExtra("special_id", mEbookAndPersonAndExtendRead.getProductId());
                        intent.putExtra("isNoPlay", true);
                        mContext.startActivity(intent);
                    }
                } else {
                    // Login is checked only for items that are not free; a user who is not logged
                    // in is sent to log in and nothing else opens.
                    if (!UserManager.newInstance().isLogin()) {
                        JumpToLogin.jumpToLogin();
                        return;
                    }
                    // A bought item takes the same two routes as a free one.
                    if (info.getBought()) {
                        if (mEbookAndPersonAndExtendRead.isContentMatch()) {
                            ARouter.getInstance()
                                    .build("/app/reading_materials_activity")
                                    .withString("audio_id", mEbookAndPersonAndExtendRead.getChapterId())
                                    .withString("special_id", mEbookAndPersonAndExtendRead.getProductId())
                                    .withString("web_url", info.getLyricsUrl() + "&keyword=" + mEbookAndPersonAndExtendRead.getKeyword())
                                    .withString("web_title", mEbookAndPersonAndExtendRead.getName())
                                    .withString("product_type", mEbookAndPersonAndExtendRead.getType())
                                    .navigation();
                        } else {
                            Intent intent = new Intent(mContext, AudioPlayActivity.class);
                            intent.putExtra("audio_id", mEbookAndPersonAndExtendRead.getChapterId());
                            intent.putExtra("special_id", mEbookAndPersonAndExtendRead.getProductId());
                            intent.putExtra("isNoPlay", true);
                            mContext.startActivity(intent);
                        }
                    } else {
                        // Neither free nor bought: album details open with the product id as
                        // serialId, the English name as productType and isSearch true.
                        ARouter.getInstance().build("/book/album_details_activity")
                                .withString("serialId", mEbookAndPersonAndExtendRead.getProductId())
                                .withString("productType", mEbookAndPersonAndExtendRead.getEnglishName())
                                .withBoolean("isSearch", true)
                                .navigation(mContext);
                    }
                }
            }
        });

    }

    @Override
    public void onItemClick(View v, EbookAndPersonAndExtendRead ebookAndPersonAndExtendRead, int position) {
        // The item must be stored before the request, because the observer reads this field rather
        // than anything carried in the reply.
        mEbookAndPersonAndExtendRead = ebookAndPersonAndExtendRead;
        mViewModel.getAudioIsListen(ebookAndPersonAndExtendRead.getChapterId(), ebookAndPersonAndExtendRead.getProductId());
    }

    @Override
    protected Class<AudioListViewModel> getViewModelClass() {
        return AudioListViewModel.class;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }


    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }
}
