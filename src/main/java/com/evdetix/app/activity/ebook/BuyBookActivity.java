/*
 * Shows the price of one e-book passed in the launching Intent and lets the user buy it, then
 * opens or downloads the purchased EPUB. Tapping buy leads to PayActivity when the "login_mode"
 * preference is true; otherwise it goes through gotoLoginActivity, which hands control to
 * LoginAspect. On a successful payment result, or an "ebook_detail" response showing the book is
 * bought, findBook looks for the file and either opens ReaderActivity or starts a download.
 * Download progress, failure and completion come back as messages to DownloadFileHandler, which
 * acts only while isFront is true.
 */
package com.evdetix.app.activity.ebook;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.bean.ebook.EBookInfoBean;
import com.evdetix.app.constant.UserConstant;
import com.evdetix.app.event.EbookReadEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.dialog.EbookDetailDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.FileUtils;
import com.evdetix.app.utils.MD5;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.ref.SoftReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import zlc.season.rxdownload3.core.Mission;

public class BuyBookActivity extends BaseMvpActivity<ViewImpl, EBookPresenter> implements ViewImpl<Object>, View.OnClickListener {

    @BindView(R.id.buy_book_iv_book)
    RoundAngleImageView buyBookIvBook;
    @BindView(R.id.buy_book_tv_book_name)
    TextView buyBookTvBookName;
    @BindView(R.id.buy_book_tv_book_buy)
    ShapeTextView buyBookTvBookBuy;
    @BindView(R.id.buy_book_tv_book_vip_price)
    TextView buy_book_tv_book_vip_price;
    @BindView(R.id.buy_book_tv_download)
    TextView buy_book_tv_download;
    @BindView(R.id.buy_book_tv_hint)
    TextView buy_book_tv_hint;

    /**
     * Read from the "bookInfo" Serializable extra in init; initView, payment and download code
     * dereference it without a null check.
     */
    private EBookInfoBean bookInfo;
    /**
     * Local EPUB file name: the MD5 of the book name plus ".epub", set in onActivityResult and
     * findBook before any download starts.
     */
    public String bookName;
    /**
     * Download returned by RxManager, kept so the error dialog's continue action can restart it.
     */
    public Mission mission;
    /**
     * True only between onResume and onPause; the handler skips progress text and the reader jump
     * while this is false.
     */
    public boolean isFront = false;
    /**
     * Folder where findBook last looked: UserConstant.EBOOK_PATH first, then the app's file cache
     * folder.
     */
    private String dirPath;
    /**
     * Created in onActivityResult and passed to the downloader in onPermissionGranted; onDestroy
     * clears it.
     */
    private DownloadFileHandler mHandler;
    private boolean isFirst = true;

    // Cached @Login annotation of gotoLoginActivity and its join point descriptor for LoginAspect
    private static Annotation loginAnnotation;
    private static JoinPoint.StaticPart gotoLoginStaticPart;

    static {
        // Fills gotoLoginStaticPart once, when the class loads, so every gotoLoginActivity call
        // can build its join point from it.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BuyBookActivity.java", BuyBookActivity.class);
        gotoLoginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "gotoLoginActivity", "com.evdetix.app.activity.ebook.BuyBookActivity", "",
                        "", "", "void"), 153);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_buy_book;
    }

    /**
     * Loads the book before any view work, so onResume's initView, which runs after this, finds
     * bookInfo set.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            bookInfo = (EBookInfoBean) intent.getSerializableExtra("bookInfo");
        }
        // An empty title is used when no book came in the Intent.
        setTitle(bookInfo == null ? "" : bookInfo.getBookName(), true, 1, R.drawable.ico_back, false, 0, "", false);
        registerBack();


    }

    /**
     * Runs on every onResume, so returning from the VIP page or from payment redraws the price
     * labels from the current "luke_vip" preference. The three checks run in order, so a later
     * block can overwrite text or visibility set by an earlier one.
     */
    private void initView() {
        ImageLoader.load(this, bookInfo.getCoverPath(), buyBookIvBook, R.mipmap.default_vertical);
        buyBookTvBookName.setText(bookInfo.getBookName());
        boolean isLukeVip = (boolean) SharedPreferencesUtils.get(mContext, "luke_vip",false);
        if (UserUtils.isStopPrimeSale(mContext)){
            if (isLukeVip){
                // The span skips the first two characters and covers the currency sign, the space
                // and the price: with price "9.90" the text has 8 characters and the strikethrough
                // covers indices 2 to 8, that is "¥ 9.90".
                SpannableStringBuilder span = new SpannableStringBuilder("原价¥ " + bookInfo.getPrice());
                //用横线划掉文字
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                //SPAN.SPAN_EXCLUSIVE_EXCLUSIVE:SPAN的使用范围为:前后都不包括
                span.setSpan(strikethroughSpan, 2, bookInfo.getPrice().length()+4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                buy_book_tv_book_vip_price.setText(span);
                buy_book_tv_book_vip_price.setTextColor(getResources().getColor(R.color.gray_333333));
                buyBookTvBookBuy.setText("会员价 ¥ " + bookInfo.getVipPrice());
            }else{
                buyBookTvBookBuy.setText("定价 ¥ " + bookInfo.getPrice());
                buy_book_tv_book_vip_price.setVisibility(View.GONE);
            }
        }

        if (UserUtils.isStopPrimeServer(mContext)){
            buyBookTvBookBuy.setText("定价 ¥ " + bookInfo.getPrice());
            buy_book_tv_book_vip_price.setVisibility(View.GONE);
        }
        if (!UserUtils.isStopPrimeServerOrSale(mContext)) {
            if (isLukeVip){
                SpannableStringBuilder span = new SpannableStringBuilder("原价¥ " + bookInfo.getPrice());
                //用横线划掉文字
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                //SPAN.SPAN_EXCLUSIVE_EXCLUSIVE:SPAN的使用范围为:前后都不包括
                span.setSpan(strikethroughSpan, 2, bookInfo.getPrice().length()+4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                buy_book_tv_book_vip_price.setText(span);
                buy_book_tv_book_vip_price.setTextColor(getResources().getColor(R.color.gray_333333));
                buyBookTvBookBuy.setText("会员价 ¥ " + bookInfo.getVipPrice());
            }else{
                buy_book_tv_book_vip_price.setText("会员价¥ " + bookInfo.getVipPrice() + " >>");
                buy_book_tv_book_vip_price.setTextColor(getResources().getColor(R.color.red_e53d3d));
                buyBookTvBookBuy.setText("定价 ¥ " + bookInfo.getPrice());
                // The VIP-price label is clickable only in this branch, where onClick can then
                // open LukeVipInfoActivity.
                buy_book_tv_book_vip_price.setOnClickListener(this);
            }
        }


    }

    /**
     * Wired through the generated view binding with a debouncing listener, so rapid double taps
     * cause one call.
     */
    @OnClick({R.id.buy_book_tv_book_buy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.buy_book_tv_book_buy:
                if ((boolean) SharedPreferencesUtils.get(mContext, "login_mode", false)) {
                    gotoPayActivity();
                } else {
                    gotoLoginActivity();
                }
                break;
        }
    }

    // Runs the login check of LoginAspect around this method
    @Login(1)
    private void gotoLoginActivity() {
        try {
            JoinPoint point = Factory.makeJP(gotoLoginStaticPart, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint = new GotoLoginClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = BuyBookActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = BuyBookActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs when the closure proceeds and calls LoginAspect.beforeJoinPoint with the cached
     * annotation, reading it by reflection first if the cache is still empty.
     */
    static final void gotoLoginActivityBody(BuyBookActivity activity, JoinPoint point) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = loginAnnotation;
            if (annotation == null) {
                annotation = BuyBookActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                loginAnnotation = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @BindingPhone
    public void gotoPayActivity() {
        Intent intentPay = new Intent(mContext, PayActivity.class);
        intentPay.putExtra("id", bookInfo.getSerialId());
        intentPay.putExtra("type", "serial");
        intentPay.putExtra("give", false);
        startActivityForResult(intentPay, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Clears the free-book record for the signed-in user's "id" preference and this serial
            // id, since the book is now bought.
            DatabaseHelper.getInstance(mContext).deleteFreeBook(((String) SharedPreferencesUtils.get(mContext, "id", "")), bookInfo.getSerialId());
            bookName = MD5.MD5Encode(bookInfo.getBookName()) + ".epub";
            File file = new File(UserConstant.EBOOK_PATH, bookName);
            // The handler is created and findBook called only when the EPUB already exists in
            // EBOOK_PATH.
            if (file.exists()) {
                mHandler = new DownloadFileHandler(this);
                findBook();
            }
        }
    }

    private void findBook() {
        // Closes any open ReaderActivity and posts events so the detail page and the "ebook_list"
        // view can refresh to show the purchase, then marks the local copy as bought before it
        // goes to the reader.
        finishActivities(ReaderActivity.class);
        EventBus.getDefault().post(new EbookReadEvent("refreshEbookDetail"));
        PayEvent payEvent = new PayEvent("ebook_list");
        payEvent.setSerialId(bookInfo.getSerialId());
        EventBus.getDefault().post(payEvent);
        bookInfo.setIsBuy(1);
        bookName = MD5.MD5Encode(bookInfo.getBookName()) + ".epub";
        dirPath = UserConstant.EBOOK_PATH;

        // The path is built as dirPath + bookName with no separator added, so each folder string
        // must end in one for the lookup to match.
        if (FileUtils.isExists(dirPath + bookName)) {
            jumpReadActivity();
        } else {
            dirPath = FileUtils.getFileCacheDirPath(mContext);
            if (FileUtils.isExists(dirPath + bookName)) {
                jumpReadActivity();
            } else {
                // On any network other than "wifi", a dialog showing the file size asks first:
                // confirm downloads, and cancel opens the reader without the file.
                if (!NetWorkUtil.isNetworkStatus(mContext).equals("wifi")) {
                    EbookDetailDialog ebookDetailDialog = new EbookDetailDialog(mContext, bookInfo.getFileSize());
                    ebookDetailDialog.setOnDownloadListener(new EbookDetailDialog.onDownloadListener() {
                        @Override
                        public void startDownload() {
                            downloadFile();
                        }

                        @Override
                        public void cancelDownload() {
                            jumpReadActivity();
                        }
                    });
                    ebookDetailDialog.show();
                } else {
                    downloadFile();
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        initView();
    }

    /**
     * Swaps the buy and price views for the progress label. The download itself starts only in
     * onPermissionGranted, after storage permission is granted.
     */
    public void downloadFile() {
        buyBookTvBookBuy.setVisibility(View.GONE);
        buy_book_tv_hint.setVisibility(View.GONE);
        buy_book_tv_book_vip_price.setVisibility(View.GONE);
        buy_book_tv_download.setVisibility(View.VISIBLE);
        getPermission(Permission.Group.STORAGE, "");
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Passes mHandler so the download reports progress (what 1), failure (what 2) and
        // completion (what 100) back to this screen.
        mission = RxManager.getInstance().downloadEBook(mContext, bookInfo.getDocDownloadPath(), bookName, mHandler);
    }

    /**
     * Finishes this screen so going back from the reader does not return to the purchase page.
     */
    private void jumpReadActivity() {
        Intent intent = new Intent(this, ReaderActivity.class);
        intent.putExtra("eBookInfo", bookInfo);
        startActivity(intent);
        finish();
    }

    @Override
    protected EBookPresenter initPresenter() {
        return new EBookPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onDestroy() {
        // Drops queued download messages so none reach this activity after it is destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Holds the activity through a SoftReference so queued messages do not keep it alive; each
     * message does nothing once the reference is cleared.
     */
    private static class DownloadFileHandler extends Handler {
        private SoftReference<BuyBookActivity> softReferenceActivity;

        public DownloadFileHandler(BuyBookActivity buyBookActivity) {
            softReferenceActivity = new SoftReference<BuyBookActivity>(buyBookActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (softReferenceActivity != null && softReferenceActivity.get() != null) {
                // Every message's obj is cast to String before the switch; for progress it is the
                // percent text.
                String percent = (String) msg.obj;
                switch (msg.what) {
                    case 1:
                        if (softReferenceActivity.get().isFront) {
                            softReferenceActivity.get().buy_book_tv_download.setText("正在缓存 " + percent);
                        }
                        break;
                    case 2:
                        // Continue restarts the stored mission if one exists; cancel opens
                        // EBookDetailActivity for the same serial id and closes this screen.
                        TwoDialog twoDialog = new DialogHelper().setOnDialogListener(new DialogHelper.OnDialogListener() {
                            @Override
                            public void onContinue() {
                                if (softReferenceActivity.get().mission != null) {
                                    RxManager.getInstance().reDownload(softReferenceActivity.get().mission);
                                }
                            }

                            @Override
                            public void onCancel() {
                                Intent intent = new Intent(softReferenceActivity.get(), EBookDetailActivity.class);
                                intent.putExtra("id", softReferenceActivity.get().bookInfo.getSerialId());
                                softReferenceActivity.get().startActivity(intent);
                                softReferenceActivity.get().finish();
                            }
                        }).showDownloadErrorDialog(softReferenceActivity.get());
                        softReferenceActivity.get().showDialog(twoDialog, "DialogHelper");
                        break;
                    case 100:
                        if (softReferenceActivity.get().isFront) {
                            softReferenceActivity.get().jumpReadActivity();
                        }
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_book_tv_book_vip_price:
                // Checked again at click time because the listener set in initView stays attached
                // after later redraws.
                if (!UserUtils.isStopPrimeServerOrSale(mContext)){
                    Intent intent = new Intent(mContext, LukeVipInfoActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String path, Object response) {
        if ("ebook_detail".equals(path)) {
            if (response != null) {
                EBookDetailResp eBookDetailResp = (EBookDetailResp) response;
                if (eBookDetailResp.getIsBuy() == 0) {
                    gotoPayActivity();
                } else {
                    findBook();
                }
            }
        }

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String result) {

    }

    @Override
    public void onError(String path, String result) {

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
