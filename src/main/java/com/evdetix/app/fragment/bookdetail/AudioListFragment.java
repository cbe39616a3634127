/*
 * Shows an album's episodes page by page, overlays each episode's local download state, and lets
 * the user play, buy or download episodes. Two results arrive separately: the presenter's episode
 * pages through onSuccess and the stored download records through GetLocalAudioListTask. A shared
 * curSteps counter makes integrationData merge them once both are in. The status field remembers
 * which action (buy, download one, download all) waited on login, and integrationData(true) runs
 * it. EventBus download events then keep each row's download state current while the fragment
 * lives.
 */
package com.evdetix.app.fragment.bookdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.AudioDownloadListActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.fragment.AudioListAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.common.BookDetailBeanResp;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.player.AudioPlayerPresenter;
import com.evdetix.app.statusbar.StatusBarUtil;
import com.evdetix.app.task.GetLocalAudioListTask;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.MyViewPager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.dialog.ThreeDialog;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.DownloadHelper;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListFragment extends BaseMvpFragment<ViewImpl, AudioPlayerPresenter> implements ViewImpl<Object> {
    private static final String TAG = "AudioFragment";
    private static final String ASC = "asc";
    private static final String DESC = "desc";
    /**
     * Row index of the last buy or download tap; downloadAudio and gotoPayActivity read it later,
     * possibly after a login round trip.
     */
    private int curPosition;
    @BindView(R.id.audiolist_tv_sort)
    TextView audiolist_tv_sort;
    @BindView(R.id.audiolist_rv_list)
    RecyclerView audiolist_rv_list;
    @BindView(R.id.audiolist_ms_layout)
    MultiStateLayout audiolist_ms_layout;
    @BindView(R.id.audiolist_iv_sort)
    ImageView audiolist_iv_sort;
    @BindView(R.id.audiolist_iv_down_all)
    ImageView audiolist_iv_down_all;
    @BindView(R.id.audiolist_tv_alladuio)
    TextView audiolist_tv_alladuio;
    @BindView(R.id.tv_nomore)
    TextView tv_nomore;
    private AudioListAdapter audioListAdapter;
    /**
     * The adapter is given this same list object in initView, so the code edits it in place
     * (clear, addAll, reverse) and then notifies the adapter instead of swapping in a new list.
     */
    private ArrayList<EpisodesBeanResp> episodesBeanRespList = new ArrayList<>();
    /**
     * True asks the server for "asc" order and false for "desc"; the sort button flips it and
     * reverses the rows already loaded.
     */
    private boolean issort = true;
    /**
     * One-based page number sent with each request; onSuccess clears the list only when it is 1
     * and steps it back when a later page comes back empty.
     */
    private int page = 1;
    private BookDetailBeanResp bookDetailBeanResp;
    /**
     * Makes lazyLoad start its delayed loads only on its first call.
     */
    private boolean lazy = true;
    private boolean isLoading = true;
    private int mTitleHeight = 0;
    /**
     * Download records read from local storage; integrationData copies their states onto matching
     * episodes by class id.
     */
    private List<LocalEpisodesInfoBean> mLocalEpisodesInfos;
    private boolean owned;
    private DownloadHelper mDownloadHelper;
    /**
     * Static slots written by the newInstance factories and shared by every instance; vp is set
     * only by the MyViewPager overload.
     */
    private static AudioListFragment fragment;
    private static MyViewPager vp;
    /**
     * 去登陆状态码 0 初始状态； 1去购买； 2 去 下载； 3 去全部下载；
     */
    private int status = 0;
    /**
     * Counts finished loads: one for the local task and one for each non-empty episode page.
     * integrationData(true) runs when the count reaches exactly 2, which happens once, after the
     * first page and the local records have both arrived.
     */
    private int curSteps = 0;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_bookdetail_audiolist;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // The check keeps a second init from registering again, because EventBus throws if a
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        try {
            // Only present when the MyViewPager factory was used; it tells the pager that this
            // content view belongs to page 1.
            if (null != vp) {
                vp.setObjectForPosition(contentView, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every newInstance overload stores "bookDetailBeanResp": owned and every request read
        // from it.
        bookDetailBeanResp = (BookDetailBeanResp) getArguments().getSerializable("bookDetailBeanResp");
        // Ownership starts from the album bean; refresh(boolean) can replace it later, and item
        // clicks and downloadAll check it.
        owned = bookDetailBeanResp.isOwned();
        // Status bar height plus 48dp converted to pixels.
        mTitleHeight = StatusBarUtil.getStatusBarHeight(mActivity) + ScreenUtil.dip2px(mActivity, 48);
        audiolist_ms_layout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                AudioListFragment.this.requestData();
            }
        });
        // Extra 50dp at the bottom of the list, below its last row.
        audiolist_rv_list.setPadding(0, 0, 0, ScreenUtil.dip2px(mActivity, 50));
    }


    @Override
    protected void requestData() {
        super.requestData();
        // The page number goes as a string, and "-1" is passed unchanged as the last argument; the
        // reply arrives in onSuccess or onError under the tag "serialsEpisodeList".
        mPresenter.serialsEpisodeList(getContext(), bookDetailBeanResp.getId(),
                issort ? ASC : DESC, page + "", "-1");
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The flag is cleared right after posting, so calls made during the 200 ms delay do not
        // schedule a second load.
        if (lazy) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                    // Local records load alongside the first remote page; whichever finishes
                    // second brings curSteps to 2 and triggers the merge.
                    new GetLocalAudioListTask().setOnResultListener(new GetLocalAudioListTask.OnResultListener() {
                        @Override
                        public void onResult(List<LocalEpisodesInfoBean> localEpisodesInfo) {
                            curSteps++;
                            mLocalEpisodesInfos = localEpisodesInfo;
                            if (curSteps == 2) {
                                integrationData(true);
                            }
                        }
                    }).execute(bookDetailBeanResp.getId());
                }
            }, 200);
            lazy = false;
        }
    }


    @Override
    protected AudioPlayerPresenter initPresenter() {
        return new AudioPlayerPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void onSuccess(String resultCode, Object obj) {
        // "try_listen" results and null payloads are ignored here; only episode pages change the
        // view.
        if (obj != null && !"try_listen".equals(resultCode)) {
            if ("serialsEpisodeList".equals(resultCode)) {
                audiolist_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                List<EpisodesBeanResp> list = (List<EpisodesBeanResp>) obj;
                if (list.size() > 0) {
                    tv_nomore.setVisibility(View.GONE);
                    if (episodesBeanRespList == null) {
                        episodesBeanRespList = new ArrayList<EpisodesBeanResp>();
                    }
                    // Page 1 replaces the rows (first load or refresh), while later pages append
                    // to them.
                    if (page == 1) {
                        episodesBeanRespList.clear();
                    }
                    episodesBeanRespList.addAll(list);
                    audioListAdapter.notifyDataSetChanged();
                    // The page counts as one finished load; see curSteps for why the merge runs
                    // only on the count of 2.
                    curSteps++;
                    if (curSteps == 2) integrationData(true);
                    // Pages hold up to 15 items, so a shorter page is taken as the last one; for
                    // example 12 items shows the "no more" text at once.
                    if (list.size() < 15) {
                        tv_nomore.setVisibility(View.VISIBLE);
                    }
                } else if (page != 1) {
                    page--;
                    tv_nomore.setVisibility(View.VISIBLE);
                } else {
                    // The empty view is sized to the screen height minus 300dp.
                    int emptyLayoutHeight = ScreenUtil.getScreenHeight(mActivity) - ScreenUtil.dip2px(mActivity, 300);
                    audiolist_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY, emptyLayoutHeight);
                    // Title type 1 gets a different empty-state message from every other type.
                    if (bookDetailBeanResp.getTitleType() == 1) {
                        audiolist_ms_layout.setLoadEmptyTest(R.mipmap.ic_course_no_open_book,
                                R.string.pre_sale_audio_no_longer_available);
                    } else {
                        audiolist_ms_layout.setLoadEmptyTest(R.mipmap.ic_course_no_open_book,
                                R.string.course_no_open_book);
                    }
                }
            }
        }
    }


    @Override
    public void onError(String resultCode, String msg) {
        // A failed page shows the error view, whose retry runs requestData again.
        if ("serialsEpisodeList".equals(resultCode)) {
            audiolist_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onError(String msg) {
        // The same failure without a message comes here with the request's tag.
        if ("serialsEpisodeList".equals(msg)) {
            audiolist_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onError() {
    }

    @Override
    protected void initView() {
        // The "four" and "owned" flags come straight from the fragment arguments, not from the
        // owned field, so refresh(boolean) does not change what the adapter was built with.
        audioListAdapter = new AudioListAdapter(getActivity(), getArguments().getBoolean("four"),
                getArguments().getBoolean("owned"), episodesBeanRespList);
        audiolist_rv_list.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 1,
                ContextCompat.getColor(getActivity(), R.color.grayline)));
        audiolist_rv_list.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        audiolist_rv_list.setLayoutManager(manager);
        audiolist_rv_list.setNestedScrollingEnabled(true);
        audiolist_rv_list.setAdapter(audioListAdapter);
        audiolist_rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; each time scrolling settles, page
                // grows by one, and the next requestData sends that number.
                if (newState == 0) {
                    page++;
                }

            }
        });


        audioListAdapter.setOnItemClickListener(new AudioListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Owners play the full mp3 when it exists; otherwise a toast says the content is
                // not yet available.
                if (owned) {
                    String mp3 = episodesBeanRespList.get(position).getMp3();
                    if (!StringUtil.isEmpty(mp3)) {
                        intentAudioPlayer(position);
                    } else {
                        ToastUtil.makeShortText(getActivity(), getString(R.string.Small_make_up_are_promptly_update_please_check_later));
                    }

                } else {
                    // Non-owners can play when a preview mp3 exists; otherwise visitors see a
                    // toast and other users go through login().
                    String previewMp3 = episodesBeanRespList.get(position).getPreview_mp3();
                    Map<String, String> map = new HashMap<>();
                    if (!StringUtil.isEmpty(previewMp3)) {
                        map.put("ispreview", "false");
                        intentAudioPlayer(position);
                    } else {
                        map.put("ispreview", "true");
                        if (UserUtils.isVisitor(mActivity)) {
                            ToastUtil.makeShortText(getActivity(), getString(R.string.After_buying_albums_in_chang_to_listen_to_oh));
                        } else {
                            login();
                        }
                    }
                    // The analytics event is logged for every non-owner click, with or without a
                    // preview.
                    UMengUtils.eventBuriedPoint(R.string.v1_serial_list_item, map);
                }
            }
        });

        audioListAdapter.setOnBuyClickListener(new AudioListAdapter.OnBuyClickListener() {
            @Override
            public void onBuyClick(View view, int position) {
                // Status 1 tells gotoLoginActivity to continue to the pay screen for this row.
                curPosition = position;
                status = 1;
                gotoLoginActivity();
            }
        });

        /*点击开始下载*/
        audioListAdapter.setOnDownloadListener(new AudioListAdapter.OnDownloadListener() {
            @Override
            public void onDownloadAudio(View view, int position) {
                // Tap rules: no mp3 gives a toast, state 4 counts as already downloaded, state 2
                // (queued) is ignored, and anything else tries to download.
                if (episodesBeanRespList == null || episodesBeanRespList.size() == 0) {
                    return;
                }
                EpisodesBeanResp episodesBeanResp = episodesBeanRespList.get(position);
                if (TextUtils.isEmpty(episodesBeanResp.getMp3())) {
                    ToastUtil.makeShortText(mActivity, R.string.Small_make_up_are_promptly_update_please_check_later);
                } else if (episodesBeanResp.getDownloadState() == 4) {
                    ToastUtil.makeShortText(mActivity, getString(R.string.download_success));
                } else {
                    if (episodesBeanResp.getDownloadState() == 2) {
                        return;
                    }
                    curPosition = position;
                    // A price of exactly "0.00" or a free episode downloads at once; other
                    // episodes download at once only when isVisitor is true.
                    if ("0.00".equals(bookDetailBeanResp.getPrice()) || episodesBeanResp.isFree()) {
                        downloadAudio();
                    } else {
                        if (UserUtils.isVisitor(mActivity)) {
                            downloadAudio();
                        } else {
                            // Status 2 keeps the request pending; integrationData(true) calls
                            // downloadAudio with the saved curPosition.
                            status = 2;
                            login();
                        }
                    }
                }
            }
        });
    }

    /**
     * 下载音频
     */
    private void downloadAudio() {
        // Requires a network; even then only free or owned episodes are queued, and the rest get
        // the "buy first" toast.
        if (NetWorkUtil.isNetworkAvailable(mActivity)) {
            final EpisodesBeanResp episodesBeanResp = episodesBeanRespList.get(curPosition);
            if (episodesBeanResp.isFree() || episodesBeanResp.isOwned()) {
                // On any network other than wifi, unless the user has turned the warning off, a
                // dialog asks first; only Continue starts the download.
                if (!"wifi".equals(NetWorkUtil.isNetworkStatus(mActivity)) &&
                        !UserUtils.isSetNetDowNoLongerTips(mActivity)) {

                    DialogHelper dialogHelper = new DialogHelper();
                    dialogHelper.setOnDialogListener(new DialogHelper.OnDialogListener() {
                        @Override
                        public void onContinue() {
                            startAudio(episodesBeanResp);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    ThreeDialog dialog = dialogHelper.showNetDownloadDialog(mActivity);
                    mActivity.showDialog(dialog, "downloadAudio");
                } else {
                    startAudio(episodesBeanResp);
                }
            } else {
                ToastUtil.makeShortText(mActivity, "您还未购买，请购买后下载");
            }
        } else {
            ToastUtil.makeShortText(mActivity, R.string.please_connect_to_the_internet_and_try_again);
        }
    }

    /**
     * 开始下载操作
     */
    private void startAudio(EpisodesBeanResp episodesBeanResp) {
        if (bookDetailBeanResp != null) {
            // The album fields are copied onto the episode so the download record carries the
            // album's id, author, cover and name.
            episodesBeanResp.setSerialId(bookDetailBeanResp.getId());
            episodesBeanResp.setAuthor(bookDetailBeanResp.getAuthor());
            episodesBeanResp.setBookCoverPath(bookDetailBeanResp.getPiiic());
            episodesBeanResp.setPiiic(bookDetailBeanResp.getPiiic());
            episodesBeanResp.setBookName(bookDetailBeanResp.getName());
            episodesBeanResp.setAuthorType(bookDetailBeanResp.getAuthor_title());
            // One DownloadHelper is built for the album on the first download and reused for later
            // ones.
            if (mDownloadHelper == null) {
                mDownloadHelper = new DownloadHelper(bookDetailBeanResp.getName(), bookDetailBeanResp.getId(),
                        bookDetailBeanResp.getAuthor(), bookDetailBeanResp.getAuthor_title(), bookDetailBeanResp.getPiiic());
            }
            // When createMission returns null, nothing is posted, queued or changed in the list.
            CustomMission mission = mDownloadHelper.createMission(mActivity, bookDetailBeanResp.getName(),
                    bookDetailBeanResp.getId(), bookDetailBeanResp.getAuthor(),
                    bookDetailBeanResp.getAuthor_title(), episodesBeanResp, 0);
            /*更改音频信息内容*/
            if (mission != null) {
                // This fragment also receives the event, and onMessageEvent marks the episode with
                // state 2; the row is then set to 2 directly as well.
                EventBus.getDefault().post(new DownloadStateEvent("downloading", episodesBeanResp.getId(), bookDetailBeanResp.getId()));
                mDownloadHelper.downloadAudio(mActivity, mission);
                ToastUtil.makeShortText(mActivity, R.string.download_has_been_added_to_the_queue);
                //将该音频设置为等待下载状态
                episodesBeanResp.setDownloadState(2);
                audioListAdapter.notifyItemChanged(curPosition);
            }
        }
    }

    private void intentAudioPlayer(int position) {
        EpisodesBeanResp episodesBeanResp = episodesBeanRespList.get(position);
        Intent intent = new Intent(getActivity(), TestAudioPlayActivity.class);
        intent.putExtra("class_id", episodesBeanResp.getId());
        intent.putExtra("index", position);
        intent.putExtra("class_name", episodesBeanResp.getName());
        intent.putExtra("album_id", bookDetailBeanResp.getId());
        // getRecoverTime must hold a decimal integer, because Integer.parseInt throws on anything
        // else, including null.
        intent.putExtra("time", Integer.parseInt(episodesBeanResp.getRecoverTime()));
        intent.putExtra("album_name", bookDetailBeanResp.getName());
        intent.putExtra("album_imageurl", bookDetailBeanResp.getPiiic());
        intent.putExtra("before_activity", "bookdetail");

        // Type 1 is added only when the stored "vip" flag is false and the episode price is above
        // zero, for example "1.99" but not "0".
        if (!(Boolean) SharedPreferencesUtils.get(mActivity, "vip", false) && Double.parseDouble(episodesBeanResp.getPrice()) > 0) {
            intent.putExtra("type", 1);
        }
        startActivity(intent);
    }


    /**
     * Updates ownership and reloads from page 1, which replaces the rows when the reply arrives.
     */
    public void refresh(boolean owned) {
        this.owned = owned;
        page = 1;
        requestData();
    }


    /**
     * Stores the full album bean; this overload leaves vp untouched, so vp may still hold a pager
     * from an earlier call.
     */
    public static Fragment newInstance(boolean owned, boolean free, boolean four,
                                       BookDetailBeanResp bookDetailBeanResp) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("four", four);
        arguments.putBoolean("free", free);
        arguments.putBoolean("owned", owned);
        arguments.putSerializable("bookDetailBeanResp", bookDetailBeanResp);
        fragment = new AudioListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    public static Fragment newInstance(MyViewPager myViewPager, boolean owned, boolean free, boolean four,
                                       String album_id, String album_name, String album_imageurl,
                                       List<EpisodesBeanResp> episodesBeanList, int titleType, String classTime) {
        // The pager is stored statically, and init uses it for whichever instance runs next.
        vp = myViewPager;
        Bundle arguments = new Bundle();
        arguments.putString("album_id", album_id);
        arguments.putString("album_name", album_name);
        arguments.putString("album_imageurl", album_imageurl);
        arguments.putString("classTime", classTime);
        arguments.putBoolean("four", four);
        arguments.putBoolean("free", free);
        arguments.putBoolean("owned", owned);
        arguments.putInt("titleType", titleType);
        // Only this overload stores "list", and nothing in this class reads it; the rows always
        // come from the server.
        arguments.putSerializable("list", (Serializable) episodesBeanList);
        arguments.putSerializable("bookDetailBeanResp", albumOf(album_id, album_name, album_imageurl, owned, titleType));
        fragment = new AudioListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    public static Fragment newInstance(boolean owned, boolean free, boolean four,
                                       String album_id, String album_name, String album_imageurl,
                                       List<EpisodesBeanResp> episodesBeanList, int titleType, String classTime, String author, String authorType) {
        Bundle arguments = new Bundle();
        arguments.putString("album_id", album_id);
        arguments.putString("album_name", album_name);
        arguments.putString("album_imageurl", album_imageurl);
        arguments.putString("classTime", classTime);
        arguments.putString("author", author);
        arguments.putString("authorType", authorType);
        arguments.putBoolean("four", four);
        arguments.putBoolean("free", free);
        arguments.putBoolean("owned", owned);
        arguments.putInt("titleType", titleType);
        // Like the overload above, but the album bean also carries the author and author title,
        // which startAudio and downloadAll pass on.
        BookDetailBeanResp bookDetailBeanResp = albumOf(album_id, album_name, album_imageurl, owned, titleType);
        bookDetailBeanResp.setAuthor(author);
        bookDetailBeanResp.setAuthor_title(authorType);
        arguments.putSerializable("bookDetailBeanResp", bookDetailBeanResp);
        fragment = new AudioListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** init reads the album from "bookDetailBeanResp", so the album-field overloads make one from the fields given. */
    private static BookDetailBeanResp albumOf(String album_id, String album_name, String album_imageurl, boolean owned, int titleType) {
        BookDetailBeanResp bookDetailBeanResp = new BookDetailBeanResp();
        bookDetailBeanResp.setId(album_id);
        bookDetailBeanResp.setName(album_name);
        bookDetailBeanResp.setPiiic(album_imageurl);
        bookDetailBeanResp.setOwned(owned);
        bookDetailBeanResp.setTitleType(titleType);
        return bookDetailBeanResp;
    }


    @Login(1)
    public void gotoLoginActivity() {
        // Only status 1, set by the buy button, leads on to payment; other statuses do nothing
        // here.
        if (status == 1) {
            gotoPayActivity();
        }
    }

    @Login
    public void login() {
        // Posts a "refresh" LoginEvent; any pending status set before the call stays until
        // integrationData(true) uses it.
        EventBus.getDefault().post(new LoginEvent("refresh"));
    }

    @BindingPhone
    public void gotoPayActivity() {
        // Uses the row saved by onBuyClick, so curPosition must still point at a loaded episode.
        EpisodesBeanResp episodesBeanResp = episodesBeanRespList.get(curPosition);
        IntentUtils.gotoPayActivity(getActivity(), "episode", bookDetailBeanResp.getId(),
                episodesBeanResp.getId(), false, IntentConstant.AUDIOLISTW_PAY);
    }

    @OnClick({R.id.audiolist_iv_sort, R.id.audiolist_iv_down_all,
            R.id.audiolist_tv_alladuio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audiolist_tv_alladuio:
                // Plays the whole loaded list from its current first row, which after a sort
                // toggle is the other end of the album.
                if (episodesBeanRespList.size() > 0) {
                    Intent intent = new Intent(getActivity(), TestAudioPlayActivity.class);
                    intent.putExtra("album_id", bookDetailBeanResp.getId());
                    intent.putExtra("list", episodesBeanRespList);
                    intent.putExtra("album_name", bookDetailBeanResp.getName());
                    intent.putExtra("album_imageurl", bookDetailBeanResp.getPiiic());
                    intent.putExtra("class_id", episodesBeanRespList.get(0).getId());
                    intent.putExtra("class_name", episodesBeanRespList.get(0).getName());
                    startActivity(intent);
                } else {
                    ToastUtil.makeShortText(getActivity(), getString(R.string.A_playlist_is_empty));
                }
                break;

            case R.id.audiolist_iv_sort:
                if (episodesBeanRespList != null && episodesBeanRespList.size() > 0) {
                    // The icon shown depends on the order before the flip: ascending switches to
                    // the reverse icon image.
                    if (issort) {
                        audiolist_iv_sort.setImageResource(R.mipmap.ico_switchover_positive);
                    } else {
                        audiolist_iv_sort.setImageResource(R.mipmap.ico_switchover_reverse);
                    }
                    issort = !issort;
                    // Reverses only the rows already loaded; pages fetched later use the flipped
                    // order from requestData.
                    Collections.reverse(episodesBeanRespList);
                    audioListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.audiolist_iv_down_all:
                // Free albums skip the login step; otherwise only visitors go straight on, and
                // other users record status 3 and log in.
                boolean isFree = getArguments().getBoolean("free");
                if (isFree) {
                    downloadAll();
                } else {
                    if (UserUtils.isVisitor(mActivity)) {
                        downloadAll();
                    } else {
                        status = 3;
                        login();
                    }
                }
                break;
        }
    }

    private void downloadAll() {
        if (episodesBeanRespList == null || episodesBeanRespList.size() == 0) {
            return;
        }
        // The free flag comes from the arguments, while ownership comes from the field that
        // refresh(boolean) can change.
        if (!owned && !getArguments().getBoolean("free")) {
            ToastUtil.makeShortText(mActivity, "您还未购买，请购买后下载");
        } else {
            Intent intent = new Intent(mActivity, AudioDownloadListActivity.class);
            intent.putExtra("album_id", bookDetailBeanResp.getId());
            intent.putExtra("from", true);
            intent.putExtra("piiic", bookDetailBeanResp.getPiiic());
            intent.putExtra("author", bookDetailBeanResp.getAuthor());
            intent.putExtra("name", bookDetailBeanResp.getName());
            intent.putExtra("author_title()", bookDetailBeanResp.getAuthor_title());
            startActivity(intent);
        }
    }

    /**
     * Maps list states to another numbering: 2 gives 1, 4 gives 2, and every other value gives 0,
     * so 3 gives 0.
     */
    private int updateDownloadState(int state) {
        int downloadState = 0;
        switch (state) {
            case 2:
                downloadState = 1;
                break;
            case 4:
                downloadState = 2;
                break;
        }
        return downloadState;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        // Events for this album are applied by tag; an event for another album only matters when
        // it is "deleteAll".
        if (bookDetailBeanResp != null && bookDetailBeanResp.getId().equals(event.getSerialId())) {
            switch (event.getTag()) {
                case "downloading":
                    // A "downloading" event marks its episodes with state 2 (queued), the same
                    // value startAudio sets.
                    notifyDownloadingState(event, 2);
                    break;
                case "download":
                    // A finished download marks the one matching row with state 4, which the tap
                    // handler treats as already downloaded.
                    notifyChanged(event, 4);
                    break;
                case "delete":
                    notifyChanged(event, 0);
                    // falls through to also reset the whole list state
                case "deleteAll":
                    notifyDownloadingState(event, 0);
                    break;
            }
        } else {
            // A "deleteAll" for any album resets matching rows to 0; rows only match by episode id
            // when the event lists episodes, and by album id as well when it does not.
            if (bookDetailBeanResp != null && "deleteAll".equals(event.getTag())) {
                notifyDownloadingState(event, 0);
            }
        }
    }

    private void notifyChanged(DownloadStateEvent event, int states) {
        // Updates only the first row whose id equals the event's class id and redraws that row
        // alone; no match changes nothing.
        if (episodesBeanRespList != null) {
            int size = episodesBeanRespList.size();
            for (int i = 0; i < size; i++) {
                EpisodesBeanResp episodesBeanResp = episodesBeanRespList.get(i);
                if (episodesBeanResp.getId().equals(event.getClassId())) {
                    episodesBeanResp.setDownloadState(states);
                    audioListAdapter.notifyItemChanged(i);
                    return;
                }
            }
            return;
        }
    }

    private void notifyDownloadingState(DownloadStateEvent event, int states) {
        if (episodesBeanRespList != null) {
            // When the event carries episodes, each is matched to a loaded row by id; when it
            // carries none, the single class id is matched and the album id must also agree.
            List<EpisodesBeanResp> episodesBeanResps = event.getEpisodesBeanResps();
            if (episodesBeanResps.size() > 0) {
                Iterator<EpisodesBeanResp> iterator = episodesBeanResps.iterator();
                while (iterator.hasNext()) {
                    EpisodesBeanResp resp = iterator.next();
                    Iterator<EpisodesBeanResp> listIterator = episodesBeanRespList.iterator();
                    while (listIterator.hasNext()) {
                        EpisodesBeanResp episodesBeanResp = listIterator.next();
                        if (resp.getId().equals(episodesBeanResp.getId())) {
                            episodesBeanResp.setDownloadState(states);
                            break;
                        }
                    }
                }
            } else {
                Iterator<EpisodesBeanResp> iterator = episodesBeanRespList.iterator();
                while (iterator.hasNext()) {
                    EpisodesBeanResp episodesBeanResp = iterator.next();
                    if (event.getClassId().equals(episodesBeanResp.getId()) &&
                            event.getSerialId().equals(bookDetailBeanResp.getId())) {
                        episodesBeanResp.setDownloadState(states);
                        break;
                    }
                }
            }
            // Redraws the whole list after any change, since several rows may have changed.
            audioListAdapter.notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyData(CurrentAlreadyDownAudio downAudio) {
        // After local downloads are cleared, the stored records are read again and merged with
        // isInitialized false, so no pending action is run.
        if ("deleteAll".equals(downAudio.getMsg())) {
            // Emptying the old records first means an empty or null result leaves every row at
            // state 0.
            if (mLocalEpisodesInfos != null) mLocalEpisodesInfos.clear();
            new GetLocalAudioListTask().setOnResultListener(new GetLocalAudioListTask.OnResultListener() {
                @Override
                public void onResult(List<LocalEpisodesInfoBean> localEpisodesInfo) {
                    mLocalEpisodesInfos = localEpisodesInfo;
                    integrationData(false);
                }
            }).execute(bookDetailBeanResp.getId());
        }
    }


    /**
     * 集成数据
     */
    private void integrationData(boolean isInitialized) {
        // No records at all resets every row to 0; otherwise each record's state goes onto the
        // first row with the same class id.
        if (mLocalEpisodesInfos != null && mLocalEpisodesInfos.size() != 0) {
            int localSize = mLocalEpisodesInfos.size();
            // A later merge first resets every row to 0, so rows without a record lose stale
            // states; the first merge keeps whatever the rows already hold.
            if (!isInitialized) {
                for (EpisodesBeanResp episodesBeanResp : episodesBeanRespList) {
                    episodesBeanResp.setDownloadState(0);
                }
            }
            for (int x = 0; x < localSize; x++) {
                LocalEpisodesInfoBean info = mLocalEpisodesInfos.get(x);
                String localClassId = info.getClass_id();
                for (EpisodesBeanResp episodesBeanResp : episodesBeanRespList) {
                    if (localClassId.equals(episodesBeanResp.getId())) {
                        episodesBeanResp.setDownloadState(info.getDownloadstate());
                        break;
                    }
                }
            }
            // Only the first merge, from lazyLoad or the first page, goes on to run the pending
            // action.
            if (!isInitialized) {
                audioListAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            for (EpisodesBeanResp episodesBeanResp : episodesBeanRespList) {
                episodesBeanResp.setDownloadState(0);
            }
            if (!isInitialized) {
                audioListAdapter.notifyDataSetChanged();
                return;
            }
        }
        audioListAdapter.notifyDataSetChanged();
        // Status 2 resumes the single download at curPosition and status 3 the download-all; any
        // other value, including 1, is just cleared.
        if (status == 2) {
            downloadAudio();
        } else if (status == 3) {
            downloadAll();
        }
        // Cleared so the pending action runs at most once.
        status = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hands out the episode RecyclerView for use outside this fragment.
     */
    public View getScrollableView() {
        return audiolist_rv_list;
    }

}
