/*
 * A header bar that offers to resume playback of a named audio item, styled by product type.
 * setStage stores the product type that showContinuePlay reads to pick dark or light colours and
 * the theme tint for the arrow icon and the text. Calling setStage first matters, because
 * otherwise a null type is passed to ProductManager. showContinuePlay with an empty name hides the
 * whole view. A click on the bar hides it the same way and then calls OnContinuePlayListener.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.book.R;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class AudioHeadContinuePlayView extends ConstraintLayout implements View.OnClickListener {
    private Context mContext;
    private ConstraintLayout clContinuePlay;
    private ImageView ivContinuePlay;
    private TextView tvContinuePlay;
    private View viewLine;
    private OnContinuePlayListener mOnContinuePlayListener;
    private String mProductType;

    public void setOnContinuePlayListener(OnContinuePlayListener onContinuePlayListener){
        mOnContinuePlayListener = onContinuePlayListener;
    }

    public AudioHeadContinuePlayView(Context context) {
        this(context,null);
    }

    public AudioHeadContinuePlayView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All constructors end here, so the view is set up the same way whether it is created in code
     * or inflated from XML.
     */
    public AudioHeadContinuePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        // With attachToRoot set to true, the layout's children are added inside this
        // ConstraintLayout and the returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.head_audio_continue_play_layout,this,true);
        clContinuePlay = view.findViewById(R.id.cl_continue_play);
        ivContinuePlay = view.findViewById(R.id.iv_continue_play);
        tvContinuePlay = view.findViewById(R.id.tv_continue_play);
        viewLine = view.findViewById(R.id.viewLine);

        clContinuePlay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        if (v.getId() == R.id.cl_continue_play) {
            // Passing null runs the usual styling and then sets the view to GONE, so the bar is
            // hidden before the listener is called.
            showContinuePlay(null);
            if (mOnContinuePlayListener != null) mOnContinuePlayListener.continuePlay();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setStage(String productType){
        mProductType = productType;
    }

    public void showContinuePlay(String audioName){
        // checkIntensiveReading selects the dark colours for the bar and its divider. Every other
        // product type gets white with a light divider.
        if (ProductManager.newInstance().checkIntensiveReading(mProductType)){
            clContinuePlay.setBackgroundColor(getResources().getColor(R.color.public_color_0xff161616));
            viewLine.setBackgroundColor(ResUtils.INSTANCE.getResColor(R.color.public_color_0xff1c1c1c));
        }else {
            clContinuePlay.setBackgroundColor(getResources().getColor(R.color.public_white));
            viewLine.setBackgroundColor(ResUtils.INSTANCE.getResColor(R.color.public_color_0xfff3f3f3));
        }
        // The icon tint and the text colour both come from this one theme colour, so they always
        // match.
        int productThemeColorId = ProductManager.newInstance().getProductThemeColorId(mProductType);
        int textColor = mContext.getResources().getColor(productThemeColorId);
        Drawable drawable = ResUtils.INSTANCE.getDrawable(R.drawable.icon_play_list_right);
        drawable.setTint(textColor);
        ivContinuePlay.setImageDrawable(drawable);
        tvContinuePlay.setTextColor(textColor);
        // This method never makes the view visible again. Once it is GONE, a later call with a
        // name updates only the text until some caller changes the visibility.
        if(!TextUtils.isEmpty(audioName)){
            tvContinuePlay.setText("继续播放："+audioName);
        }else{
            setVisibility(GONE);
        }
    }

    public interface OnSortListener{
        void sort(boolean isForward);
    }

    public interface OnDownloadListener{
        void download();
    }

    /**
     * Called after the bar has hidden itself in response to a click.
     */
    public interface OnContinuePlayListener{
        void continuePlay();
    }

    public interface OnNotListenListener{
        void notListen(boolean isNeedShow);
    }

}
