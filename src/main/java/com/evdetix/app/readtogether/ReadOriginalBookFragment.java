/*
 * Builds the "read the original book" tab of a book club detail page: one RecyclerView lists
 * related recommendations, and a header card from ViewCardOfKnowledgeTopBinding sits above them
 * with a linked-books block and a reading-leader block. Data comes from the activity-scoped
 * ReadTogetherViewModel. onFragmentCreated wires the views, then initData requests the recommend
 * list and the book club book page and observes both LiveData. Each book club emission redraws the
 * header through setViewBookList and reattaches the click handlers in initEvent. Every item click
 * posts a BookClubdetailLiveEvent on the "bookclubdetail" bus before opening the item's jump
 * scheme through IntentManager.
 */
package com.evdetix.app.readtogether;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.bean.OriginalBookBean;
import com.evdetix.app.databinding.ViewCardOfKnowledgeTopBinding;
import com.evdetix.app.ebook.base.BaseFragment;
import com.evdetix.book.adapter.SerialGuessLike2Adapter;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ReadOriginalBookFragment extends BaseFragment {
    /**
     * Taken from the host activity's ViewModelProvider, so this fragment shares one instance with
     * any other component that asks that activity's provider for ReadTogetherViewModel.
     */
    public ReadTogetherViewModel mViewModel;
    RecyclerView recycler_view;

    SerialGuessLike2Adapter serialGuessLike2Adapter = new SerialGuessLike2Adapter("12");//相关推荐
    ReadingOriginalOtherAdapter readingOriginalOtherAdapter = new ReadingOriginalOtherAdapter();//领读官
    /**
     * Header card shown above the recommendation rows; created in onFragmentCreated before any
     * observer is registered, because every LiveData callback below writes into it.
     */
    ViewCardOfKnowledgeTopBinding binding;
    //关联图书
    ReadOriginalBookAdapter readOriginalBookAdapter;
    /**
     * Shows each error message the view model publishes as a long toast; initEvent registers it.
     */
    private final Observer<ErrorInfoBean> mErrorObserver = new Observer<ErrorInfoBean>() {
        @Override
        public void onChanged(ErrorInfoBean errorInfoBean) {
            ToastUtils.makeLongText(errorInfoBean.getMsg());
        }
    };

    /**
     * Stores the given string in the fragment arguments under the key "param1".
     */
    public static ReadOriginalBookFragment newInstance(String param1) {
        ReadOriginalBookFragment fragment = new ReadOriginalBookFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout id goes to BaseFragment, which inflates it and then calls onFragmentCreated with
     * the root view.
     */
    public ReadOriginalBookFragment() {
        super(R.layout.fragment_read_original_book);
    }

    @Override
    public void onFragmentCreated(View view, Bundle savedInstanceState) {
        // The only RecyclerView in the fragment layout belongs to the recommendation adapter, and
        // the header card travels inside that adapter as its header view.
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        recycler_view.setAdapter(serialGuessLike2Adapter);

        // Inflated with no parent, because addHeaderView below attaches the root to the
        // recommendation adapter and the card scrolls with the list.
        binding = ViewCardOfKnowledgeTopBinding.inflate(LayoutInflater.from(getLifecycleActivity()));

        // Both section titles start hidden and become visible only once matching data arrives, so
        // an empty response leaves no bare heading.
        binding.textOther.setVisibility(View.GONE);
        binding.recyclerViewOther.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        binding.recyclerViewOther.setAdapter(readingOriginalOtherAdapter);
        //隐藏推荐
        binding.textTuijian.setVisibility(View.GONE);
        serialGuessLike2Adapter.addHeaderView(binding.getRoot());

        // Must run before initData, which calls into the view model at once.
        mViewModel = new ViewModelProvider(getLifecycleActivity()).get(ReadTogetherViewModel.class);
        initData();
        // Click handlers are wired only after book club data exists and are wired again on each
        // later emission; setting an adapter listener again replaces the earlier one.
        mViewModel.getBookClubBookLiveData().observe(this, new Observer<OriginalBookBean>() {
            @Override
            public void onChanged(OriginalBookBean serialDetailResp) {
                initEvent();
            }
        });
    }

    /**
     * Each request is fired before its observer is registered; LiveData replays its current value
     * to a new observer, so a result that is already set is still delivered.
     */
    private void initData() {
        mViewModel.getRecommendList();
        mViewModel.getReadOriginalBookLiveData().observe(this, new Observer<List<RecommendResp>>() {
            @Override
            public void onChanged(List<RecommendResp> itemsBeans) {
                Log.d("dbg", "===ReadOriginalBookFragment====75=====");
                serialGuessLike2Adapter.setNewData(itemsBeans);
                // Uses the adapter's data after setNewData instead of itemsBeans, so a heading
                // appears only when rows really exist.
                if (serialGuessLike2Adapter.getData().size() != 0) {
                    binding.textTuijian.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewModel.getBookClubBookPage();
        mViewModel.getBookClubBookLiveData().observe(this, new Observer<OriginalBookBean>() {
            @Override
            public void onChanged(OriginalBookBean originalBookBean) {
                setViewBookList(originalBookBean);

                // Flattens the list of every product group into one sequence; for example, groups
                // of 2 and 4 items give 6 beans in group order.
                List<OriginalBookBean.ProductListBean.ItemBean> beans = new ArrayList<>();
                for (int i = 0; i < originalBookBean.productList.size(); i++) {
                    beans.addAll(originalBookBean.productList.get(i).list);
                }

                // Hidden first, so a response with no beans clears the block that an earlier
                // response showed. With no beans the adapter keeps its earlier rows, and the
                // "more" check below still counts them.
                binding.textOther.setVisibility(View.GONE);
                binding.recyclerViewOther.setVisibility(View.GONE);
                //领读官
                if (beans.size() >= 3) {
                    binding.textOther.setVisibility(View.VISIBLE);
                    binding.recyclerViewOther.setVisibility(View.VISIBLE);
                    // At most the first 3 beans are shown: 6 beans give beans 0 to 2, and the
                    // subList is a view over beans. Fewer than 3 are passed as they are.
                    readingOriginalOtherAdapter.setNewData(beans.subList(0, 3));
                } else if (beans.size() > 0 && beans.size() < 3) {
                    binding.textOther.setVisibility(View.VISIBLE);
                    binding.recyclerViewOther.setVisibility(View.VISIBLE);
                    readingOriginalOtherAdapter.setNewData(beans);
                }

                //查看更多领读官
                if (!originalBookBean.jumpTo.isEmpty() && readingOriginalOtherAdapter.getData().size() == 3) {
                    // The "more" link appears only when jumpTo is non-empty and exactly 3 rows are
                    // shown. With 2 beans it stays hidden even if jumpTo is set; a null jumpTo
                    // would throw here.
                    binding.textThereMore.setVisibility(View.VISIBLE);
                    binding.textThereMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentManager.schemeJump(getLifecycleActivity(), originalBookBean.jumpTo);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    binding.textThereMore.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Registers the click handlers for the leader list and the recommendation list and subscribes
     * the error observer. The leader and recommendation handlers read the adapter data at click
     * time, so they always act on the rows currently shown.
     */
    private void initEvent() {
        //领读官的其他作品
        readingOriginalOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event carries the current millisecond time as a string, the page label, the
                // section label and the item name, then the item's jumpTo scheme is opened.
                LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class)
                        .post(new BookClubdetailLiveEvent(System.currentTimeMillis() + "", "读原书", "领读官的其他作品", readingOriginalOtherAdapter.getData().get(position).name));

                IntentManager.schemeJump(getLifecycleActivity(), readingOriginalOtherAdapter.getData().get(position).jumpTo);
            }
        });
        //相关推荐
        serialGuessLike2Adapter.setOnItemListener(new SerialGuessLike2Adapter.OnItemListener() {
            @Override
            public void onItemClick(RecommendResp resp) {
                // A null item from the recommendation adapter is ignored, so no event is posted
                // and no jump happens.
                if (resp == null) {
                    return;
                }
                LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class)
                        .post(new BookClubdetailLiveEvent(System.currentTimeMillis() + "", "读原书", "相关推荐", resp.getName()));
                IntentManager.schemeJump(getLifecycleActivity(), resp.getJumpTo());
            }
        });

        // mErrorObserver is one shared instance, so observing it again with the same owner does
        // not add a second toast per error.
        mViewModel.getErrorData().observe(this, mErrorObserver);
    }

    /**
     * 根据年费状态、购买状态、活动进度和领取状态显示关联图书模块；没有图书时不显示。
     */
    private void setViewBookList(OriginalBookBean resp) {
        // Read from another LiveData without observing it; when bookList is not empty this value
        // must already be set, or the checks below throw.
        SerialDetailResp bookClubDetail = mViewModel.getBookClubDetail().getValue();
        // An empty bookList hides the linked-books block in every state and skips all the status
        // checks.
        if (resp.bookList.size()==0){
            binding.llBookView.setVisibility(View.GONE);
            binding.recyclerOriginalBook.setVisibility(View.GONE);
            return;
        }

        // Chooses among three outcomes: a "not started" notice, a tappable book list, or a cover
        // preview with a membership tip. Membership off and bought: club status "0" gives the
        // notice, status "3" gives the preview, and any other status gives the list. Membership
        // off and not bought gives the preview. Membership on: isReceived "0" gives the preview,
        // status "0" with isReceived "1" gives the notice, and anything else gives the list.
        if (bookClubDetail.bookClubYearInclude.equals("0")) {//关闭状态
            if (bookClubDetail.isBought()) {//已购
                if (!bookClubDetail.bookClubStatus.equals("3")) {
                    // This branch only sets and shows the notice text; llBookView and
                    // recyclerOriginalBook keep whatever visibility they had before.
                    if (bookClubDetail.bookClubStatus.equals("0")) {
                        //文案：“活动暂未开始·敬请期待”
                        binding.textReceive.setText("活动暂未开始·敬请期待");
                        binding.textReceive.setVisibility(View.VISIBLE);
                    } else {
                        binding.llBookView.setVisibility(View.GONE);
                        binding.recyclerOriginalBook.setVisibility(View.VISIBLE);
                        // A new adapter is built on each emission, and the click listener reads
                        // from that same instance.
                        readOriginalBookAdapter = new ReadOriginalBookAdapter();
                        // A single book is laid out vertically; two or more scroll horizontally.
                        if (resp.bookList.size() == 1) {
                            binding.recyclerOriginalBook.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
                        } else {
                            binding.recyclerOriginalBook.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
                        }
                        binding.recyclerOriginalBook.setAdapter(readOriginalBookAdapter);
                        readOriginalBookAdapter.setNewData(resp.bookList);
                        readOriginalBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Log.d("dbg", "========readOriginalBookAdapter=====158===点击了===");

                                LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class)
                                        .post(new BookClubdetailLiveEvent(System.currentTimeMillis() + "", "读原书", "关联图书", readOriginalBookAdapter.getData().get(position).bookName != null ? readOriginalBookAdapter.getData().get(position).bookName : ""));
                                IntentManager.schemeJump(getLifecycleActivity(), readOriginalBookAdapter.getData().get(position).ebookJumpTo);
                            }
                        });
                    }
                } else {//已结束
                    binding.llBookView.setVisibility(View.VISIBLE);
                    binding.recyclerOriginalBook.setVisibility(View.GONE);
                    binding.textReadTip.setText("新奇点CLUB会员有效期内免费阅读");
                    // Covers 2 and 3 are hidden first and then shown only if the list is long
                    // enough. With 2 books, covers 1 and 2 load and cover 3 stays hidden; books
                    // past the third are not previewed.
                    binding.textReadTitle.setText(resp.title);
                    binding.imagePic2.setVisibility(View.GONE);
                    binding.imagePic3.setVisibility(View.GONE);
                    if (resp.bookList.size() >= 1) {
                        ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(0).bookCover, binding.imagePic1, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                    }
                    if (resp.bookList.size() >= 2) {
                        binding.imagePic2.setVisibility(View.VISIBLE);
                        ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(1).bookCover, binding.imagePic2, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                    }
                    if (resp.bookList.size() >= 3) {
                        binding.imagePic3.setVisibility(View.VISIBLE);
                        ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(2).bookCover, binding.imagePic3, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                    }
                    binding.textReceive.setVisibility(View.GONE);
                }
            } else {//未购买
                // Same cover preview as the ended-club branch: up to three covers with 4dp rounded
                // corners and a default placeholder image.
                binding.llBookView.setVisibility(View.VISIBLE);
                binding.recyclerOriginalBook.setVisibility(View.GONE);
                binding.textReadTip.setText("新奇点CLUB会员有效期内免费阅读");
                binding.textReadTitle.setText(resp.title);
                binding.imagePic2.setVisibility(View.GONE);
                binding.imagePic3.setVisibility(View.GONE);
                if (resp.bookList.size() >= 1) {
                    ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(0).bookCover, binding.imagePic1, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                }
                if (resp.bookList.size() >= 2) {
                    binding.imagePic2.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(1).bookCover, binding.imagePic2, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                }
                if (resp.bookList.size() >= 3) {
                    binding.imagePic3.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(2).bookCover, binding.imagePic3, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                }
                binding.textReceive.setVisibility(View.GONE);
            }
        } else {//开启状态
            // Reached when bookClubYearInclude is anything other than "0". Here isReceived decides
            // the view, and bought status is not checked.
            if (resp.isReceived.equals("0")) {
                binding.llBookView.setVisibility(View.VISIBLE);
                binding.recyclerOriginalBook.setVisibility(View.GONE);
                binding.textReadTip.setText("新奇点CLUB会员有效期内免费阅读");
                binding.textReadTitle.setText(resp.title);
                binding.imagePic2.setVisibility(View.GONE);
                binding.imagePic3.setVisibility(View.GONE);
                if (resp.bookList.size() >= 1) {
                    ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(0).bookCover, binding.imagePic1, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                }
                if (resp.bookList.size() >= 2) {
                    binding.imagePic2.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(1).bookCover, binding.imagePic2, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                }
                if (resp.bookList.size() >= 3) {
                    binding.imagePic3.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().loadRoundedCorner(resp.bookList.get(2).bookCover, binding.imagePic3, ScreenUtils.dp2px(getLifecycleActivity(), 4), R.mipmap.public_default_vertical);
                }
                binding.textReceive.setVisibility(View.GONE);
            } else if (bookClubDetail.bookClubStatus.equals("0") && resp.isReceived.equals("1")) {
                //文案：“活动暂未开始·敬请期待”
                binding.textReceive.setText("活动暂未开始·敬请期待");
                // As in the bought branch, only the notice text changes; the list and preview
                // views keep their earlier visibility.
                binding.textReceive.setVisibility(View.VISIBLE);
            } else {
                // Also reached when isReceived is "1" but club status is not "0", or when
                // isReceived is neither "0" nor "1".
                binding.llBookView.setVisibility(View.GONE);
                binding.recyclerOriginalBook.setVisibility(View.VISIBLE);
                readOriginalBookAdapter = new ReadOriginalBookAdapter();
                if (resp.bookList.size() == 1) {
                    binding.recyclerOriginalBook.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
                } else {
                    binding.recyclerOriginalBook.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
                }
                binding.recyclerOriginalBook.setAdapter(readOriginalBookAdapter);
                readOriginalBookAdapter.setNewData(resp.bookList);
                readOriginalBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class)
                                .post(new BookClubdetailLiveEvent(System.currentTimeMillis() + "", "读原书", "关联图书", readOriginalBookAdapter.getData().get(position).bookName != null ? readOriginalBookAdapter.getData().get(position).bookName : ""));
                        IntentManager.schemeJump(getLifecycleActivity(), readOriginalBookAdapter.getData().get(position).ebookJumpTo);
                    }
                });
            }
        }
    }


}
