/*
 * Shows a full-screen, swipeable preview of the image list passed in the launching intent. It
 * starts at a given index and displays a position counter. Two intent flags decide whether a
 * delete button and a save button appear. Deleting removes the current entry from the list,
 * refreshes the adapter and posts a sticky event with the removed index to the default EventBus. A
 * single tap on a photo switches the top bar and status bar between a shown state and a
 * full-screen state.
 */
package com.evdetix.app.thirdparty;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.event.SubmitToPracticeImagesEvent;
import com.evdetix.app.utils.BitmapUtils;
import com.evdetix.app.utils.StringUtil;
import com.lzy.imagepicker.view.SystemBarTintManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImagePreviewServiceActivity extends BaseActivity implements View.OnClickListener, ImagePreviewAdapter.PhotoViewLongClickListener, ImagePreviewAdapter.PhotoViewClickListener {
    private ImagePreviewAdapter imagePreviewAdapter;
    private List<String> list;
    private ViewPagerZoom viewPagerZoom;
    /**
     * Zero-based index of the page on screen. It starts from the "cutPosition" extra (0 when
     * absent), the page-change listener keeps it current, and setTVdes reads it.
     */
    private int mCurrentPosition = 0;
    private TextView tvDes;
    private ImageView btn_back;
    private TextView tv_save;
    private ImageView btn_del;
    RelativeLayout content;
    /**
     * Paints a coloured view behind the translucent status bar. onImageSingleTap switches its
     * colour between the primary dark colour and black.
     */
    protected SystemBarTintManager tintManager;
    protected View topBar;
    @Override
    public int getLayoutID() {
        return R.layout.activity_image_preview_service;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        content = (RelativeLayout) findViewById(R.id.content);
        tvDes = (TextView) findViewById(R.id.tv_des);
        viewPagerZoom = (ViewPagerZoom) findViewById(R.id.imagePreview_vpz);
        btn_back=(ImageView) findViewById(R.id.btn_back);
        tv_save=(TextView)findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_del = (ImageView) findViewById(R.id.btn_del);

        // The "submit" extra is false when absent and decides whether images can be deleted from
        // this screen.
        if(getIntent().getBooleanExtra("submit",false)){
            btn_del.setVisibility(View.VISIBLE);
        }else{
            btn_del.setVisibility(View.GONE);
        }

        // The "save" extra is false when absent and decides whether the action that writes the
        // current image to a file is shown.
        if(getIntent().getBooleanExtra("save",false)){
            tv_save.setVisibility(View.VISIBLE);
        }else{
            tv_save.setVisibility(View.GONE);
        }

        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(ImagePreviewServiceActivity.this)
                        .setTitle("是否删除该图片")
                        .setMessage("是否删除该图片")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The index is captured before removal because the pager may then
                                // point at the following image. The event has to carry the deleted
                                // position, for example 2 when the third of five images is
                                // removed.
                                int postion = viewPagerZoom.getCurrentItem();
                                list.remove( viewPagerZoom.getCurrentItem());
                                imagePreviewAdapter.notifyDataSetChanged();
                                // Removing the last image leaves nothing to show, so the screen
                                // closes. finish() only schedules the close, so the counter update
                                // and event post below still run.
                                if (list.size() == 0){
                                    finish();
                                }
                                setTVdes();
                                // A sticky post keeps the latest event on the bus, so a subscriber
                                // that registers later still receives it.
                                EventBus.getDefault().postSticky(new SubmitToPracticeImagesEvent( postion ));
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show();
            }
        });

        // From KitKat on, the status bar is made translucent so the layout extends beneath it, and
        // the tint manager fills that strip.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        tintManager=new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);
        topBar=findViewById(R.id.top_bar);
        // Moves the top bar down by the status bar height so it is not drawn beneath the
        // translucent bar.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
            layoutParams.topMargin = StringUtil.getStatusHeight(this);
            topBar.setLayoutParams(layoutParams);
        }
        // The "image" extra must hold the image list, because the adapter, the counter and
        // deletion all read this list.
        list = getIntent().getStringArrayListExtra("image");
        mCurrentPosition = getIntent().getIntExtra("cutPosition", 0);
        imagePreviewAdapter = new ImagePreviewAdapter(this, list);
        viewPagerZoom.setAdapter(imagePreviewAdapter);
        imagePreviewAdapter.setListener(this);
        imagePreviewAdapter.setPhotoViewLongClickListener(this);
        viewPagerZoom.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                setTVdes();
            }
        });
        // Jumps to the start page without animation. The page listener does not fire when the
        // start index equals the pager's current item, for example 0, so the counter is set
        // directly afterwards.
        viewPagerZoom.setCurrentItem(mCurrentPosition, false);
        setTVdes();
    }

    public void setTVdes(){
        // Fills the counter string resource with a one-based position and the total. For example,
        // mCurrentPosition 1 with five images gives 2 and 5.
        tvDes.setText(getString(R.string.ip_preview_image_count, mCurrentPosition + 1, list.size()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:{
                finish();

            }
            break;
            case R.id.tv_save:
                saveImage();
                break;
        }
    }
    private void saveImage() {
        // Saves the image on the page currently shown. The file name is the
        // current time in milliseconds plus ".jpg".
        BitmapUtils.saveImageToFileFromUrl(mContext,System.currentTimeMillis()+".jpg",list.get(viewPagerZoom.getCurrentItem()));
    }

    @Override
    public void OnPhotoTapListener(View view, float v, float v1) {
        onImageSingleTap();
    }

    /**
     * Only the top bar's visibility decides which state follows. The shown state has the bar
     * visible with the primary dark tint. The hidden state slides the bar out, uses a black tint
     * and hides the status bar.
     */
    public void onImageSingleTap(){
        if (topBar.getVisibility()==View.VISIBLE){
            topBar.setAnimation(AnimationUtils.loadAnimation(this,R.anim.top_out));
            topBar.setVisibility(View.GONE);
            tintManager.setStatusBarTintResource(R.color.black);
            // System UI flags on the content view need API 16, so on older versions only the bar
            // and the tint change.
            if(Build.VERSION.SDK_INT>=16) {
                //隐藏状态栏
                content.setSystemUiVisibility( View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }else{
            topBar.setAnimation(AnimationUtils.loadAnimation(this,R.anim.top_in));
            topBar.setVisibility(View.VISIBLE);
            tintManager.setStatusBarTintResource(R.color.ip_color_primary_dark);
            if(Build.VERSION.SDK_INT>=16) {
                //显示状态栏，布局延伸到状态栏下方
                content.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

    }

    /**
     * Long presses are received but do nothing.
     */
    @Override
    public void onLongClick(View v, int position) {

    }

    /**
     * Sets or clears the translucent-status window flag with a bitwise OR or AND-NOT, which leaves
     * the other flags unchanged. It then writes the attributes back to the window.
     */
    @TargetApi(value= Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
