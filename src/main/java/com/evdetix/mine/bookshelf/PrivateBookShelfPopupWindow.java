/*
 * Asks the user to confirm switching the bookshelf between private and public.
 * changeBookShelfStyle fills in the icon, title, message and both button labels, and it sends an
 * analytics event. Depending on the mode, the two buttons swap their confirm and cancel roles.
 * Either button dismisses the popup. The listener fires only for the button whose text equals the
 * confirm label set by changeBookShelfStyle, so the handlers depend on those exact strings.
 */
package com.evdetix.mine.bookshelf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.lib_common.SensorsManager;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class PrivateBookShelfPopupWindow extends BasePopupWindow {
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivIcon;
    /**
     * Optional; while it is null the confirm button only dismisses.
     */
    private OnBottomClickListener listener;

    public PrivateBookShelfPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_private_book_shelf);
        initView();
    }

    public void setOnBottomClickListener(OnBottomClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        tvTitle = getContentView().findViewById(R.id.tvPopTitle);
        tvContent = getContentView().findViewById(R.id.tvContent);
        ivIcon = getContentView().findViewById(R.id.ivPopIcon);
        tvLeft = getContentView().findViewById(R.id.tvLeft);
        tvRight = getContentView().findViewById(R.id.tvRight);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This button confirms only after changeBookShelfStyle(1) has set the private
                // label here; in public mode it is the cancel button.
                if (tvLeft.getText().toString().equals("设为私密") && listener != null) {
                    listener.onSetPrivate(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This mirrors the left button and confirms only in public mode. Both directions
                // fire the same onSetPrivate callback, so the listener must use its own knowledge
                // of the current mode to tell which change was confirmed.
                if (tvRight.getText().toString().equals("设为公开") && listener != null) {
                    listener.onSetPrivate(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * @param type 1：私密
     */
    public void changeBookShelfStyle(int type) {
        // Any value other than 1, including 0, selects the public-mode texts and unlock icon.
        if (type == 1) {
            //变为私密 神策统计
            SensorsManager.newInstance().bookShelfClick("确定将书架设为私密？");
            ivIcon.setImageResource(R.mipmap.icon_book_shelf_lock_big);
            tvTitle.setText("确定将书架设为私密？");
            tvRight.setText("我再想想");
            tvLeft.setText("设为私密");
            tvContent.setText("设为私密书架后，书架信息仅本人可查看。");
        } else {
            //变为公开 神策统计
            SensorsManager.newInstance().bookShelfClick("将书架设为公开");
            ivIcon.setImageResource(R.mipmap.icon_book_shelf_unlock_big);
            tvTitle.setText("确定将书架设为公开？");
            tvLeft.setText("我再想想");
            tvRight.setText("设为公开");
            tvContent.setText("设为公开书架后，所有访客可查看你的书架信息。");
        }
    }

    /**
     * onSetPrivate is called for both the private and the public confirmation.
     */
    public interface OnBottomClickListener {
        void onSetPrivate(View clickView);
    }

}
