/*
 * Shows the user's bookshelf as a three-column grid whose last tile always opens the scanner to
 * add a book. init sends two independent requests, one for the shelf and one for the rank.
 * onSuccess merges them in either arrival order through the rank field and the bookRackBean field.
 * Long-pressing a book removes it from the screen at once, then tells the server. A sticky
 * BookRackEvent "refresh" reloads the shelf, and the share button passes the latest shelf response
 * to BookRackShareActivity.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.main.ScanDataActivity;
import com.evdetix.app.adapter.mycenter.BookRackAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.BookRackBeanReq;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.event.BookRackEvent;
import com.evdetix.app.presenter.mycenter.BookRackPresenter;
import com.evdetix.app.thirdparty.zxing.activity.CaptureActivity;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookRackActivity extends BaseMvpActivity<ViewImpl, BookRackPresenter> implements ViewImpl<Object> {
    private static final String TAG = "BookRackActivity";

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.bookrack_rv_booklist)
    RecyclerView bookrack_rv_booklist;

    /**
     * Holds the shelf's books plus one placeholder appended last, so index size() - 1 is always
     * the add tile.
     */
    private List<BookRackBeanResp.BooksBean> booksBeanList;
    private BookRackAdapter bookRackAdapter;
    /**
     * The latest shelf response. It is null until a "booksOnShelf" success arrives, and its books
     * list lines up index by index with booksBeanList apart from the trailing tile.
     */
    private BookRackBeanResp bookRackBean;
    /**
     * Holds the latest rank, applied in onSuccess to each shelf response that arrives.
     * 0 means none has arrived yet.
     */
    private int rank = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_bookrack;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.bookcase, true, 1, R.drawable.ico_back, true, 1, R.drawable.ico_share, true);
        registerBack();
        rightDo();
        audioListener();
        EventBus.getDefault().register(this);

        booksBeanList = new ArrayList<>();
        bookRackAdapter = new BookRackAdapter(mContext, booksBeanList);
        bookrack_rv_booklist.addItemDecoration(new RecyclerSpace(8, ContextCompat.getColor(mContext, R.color.graybg)));
        bookrack_rv_booklist.setNestedScrollingEnabled(false);
        // Three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        bookrack_rv_booklist.setLayoutManager(gridLayoutManager);
        bookrack_rv_booklist.setItemAnimator(new DefaultItemAnimator());
        bookrack_rv_booklist.setAdapter(bookRackAdapter);

        //条目短点击事件
        bookRackAdapter.setOnItemClickListener(new BookRackAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The same analytics event is recorded for every tap, whether on the add tile or
                // on a book.
                UMengUtils.eventBuriedPoint(R.string.v1_my_bookrack_addbook);
                // A tap on the last tile opens the scanner. Any other tap opens the book's detail
                // by its ISBN-13.
                if (position == booksBeanList.size() - 1) {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ScanDataActivity.class);
                    intent.putExtra("codedContent", booksBeanList.get(position).getIsbn13());
                    startActivity(intent);
                }
            }
        });

        //条目长点击事件
        bookRackAdapter.setOnItemLongClickListener(new BookRackAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                // A long press on the add tile does nothing.
                if (position != booksBeanList.size() - 1) {
                    final TwoDialog twoDialog = new TwoDialog("", "从书架中移除本书", "移除", "取消");
                    twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                        @Override
                        public void oneDialog() {
                            //执行移除操作
                            BookRackBeanReq bookRackBeanReq = new BookRackBeanReq();
                            // The id is read before the item is removed. Both lists drop the same
                            // index, for example books [A,B] shown as [A,B,add]: removing position
                            // 1 drops B from each. The server is told only after the UI has
                            // changed.
                            bookRackBeanReq.setBook_id(booksBeanList.get(position).getId());
                            booksBeanList.remove(position);
                            bookRackBean.getBooks().remove(position);
                            bookRackAdapter.notifyDataSetChanged();
                            mPresenter.remove_from_bookself(mContext, bookRackBeanReq);
                            twoDialog.dismiss();
                        }
                    });
                    twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                        @Override
                        public void twoDialog() {
                            twoDialog.dismiss();
                        }
                    });
                    showDialog(twoDialog, "twoDialog");
                }
            }
        });

        // Neither request waits for the other, so the rank may arrive before or after the shelf.
        mPresenter.booksOnShelf(mContext);
        mPresenter.booksRank(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    protected void rightDoWhat() {
        super.rightDoWhat();
        UMengUtils.eventBuriedPoint(R.string.v1_my_bookrack_share);
        Intent intent = new Intent(mContext, BookRackShareActivity.class);
        // Sends the last shelf response, carrying whatever rank has been applied to it.
        intent.putExtra("data", bookRackBean);
        startActivity(intent);
    }

    @Override
    public void onError() {
        // Failures are only logged. The grid keeps its current contents.
        Log.e(TAG, "onError: 請求錯誤???");
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        if ("booksOnShelf".equals(resultCode) && object != null) {
            bookRackBean = (BookRackBeanResp) object;
            // Applies the latest rank received so far to this shelf response.
            if (rank != 0) {
                bookRackBean.setRank(rank);
            }
            // The list is rebuilt from the response each time, then the add tile is appended again
            // at the end.
            booksBeanList.clear();
            booksBeanList.addAll(bookRackBean.getBooks());
            //添加图书
            BookRackBeanResp.BooksBean booksBean = new BookRackBeanResp.BooksBean();
            // The placeholder carries only a name and no id or ISBN.
            booksBean.setName("添加图书");
            booksBeanList.add(booksBean);
            bookRackAdapter.notifyDataSetChanged();
        } else if ("booksRank".equals(resultCode) && object != null) {
            // Example: the rank arrives first with no shelf yet, so it is only stored and is
            // applied when the shelf response arrives.
            Integer rank1 = (Integer) object;
            rank = rank1;
            if (bookRackBean != null) {
                bookRackBean.setRank(rank1);
            }
        }
        // This is a separate check, not part of the chain above. A false removal result reloads
        // the shelf, which brings back the book already taken off the screen.
        if ("remove_from_bookself".equals(resultCode) && object != null) {
            if ((boolean) object) {
                ToastUtil.makeShortText(mContext, R.string.delete_the_success);
            } else {
                mPresenter.booksOnShelf(mContext);
            }
        }
    }

    @Override
    protected BookRackPresenter initPresenter() {
        return new BookRackPresenter();
    }

    @Override
    protected void fetchData() {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookRackEvent event) {
        // Concatenating with "" turns a null message into "null", so the equals call cannot fail.
        // A sticky event posted before registration is delivered when register runs.
        String s = "" + event.getmMsg();
        Log.d("bookrack_event", s);
        if (s.equals("refresh")) {
            mPresenter.booksOnShelf(mContext);
        }
    }

    @Override
    public void onBackPressed() {
        // When opened with isH5 set, back returns RESULT_OK to the caller.
        if (getIntent().getBooleanExtra("isH5", false)) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
