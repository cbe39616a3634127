/*
 * A title bar with back, font-size, share and send-to-friend buttons that makes room for the
 * status bar above it. initView() inflates the layout and finds the buttons. It then sets this
 * view as their click handler, which only records analytics, and grows the title container by the
 * status bar height. registerListener() later replaces those handlers with ones that call the
 * matching OnViewClickListener method and then record the click; the right share button gets a
 * handler only there.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.lib_common.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SoundReadMaterialTitleView extends RelativeLayout implements View.OnClickListener {

    public static final int TITLE_TYPE_IMG = 1;


    private OnViewClickListener mOnViewClickListener;
    private ImageView mImageLeft;
    private Context mContext;
    private ImageView mTextRight;
    private ImageView mImageRight;
    private ConstraintLayout rlTitleLayout;
    /**
     * Wiring in registerListener(): shareCallback comes from tv_title_right, shareSnatchCallback
     * from the send-to-friend icon, backCallback from the left icon and fontSizeCallback from the
     * right icon.
     */
    public interface OnViewClickListener {
        void shareCallback(); // 分享：在点击事件中执行分享动作
        void shareSnatchCallback();
        void backCallback(); // 返回：在点击事件中执行返回动作
        void fontSizeCallback(); // 字号：在点击事件中执行字号控制动作
    }

    public SoundReadMaterialTitleView(Context context) {
        this(context, null);
    }

    public SoundReadMaterialTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundReadMaterialTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.sound_readmaterial_title_view_layout, this, true);

        mTextRight = findViewById(R.id.tv_title_right);
        mImageLeft = findViewById(R.id.iv_title_left);
        mImageRight = findViewById(R.id.iv_title_right);
        ivSendToFriend = findViewById(R.id.ivSendToFriend);
        rlTitleLayout = findViewById(R.id.rl_title);
        initListener();

        // Runs last, after rlTitleLayout has been found.
        setStatusBarPaddingAndHeight();
    }

    private ImageView ivSendToFriend;

    private void initListener() {
        // Until registerListener() is called, these buttons only record analytics through
        // onClick().
        mImageLeft.setOnClickListener(this);
        mImageRight.setOnClickListener(this);
        ivSendToFriend.setOnClickListener(this);
    }

    /**
     * The listener must be non-null, since the handlers call it without a check; calling this
     * again replaces all four handlers.
     */
    public void registerListener(OnViewClickListener listener) {

        mTextRight.setOnClickListener(v -> {
            listener.shareCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mImageLeft.setOnClickListener(v -> {
            listener.backCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mImageRight.setOnClickListener(v -> {
            listener.fontSizeCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivSendToFriend.setOnClickListener(v -> {
            listener.shareSnatchCallback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    protected void setStatusBarPaddingAndHeight() {
        if (Build.VERSION.SDK_INT >= 19) {//版本19及以上为状态栏留出高度
            // Stays -1 if the system dimen is not found, which gives a top padding of -1 and a
            // height 1px short of 45dp.
            int statusBarHeight = -1;
            //获取status_bar_height资源的ID
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            rlTitleLayout.setPadding(rlTitleLayout.getPaddingLeft(), statusBarHeight, rlTitleLayout.getPaddingRight(), rlTitleLayout.getPaddingBottom());
            // The height is the status bar height plus 45dp; for example, a 24dp bar at density 3
            // gives 72 + 135 = 207px. It is set during construction, before the first layout pass
            // reads the params.
            rlTitleLayout.getLayoutParams().height = statusBarHeight + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        }
    }


    /**
     * 设置监听器 {@link SoundReadMaterialTitleView.OnViewClickListener}.
     *
     * @param onViewClickListener
     */
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    @Override
    public void onClick(View view) {
        // Records the click only; the actual actions come from the handlers set in
        // registerListener().
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setIsCanSnatch(boolean isCanSnatch){
      if (isCanSnatch){
          ivSendToFriend.setVisibility(VISIBLE);
      }else {
          // Unlike INVISIBLE, GONE also frees the icon's space in the layout.
          ivSendToFriend.setVisibility(GONE);
      }
    }
}
