/*
 * Base class for every screen: onCreate locks portrait, styles the status bar, runs the befInit
 * hook, pushes the activity onto the static mActivities stack, inflates getLayoutID(), binds views
 * with ButterKnife and then calls init(), so subclasses supply only the layout id and init. The
 * static stack lets finishActivities close every instance of one class and exit close them all,
 * while onDestroy removes the instance again. Shared helpers draw the title bar, show a single
 * loading dialog and fragment dialogs, and refresh a play button from the application's audio
 * state. A sticky EventBus event triggers that refresh, and AndPermission requests report back
 * through overridable hooks.
 */
package com.evdetix.app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookListActivity;
import com.evdetix.app.activity.ebook.ReaderActivity;
import com.evdetix.app.activity.main.HomeBookActivity;
import com.evdetix.app.activity.main.HomeLessonActivity;
import com.evdetix.app.activity.main.SearchesActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.bean.player.AudioPlayStatisticalBean;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.event.BaseActivityEvent;
import com.evdetix.app.receiver.NetReceiver;
import com.evdetix.app.statusbar.StatusBarUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.dialog.LoadingDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.StatusBarUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有的Activity对象继承该对象
 */
public abstract class BaseActivity extends AppCompatActivity implements NetReceiver.NetEventHandle{

    /**
     * Passed as leftType or rightType to setTitle; any other value still shows that side's layout
     * but leaves its text and image views as they were.
     */
    protected final int TITLE_TYPE_TEXT = 0;//标题
    protected final int TITLE_TYPE_IMG = 1;//图片
    public static final int GOTO_SETTING_REQUEST_CODE = 1000;
    /**
     * Created by the first onCreate; finishActivities and exit dereference it without a null
     * check, so they need at least one activity to have been created.
     */
    public static Stack<BaseActivity> mActivities;//管理activity
    /**
     * Set to this just after setContentView; the click listeners and the instanceof checks below
     * read it.
     */
    protected Context mContext;
    protected Unbinder mUnbinder;
    private BaseApplication baseApplication;
    /**
     * Null until setright is called, and setPlayButtionState returns early while it is null.
     */
    private ImageView imageView;//播放按钮

    private NetReceiver netReceiver;
    private NetReceiver.NetEventHandle    netEventHandle; //网络处理类
    private final static String TAG = "BaseActivity";
    /**
     * At most one loading dialog is held; each show call dismisses the previous one before
     * creating a new one.
     */
    private LoadingDialog loadingDialog;

    private View contentView;
    private Activity activity;
    private ActivityManager service;

    /**
     * Empty hook for subclasses to override.
     */
    protected void refreshData() {}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is locked for every subclass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);    //竖屏

        baseApplication = BaseApplication.getApplication();
        activity = this;
        // A positive return is fed back as the light mode to apply; zero or less falls back to a
        // fixed gray status bar color.
        int statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this);
        if (statusBarLightMode > 0) {
            StatusBarUtils.setStatusBarLightMode(this, statusBarLightMode);
        } else {
            StatusBarUtil.setStatusBarColor(this, R.color.gray_b7b9b7, false);
        }

        if (mActivities == null) {
            mActivities = new Stack<>();
        }

        // Runs before the push and before the layout is inflated, so subclass setup here happens
        // before any view exists.
        befInit();

        mActivities.push(this);

        // Must come before ButterKnife.bind, which looks views up in the inflated layout; init
        // runs after the bind so bound fields are ready.
        setContentView(getLayoutID());

        mContext = this;
        //进行布局文件的绑定
        mUnbinder = ButterKnife.bind(this);
        init(savedInstanceState);

        netEventHandle = this;

        // The application keeps this second list apart from mActivities.
        BaseApplication.activities.add(this);



        // Creates the directory, with any missing parents, whenever it is absent at creation time.
        if (!ConstantCode.DESTDIR.exists()) {
            ConstantCode.DESTDIR.mkdirs();
        }
    }

    /**
     * Init之前需要做的工作
     */
    protected void befInit(){

    }

    /**
     * 获取到页面的布局
     *
     * @return 布局的id 文件
     */
    protected abstract int getLayoutID();

    /**
     * 初始化视图元素
     *
     * @param savedInstanceState 状态
     */
    protected abstract void init(Bundle savedInstanceState);


    /**
     * Matches by exact class with ==, so subclasses of cls are not closed. Matches go into temp
     * first because removing from mActivities while iterating it would throw
     * ConcurrentModificationException. Example: stack [Home, Reader, Reader] with cls Reader
     * finishes both Readers and leaves Home.
     */
    public static void finishActivities(Class<? extends BaseActivity> cls) {
        if (!mActivities.empty()) {
            Stack<BaseActivity> temp = new Stack<BaseActivity>();

            for (BaseActivity baseActivity : mActivities) {
                if (baseActivity != null && baseActivity.getClass() == cls) {
                    temp.push(baseActivity);
                }
            }

            for (BaseActivity baseActivity : temp) {
                mActivities.remove(baseActivity);
                baseActivity.finish();
            }

        }
    }

    /**
     * Finishes every stacked activity not already finishing and then clears the stack; when the
     * stack is empty nothing happens, not even System.exit.
     */
    public static void exit(boolean isAppExit) {

        if (!mActivities.empty()) {

            for (BaseActivity baseActivity : mActivities) {
                if (baseActivity != null && !baseActivity.isFinishing()) {
                    baseActivity.finish();
                }
            }
            // Cleared after the loop rather than inside it, for the same iteration reason as
            // finishActivities; the later remove(this) in each onDestroy then finds nothing.
            mActivities.clear();

            if (isAppExit) {
                System.exit(0);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Analytics session and page tracking use the fully qualified class name, and onPause ends
        // the same page.
        MobclickAgent.onResume(this);

        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);

        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Any loading dialog is dismissed before the views are unbound and the window goes away.
        dismissLoadingDialog();
        //解绑
        mUnbinder.unbind();

        if (mActivities != null) {
            mActivities.remove(this);
        }

        if (contentView != null) {

            contentView = null;

            setContentView(R.layout.view_null);
        }
        //取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // super.onDestroy runs last, after all cleanup.
        super.onDestroy();
    }

    /**
     * Builds a new dialog on each call. The key listener consumes back presses, so the dialog can
     * only be cancelled by an outside touch when isCanceled is true, or by dismissLoadingDialog.
     */
    public void showLoadingDialog(int color, boolean isCanceled) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }


        loadingDialog = new LoadingDialog(this);

        loadingDialog.setLoadingBackground(color);
        DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // 修改键盘事件，回退屏蔽加载框
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    // Only the first event of a back press is consumed; held-key repeats with a
                    // count above zero return false and get the dialog's default handling.
                    return true;
                }
                return false;
            }
        };
        loadingDialog.setOnKeyListener(keylistener);

        loadingDialog.setCanceledOnTouchOutside(isCanceled);

        // Skips showing on a window that is already being torn down.
        if (!isFinishing()) {

            loadingDialog.show();
        }
    }

    /**
     * Keeps the dialog's default background and, unlike the color overload, shows without checking
     * isFinishing.
     */
    public void showLoadingDialog(boolean isCanceled) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = new LoadingDialog(this);
        DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // 修改键盘事件，回退屏蔽加载框
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        };
        loadingDialog.setOnKeyListener(keylistener);

        loadingDialog.setCanceledOnTouchOutside(isCanceled);
        loadingDialog.show();
    }

    public void showLoadingDialog() {
        // Color.parseColor reads #AARRGGBB, so this is black at alpha 0x7e (126 of 255), about
        // half opaque; outside touches do not cancel.
        showLoadingDialog(Color.parseColor("#7e000000"), false);
    }

    public void dismissLoadingDialog() {
        // The reference is kept, so a later show call dismisses it again without effect.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP finishes every activity above an existing cls instance in the task
     * and hands it the intent through onNewIntent instead of recreating it.
     */
    @Deprecated
    public void backToActivity(Class<? extends BaseActivity> cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 网络状态监听的注册
     */
    private void registerReceiver() {
        netReceiver = new NetReceiver();
        //IntentFilter的作用主要是用来过滤掉一些信息的
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //注册广播接收者
        registerReceiver(netReceiver, intentFilter);
    }

    /**
     * Empty by default; subclasses override it to react to network changes.
     */
    @Override
    public void netState(NetWorkUtil.NetState netCode) {
    }

    /**
     * Does nothing when finishing or when this dialog instance is already added, since adding the
     * same fragment twice throws.
     */
    public void showDialog(BaseDialog dialog, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!isFinishing()&&!dialog.isAdded()) {
            transaction.add(dialog, tag);
            try {
                // A commit after the state has been saved throws IllegalStateException; it is
                // caught, and the dialog is simply not shown.
                transaction.commit();
            } catch (Exception e) {
                //忽略提交时的异常
            }
        }
    }

    /**
     * 自定义标题栏
     *
     * @param title    标题
     * @param left     是否显示左边按钮
     * @param leftType 左边按钮的类型：文字/图片
     * @param l        左边需要的数据 String/Integer
     * @param right    是否显示右边按钮
     * @param rightType 右边按钮类型：文字/图片
     * @param r 右边需要的数据 String/Integer
     * @param isaudio 播放按钮确定是否隐藏显示。
     */
    protected void setTitle(Object title, boolean left, int leftType, Object l, boolean right, int rightType, Object r, boolean isaudio) {
        // Same as the full overload with the search icon hidden.
        setTitle(title,left,leftType,l,right,rightType,r,isaudio,false);

    }

    /**
     * 自定义标题栏，参数同上
     *
     * @param isSearch 是否显示搜索按钮
     */
    protected void setTitle(Object title, boolean left, int leftType, Object l, boolean right, int rightType, Object r, boolean isaudio,boolean isSearch) {
        // Any exception is swallowed, for example a NullPointerException when the layout lacks one
        // of these ids, so the steps after the failing view are silently skipped.
        try {

            TextView tvTitle = findViewById(R.id.tv_title);//标题
            TextView tvLeft = findViewById(R.id.tv_title_left);//左边文字
            LinearLayout llLeft = findViewById(R.id.ll_title_left);//左边layout
            ImageView ivLeft = findViewById(R.id.iv_title_left);//左边图片
            TextView tvRight = findViewById(R.id.tv_title_right);//右边文字
            ImageView ivRight = findViewById(R.id.iv_title_right);//右边图片
            LinearLayout llRight = findViewById(R.id.ll_title_right);//右边layout
            ImageView audio = findViewById(R.id.iv_title_audio);//播放条图片
            ImageView ivTitleSearch = findViewById(R.id.iv_title_search);

            /**
             * title的设置  string和int的设置
             */
            if (title != null) {//判断传进来的int或者string的值
                // A null title leaves the title view untouched; an empty string or a non-positive
                // Integer makes it INVISIBLE, keeping its space. Any other type is ignored.
                if (title instanceof String) {
                    if (!TextUtils.isEmpty((String) title)) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText((String) title);
                    } else {
                        tvTitle.setVisibility(View.INVISIBLE);
                    }
                } else if (title instanceof Integer) {
                    // An Integer is treated as a string resource id, and only positive ids are
                    // set.
                    if ((Integer) title > 0) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText((Integer) title);
                    } else {
                        tvTitle.setVisibility(View.INVISIBLE);
                    }
                }
            }

            if (left) {
                llLeft.setVisibility(View.VISIBLE);
                // Text mode accepts a String or a string resource id; other types keep the old
                // text. Image mode needs an Integer drawable id, and a String is ignored.
                if (leftType == TITLE_TYPE_TEXT) {
                    ivLeft.setVisibility(View.GONE);
                    tvLeft.setVisibility(View.VISIBLE);
                    if (l instanceof String) {
                        tvLeft.setText((String) l);
                    } else if (l instanceof Integer) {
                        tvLeft.setText((Integer) l);
                    }
                } else if (leftType == TITLE_TYPE_IMG) {
                    ivLeft.setVisibility(View.VISIBLE);
                    tvLeft.setVisibility(View.GONE);
                    if (l instanceof Integer) {
                        ivLeft.setImageResource((Integer) l);
                    }
                }
            } else {
                // INVISIBLE rather than GONE, so the title row keeps the slot's width.
                llLeft.setVisibility(View.INVISIBLE);
            }

            /**
             * 右边layout的状态设置   string和int的设置
             */
            if (right) {
                // Mirrors the left side rules, using r and rightType.
                llRight.setVisibility(View.VISIBLE);
                if (rightType == TITLE_TYPE_TEXT) {
                    ivRight.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    if (r instanceof String) {
                        tvRight.setText((String) r);
                    } else if (r instanceof Integer) {
                        tvRight.setText((Integer) r);
                    }
                } else if (rightType == TITLE_TYPE_IMG) {
                    ivRight.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.GONE);
                    if (r instanceof Integer) {
                        ivRight.setImageResource((Integer) r);
                    }
                }
            } else {
                llRight.setVisibility(View.INVISIBLE);
            }

            /**
             * 播放条的显示与隐藏控制
             */
            if (isaudio){
                // Hidden means GONE, so the play icon takes no space; its click handler is
                // attached separately by audioListener.
                audio.setVisibility(View.VISIBLE);
                audio.setClickable(true);
            }else {
                audio.setVisibility(View.GONE);
                audio.setClickable(false);
            }

            if(isSearch){
                // The click handler is attached separately by searchListener.
                ivTitleSearch.setVisibility(View.VISIBLE);
                ivTitleSearch.setClickable(true);
            }else {
                ivTitleSearch.setVisibility(View.GONE);
                ivTitleSearch.setClickable(false);
            }

        } catch (Exception e) {

        }
    }


    /**
     * 左边
     * 点击返回事件
     */
    protected void registerBack() {
        // Must run after the layout is set, because the layout is dereferenced without a null
        // check; the click goes to leftDoWhat so subclasses can change it.
        LinearLayout llLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        llLeft.setOnClickListener(new View.OnClickListener() {//点击返回事件
            @Override
            public void onClick(View view) {
                leftDoWhat();//点击返回事件
            }
        });
    }

    /**
     * 右边
     * 点击事件
     *
     * @return 右边layout
     */
    protected View rightDo() {
        // Returned so the caller can adjust the layout; clicks are routed to the overridable
        // rightDoWhat.
        LinearLayout llRight = findViewById(R.id.ll_title_right);
        llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightDoWhat();
            }
        });
        return llRight;
    }

    /**
     * 音频播放界面
     * 播放条的点击事件
     */
    protected void audioListener() {
        // The null check lets layouts without the play icon skip this.
        ImageView llRight = findViewById(R.id.iv_title_audio);
        if (llRight!=null){
            llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The bean is read at click time, so the latest played item is used; when it
                    // is null the click does nothing.
                    AudioPlayStatisticalBean audioStatistical = baseApplication.getAudioStatistical();

                    if (audioStatistical != null) {

                        Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                        intent.putExtra("noArguments", true);
                        intent.putExtra("class_id", audioStatistical.getEpisodeId());
                        intent.putExtra("class_name", audioStatistical.getName());
                        intent.putExtra("album_id", audioStatistical.getSerialId());
                        intent.putExtra("time", audioStatistical.getPlayTime());

                        startActivity(intent);

                        // The hook runs after the player screen is started.
                        onAudioClick();

                    }
                }
            });
        }

    }

    /**
     * 播放条点击后的回调，在子类中实现
     */
    protected void onAudioClick() {

    }

    /**
     * 搜索监听
     *
     */
    protected void searchListener() {
        // No null check: the layout must contain iv_title_search.
        findViewById(R.id.iv_title_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchesActivity.class));

                // mContext is this activity, so the analytics event depends on the subclass; other
                // subclasses log no event.
                if (mContext instanceof HomeLessonActivity) {
                    UMengUtils.eventBuriedPoint(R.string.v1_main_home_readservice_search);
                } else if (mContext instanceof EBookListActivity) {
                    UMengUtils.eventBuriedPoint(R.string.v1_main_home_ebooklist_search);
                } else if (mContext instanceof HomeBookActivity) {
                    UMengUtils.eventBuriedPoint(R.string.v1_main_home_book_search);
                }

            }
        });
    }


    /**
     * 自定义点击事件，在子类中实现
     */
    protected void rightDoWhat() {//自定义右边点击事件
    }


    protected void leftDoWhat() {//自定义左边点击事件
        // Finishes every stacked instance of the same class, not just this one; two stacked
        // ReaderActivity screens would both close.
        finishActivities(getClass());
    }

    public void setright(ImageView iv) {//自定义播放条
        // imageView belongs to this activity, so a later refresh only updates the view set here.
        imageView = iv;
        // Passing 0 means setActivityPlayButton never uses a custom image here.
        setPlayButtionState(0);
    }

    public void setright(ImageView iv, int imgId) {
        imageView = iv;
        setPlayButtionState(imgId);
    }

    private void setPlayButtionState(int resourceId) {
        if (imageView == null)
            return;
        // Branches on the application's audio player value. 1 and 2 always show the button; 0
        // shows it only when a statistical bean exists. Any other value leaves the button
        // unchanged.
        if (baseApplication.getAudioIsPlayer() == 1) {
            imageView.setVisibility(View.VISIBLE);
            //加载播放器开始按钮
            ImageLoader.load(mContext, R.mipmap.com_audioplayer_start, imageView, R.mipmap.icon_message_frequency);
        } else if (baseApplication.getAudioIsPlayer() == 2) {
            imageView.setVisibility(View.VISIBLE);
            setActivityPlayButton(resourceId);
        } else if (baseApplication.getAudioIsPlayer() == 0) {
            if (baseApplication.getAudioStatistical() == null) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                setActivityPlayButton(resourceId);
            }
        }
    }

    private void setActivityPlayButton(int resurceId) {
        // A custom id is used only by NewAlbumActivity and only when positive; otherwise
        // BookDetailActivity gets its fixed icon and every other screen the default one.
        if (this instanceof NewAlbumActivity && resurceId > 0) {
            imageView.setImageResource(resurceId);
        } else if (this instanceof BookDetailActivity) {
            imageView.setImageResource(R.mipmap.ico_bookdetail_play);
        } else
            imageView.setImageResource(R.mipmap.icon_message_frequency);
    }

    /**
     * 接收EventBus事件
     *
     * @param msg 消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseActivityEvent msg) {

        // Sticky, so a subscriber receives the last posted event when it registers, on the main
        // thread. A null message would throw here. "refreshSetright" passes 0, so a custom
        // NewAlbumActivity image set through setright(iv, imgId) reverts to the default icon.
        switch (msg.getmMsg()) {
            case "refreshSetright"://刷新播放按钮
                setPlayButtionState(0);
                break;
            default:
                break;
        }

    }

    /**
     * Empty hook for subclasses to override.
     */
    protected void requestData() {
    }

    /**
     * 申请权限
     *
     * @param permissions 需要的权限
     * @param hint 提示
     */
    public void getPermission(String[] permissions, String hint) {
        // Uses mContext, so it must be called after onCreate. When the library asks for a
        // rationale, a dialog lets the user resume the request with execute or drop it with
        // cancel.
        AndPermission.with(mContext)
                .permission(permissions)
                .rationale(new Rationale() {
                    @Override
                    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
                        final TwoDialog twoDialog =new TwoDialog(getString(R.string.Warm_tips),
                            getString(R.string.rationale_again),getString(R.string.ok),
                            getString(R.string.cancel));
                        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
                            @Override
                            public void oneDialog() {
                                twoDialog.dismiss();
                                // execute resumes the pending request, which then ends in
                                // onGranted or onDenied.
                                executor.execute();
                            }
                        });
                        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
                            @Override
                            public void twoDialog() {
                                twoDialog.dismiss();
                                executor.cancel();
                                // Refusing inside ReaderActivity closes every ReaderActivity
                                // instance.
                                if (mContext instanceof ReaderActivity){
                                    finishActivities(ReaderActivity.class);
                                }
                            }
                        });
                        showDialog(twoDialog,"twoDialog");
                    }
                })
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        onPermissionGranted();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The denial toast is shown before the subclass hook runs.
                        ToastUtil.makeLongText(mContext,"请打开下载权限");
                        onPermissionDenied();
                    }
                }).start();
    }

    /**
     * Both hooks are empty by default and run after the user answers.
     */
    protected void onPermissionGranted(){}//权限
    protected void onPermissionDenied(){}//权限

    protected void showHintLoginDialog(){
        final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips), getString(R.string.hint_login),getString(R.string.go_login)
                , getString(R.string.cancel));
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
                // gotoLogin is empty here, so choosing this button only dismisses unless a
                // subclass overrides it.
                gotoLogin();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                twoDialog.dismiss();
            }
        });
        showDialog(twoDialog,"twoDialog");
    }

    protected void gotoLogin(){

    }

    protected void showDeleteCommentDialog(final String momentsId) {
        // Labels are passed cancel then ok, the reverse of the other dialogs, and the listeners
        // follow that order: the one-listener only dismisses, while the two-listener dismisses and
        // calls deleteComment.
        final TwoDialog twoDialog = new TwoDialog(getString(R.string.Warm_tips), getString(R.string.delete_comment)
                , getString(R.string.cancel), getString(R.string.ok));
        twoDialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                twoDialog.dismiss();
            }
        });
        twoDialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                twoDialog.dismiss();
                // momentsId is captured as final so the listener can pass it on later.
                deleteComment(momentsId);
            }
        });
        showDialog(twoDialog,"showDeleteCommentDialog");
    }

    /**
     * Empty hook that receives the captured id once deletion is confirmed.
     */
    protected void deleteComment(final String momentsId){

    }
}
