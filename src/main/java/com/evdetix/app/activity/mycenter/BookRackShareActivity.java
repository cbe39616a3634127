/*
 * Shows a read-only bookshelf summary and lets the user share a link to it. init reads the
 * BookRackBeanResp from the "data" intent extra once. From it, and from the stored name and
 * avatar, it fills the header texts and a four-column grid of books. If the extra is absent, every
 * view keeps its layout defaults. The send button builds a web share from the stored user id and
 * name, opens the share panel, and records a share-statistics call right after opening it.
 */
package com.evdetix.app.activity.mycenter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.BookRackShareAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.UMengUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的书橱 activity
 */

public class BookRackShareActivity extends BaseActivity {


    /**
     * Title-bar audio icon, handed to setright on every resume.
     */
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.bookrackshare_tv_nickname)
    TextView bookrackshare_tv_nickname;
    @BindView(R.id.bookrackshare_tv_havebooksize)
    TextView bookrackshare_tv_havebooksize;
    @BindView(R.id.bookrackshare_tv_ranking)
    TextView bookrackshare_tv_ranking;
    @BindView(R.id.bookrackshare_rv_booklist)
    RecyclerView bookrackshare_rv_booklist;
    @BindView(R.id.bookrackshare_tv_send)
    TextView bookrackshare_tv_send;
    @BindView(R.id.bookrackshare_iv_headimage)
    ImageView bookrackshare_iv_headimage;
    /**
     * Hint panel shown instead of the scroll view when the bookshelf has no books; exactly one of
     * the two is made visible.
     */
    @BindView(R.id.bookrackshare_ll_hint)
    LinearLayout bookrackshare_ll_hint;
    @BindView(R.id.bookrackshare_sv_all)
    ScrollView bookrackshare_sv_all;
    /**
     * Created once in init over booksBeanList; stays null when the "data" extra is missing.
     */
    private BookRackShareAdapter bookRackShareAdapter;
    /**
     * The list object passed to the adapter; init fills it once and nothing later changes it.
     */
    private List<BookRackBeanResp.BooksBean> booksBeanList = new ArrayList<>();
    /**
     * Null when the intent carries no "data" extra, in which case init skips all population below.
     */
    private BookRackBeanResp bookRackBean;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_bookrackshare;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(Integer.valueOf(R.string.bookcase), true, 1, Integer.valueOf(R.drawable.ico_back), false, 0, "", true);
        registerBack();
        audioListener();
        // The extra must be a BookRackBeanResp, or this cast throws ClassCastException.
        bookRackBean = (BookRackBeanResp) getIntent().getSerializableExtra("data");
        if (bookRackBean != null) {
            // getBooks() must return a non-null list here, since addAll is called on its result
            // directly.
            booksBeanList.addAll(bookRackBean.getBooks());//当前页面显示的所有数据集合
            if (booksBeanList.size() == 0) {//没有数据的时候
                bookrackshare_ll_hint.setVisibility(View.VISIBLE);
                bookrackshare_sv_all.setVisibility(View.GONE);
            } else {
                bookrackshare_ll_hint.setVisibility(View.GONE);
                bookrackshare_sv_all.setVisibility(View.VISIBLE);
            }
            // Name and avatar come from shared preferences, not from the response, and default to
            // "" when unset.
            String name = (String) SharedPreferencesUtils.get(mContext, "name", "");
            String head= (String) SharedPreferencesUtils.get(mContext, "avatar", "");
            bookrackshare_tv_nickname.setText(name);
            ImageLoader.loadCircle(mContext,head,bookrackshare_iv_headimage,R.mipmap.default_square);
            // For a name "A" and 12 books this reads "A拥有12本书"; the count is the list size, not a
            // server field.
            bookrackshare_tv_havebooksize.setText(name+"拥有" + booksBeanList.size() + "本书");
            bookrackshare_tv_ranking.setText("在示例书院读书虫榜第" + bookRackBean.getRank() + "名");
            bookRackShareAdapter = new BookRackShareAdapter(mContext, booksBeanList);
            bookrackshare_rv_booklist.addItemDecoration(new RecyclerSpace(16, ContextCompat.getColor(mContext, R.color.white)));
            // The grid sits inside the ScrollView, so its own nested scrolling is turned off and
            // the outer view scrolls everything.
            bookrackshare_rv_booklist.setNestedScrollingEnabled(false);
            // Four columns, so 10 books lay out as rows of 4, 4 and 2.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            bookrackshare_rv_booklist.setLayoutManager(gridLayoutManager);
            bookrackshare_rv_booklist.setItemAnimator(new DefaultItemAnimator());
            bookrackshare_rv_booklist.setAdapter(bookRackShareAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only in init, so the audio icon is refreshed each time the
        // screen returns to the foreground.
        setright(iv_title_audio);
    }

    @OnClick(R.id.bookrackshare_tv_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bookrackshare_tv_send: // 发送给好友
                UMengUtils.eventBuriedPoint("v1_my_bookrack_share");
                // User id and name come from preferences; when unset they default to "", which
                // leaves an empty path segment in the URL and an empty name in the title.
                String user_id = (String) SharedPreferencesUtils.get(mContext, "id", "");
                String user_name = (String) SharedPreferencesUtils.get(mContext, "name", "");
                String webUrl = "http://www.share-site.example/share/" + user_id + "/view_books/";
                UMWeb web = new UMWeb(webUrl);
                web.setTitle("你一定想不到，" + user_name + "的书架上一共有多少本书？");
                // Shared without a thumbnail image.
                web.setThumb(null);  //缩略图
                web.setDescription("每一本好书都是一位忠实的朋友。");
                // Offers three share targets. Each outcome except onStart shows a long toast, and
                // onStart does nothing.
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                Toast.makeText(BookRackShareActivity.this, R.string.Share_success, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // The failure toast appends the throwable's message to the
                                // localized prefix.
                                Toast.makeText(BookRackShareActivity.this, getString(R.string.Share_to_failed) + throwable.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Toast.makeText(BookRackShareActivity.this, R.string.Share_to_cancel, Toast.LENGTH_LONG).show();
                            }
                        }).open();
                // 分享统计调用
                new ShareHelper(this).shareStatistical("","","","v1_my_bookrack_share");

                break;
        }
    }
}
