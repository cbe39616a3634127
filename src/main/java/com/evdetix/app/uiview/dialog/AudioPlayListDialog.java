/*
 * Bottom-anchored dialog that lists an album's audio items. newInstance stores the list, the
 * listener and the album identifiers in static fields, and the lifecycle methods read them back
 * once the fragment exists. init wires the cancel, order and download buttons and passes a row tap
 * to the OnPlayListener before dismissing. onResume swaps in a layout manager that caps the list
 * at four rows and pins the window to the bottom at full width. The order button reverses the
 * stored list object in place, so the caller's list is reordered too, and the download button
 * hands the whole list to AudioDownloadListActivity.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.AudioDownloadListActivity;
import com.evdetix.app.adapter.player.AudioPlayListAdapter;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.bean.player.LocationAudioPlayerBeanResp;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class AudioPlayListDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "AudioPlayListDialog";
    /**
     * Kept in static fields rather than the Bundle, so every instance reads whatever the latest
     * newInstance call stored. The order toggle mutates this list in place.
     */
    private static List<LocationAudioPlayerBeanResp> mLocationAudioPlayerBeanRespList;
    private static Activity mContext;
    private TextView dialog_audioplaylist_tv_cancel;
    private ImageView dialog_audioplaylist_iv_download;
    private ImageView dialog_audioplaylist_iv_order;
    private AudioPlayListAdapter audioPlayListAdapter;
    private RecyclerView dialog_audioplaylist_rv_list;
    /**
     * Tracks which way the order icon points: true means it is unrotated. Each tap flips it
     * together with one reversal of the list.
     */
    private boolean isorder = true;
    private static OnPlayListener mOnPlayListener;
    private static String mClass_id, mAlbum_id, mAlbum_name;
    private static boolean isowned;


    /**
     * Copies the arguments into the static fields before building the dialog. The Bundle attached
     * as arguments is empty, so these values live only in the static fields.
     */
    public static AudioPlayListDialog newInstance(Activity context, OnPlayListener onPlayListener, List<LocationAudioPlayerBeanResp> locationAudioPlayerBeanRespList, String class_id, String album_id, String album_name, boolean isowned) {
        mContext = context;
        mLocationAudioPlayerBeanRespList = locationAudioPlayerBeanRespList;
        mOnPlayListener = onPlayListener;
        mClass_id = class_id;
        mAlbum_id = album_id;
        mAlbum_name = album_name;
        AudioPlayListDialog dialog = new AudioPlayListDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;

    }

    /**
     * Builds a plain Dialog around the inflated dialog_audioplaylist layout and sets the
     * dialogAnim window animation before the content is attached.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_audioplaylist, null);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_audioplaylist;
    }

    /**
     * Receives the content view from BaseDialog, sends all three button clicks to onClick, and
     * sets up the list with a divider of size 1 in the grayline color.
     */
    @Override
    protected void init(Bundle savedInstanceState, View content) {
        dialog_audioplaylist_tv_cancel = (TextView) content.findViewById(R.id.dialog_audioplaylist_tv_cancel);
        dialog_audioplaylist_iv_download = (ImageView) content.findViewById(R.id.dialog_audioplaylist_iv_download);
        dialog_audioplaylist_iv_order = (ImageView) content.findViewById(R.id.dialog_audioplaylist_iv_order);
        dialog_audioplaylist_rv_list = (RecyclerView) content.findViewById(R.id.dialog_audioplaylist_rv_list);
        dialog_audioplaylist_tv_cancel.setOnClickListener(this);
        dialog_audioplaylist_iv_order.setOnClickListener(this);
        dialog_audioplaylist_iv_download.setOnClickListener(this);
        dialog_audioplaylist_rv_list.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(getActivity(),R.color.grayline)));
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        // With nested scrolling off, the list does not pass scroll events on to an enclosing
        // scrolling parent.
        dialog_audioplaylist_rv_list.setNestedScrollingEnabled(false);
        dialog_audioplaylist_rv_list.setLayoutManager(linearLayoutManager);
        dialog_audioplaylist_rv_list.setItemAnimator(new DefaultItemAnimator());
        dialog_audioplaylist_rv_list.setAdapter(audioPlayListAdapter);
        audioPlayListAdapter.setOnItemClickListener(new AudioPlayListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the static list directly, so the listener gets the item at
                // that index in the current order, whether reversed or not.
                mOnPlayListener.onPlayListener(mLocationAudioPlayerBeanRespList.get(position), position);
                dismiss();
            }

            // Download taps on single rows are ignored; downloading goes through the header button
            // handled in onClick.
            @Override
            public void onDownLoadClick(View view, int position) {

            }

        });
    }


    /**
     * This runs after init, so the layout manager set here replaces the FullyLinearLayoutManager
     * installed there.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 限制高度展示
        dialog_audioplaylist_rv_list.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                // The first row's measured height is used as the height of every row. For example,
                // with six items and 60-pixel rows the list is 60 × 4 = 240 high, and with three
                // items it is 60 × 3 = 180. With no children yet, the default measurement applies.
                if (getChildCount() > 0) {
                    View firstChildView = recycler.getViewForPosition(0);
                    measureChild(firstChildView, widthSpec, heightSpec);
                    if (mLocationAudioPlayerBeanRespList.size() > 4) {
                        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), firstChildView.getMeasuredHeight() * 4);
                    } else {
                        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), firstChildView.getMeasuredHeight() * mLocationAudioPlayerBeanRespList.size());
                    }
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });

        // 限制宽度和高度
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The window takes full width and content height at the bottom of the screen, so the sheet
        // grows with the list up to the four-row cap.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static Activity reference when the dialog is destroyed, so the static field
        // does not keep the Activity past this point.
        mContext = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_audioplaylist_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_audioplaylist_iv_order:
                // Each branch rotates the order icon 180 degrees about its center over 200 ms;
                // fill-after keeps the final angle. It then reverses the list and redraws every
                // row, so two taps return both icon and list to where they started.
                if(isorder){
                    isorder = false;
                    Animation rotateAnimation = new RotateAnimation(0.0F, -180.0F,
                            Animation.RELATIVE_TO_SELF, 0.5F,
                            Animation.RELATIVE_TO_SELF, 0.5F);
                    rotateAnimation.setDuration(200L);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setFillEnabled(true);
                    dialog_audioplaylist_iv_order.startAnimation(rotateAnimation);
                    Collections.reverse(mLocationAudioPlayerBeanRespList);
                    audioPlayListAdapter.notifyDataSetChanged();
                } else {
                    isorder = true;
                    RotateAnimation ra = new RotateAnimation(-180.0F, 0.0F,
                            Animation.RELATIVE_TO_SELF, 0.5F,
                            Animation.RELATIVE_TO_SELF, 0.5F);
                    ra.setDuration(200L);
                    ra.setFillEnabled(true);
                    ra.setFillAfter(true);
                    dialog_audioplaylist_iv_order.startAnimation(ra);
                    Collections.reverse(mLocationAudioPlayerBeanRespList);
                    audioPlayListAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.dialog_audioplaylist_iv_download:
                // An empty list starts nothing. Otherwise the list is passed as a Serializable
                // extra, and the cast throws ClassCastException if the runtime List type is not
                // Serializable. The album name goes as title, along with the album id.
                if(mLocationAudioPlayerBeanRespList.size()>0){
                    Intent intent = new Intent(getActivity(), AudioDownloadListActivity.class);
                    intent.putExtra("audiolist",(Serializable) mLocationAudioPlayerBeanRespList);
                    intent.putExtra("title", mAlbum_name);
                    intent.putExtra("album_id", mAlbum_id);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.dialog_push_in,R.anim.dialog_push_out);
                }
                break;
        }
    }

    /**
     * Callback that receives the tapped item and its index in the list's current order.
     */
    public interface OnPlayListener{
        void onPlayListener(LocationAudioPlayerBeanResp bean, int position);
    }
}
