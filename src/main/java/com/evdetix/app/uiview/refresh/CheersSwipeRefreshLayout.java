/*
 * Extends SuperSwipeRefreshLayout with its own header and an optional footer. It turns the
 * parent's pull and push callbacks into label, arrow-rotation and spinner changes, and forwards
 * refresh and load-more to one RequestDataListener. The constructor only reads the footer flag,
 * which defaults to true. init must be called explicitly to build the views and install the
 * listeners, so setAddFooterView only has an effect when it is called before init.
 * hideProgressView only hides the header spinner; it leaves the header text and arrow as they are.
 */
package com.evdetix.app.uiview.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdetix.app.R;

public class CheersSwipeRefreshLayout extends SuperSwipeRefreshLayout {
    /**
     * The view fields stay null until init runs createFooterView and createHeaderView. When the
     * footer is disabled the footer fields stay null, and nothing touches them because the push
     * listener is never installed.
     */
    private ImageView footer_iv_image;
    private TextView footer_tv_text;
    private ProgressBar footer_pb_view;

    private ImageView head_iv_image;
    private ProgressBar head_pb_view;
    private TextView head_tv_text;
    private RequestDataListener mListener;
    private boolean isAddFooterView;

    public CheersSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public CheersSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public boolean isAddFooterView() {
        return isAddFooterView;
    }

    /**
     * 是否添加 footerView
     *
     * @param addFooterView addFooterView
     */
    public void setAddFooterView(boolean addFooterView) {
        isAddFooterView = addFooterView;
    }

    private void initView(Context context, AttributeSet attrs) {
        // The flag comes from the layout XML. getBoolean falls back to true when the attribute is
        // absent, and the TypedArray must be recycled once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheersSwipeRefreshLayout);
        // first attribute of the CheersSwipeRefreshLayout styleable
        isAddFooterView = a.getBoolean(0, true);
        a.recycle();
    }

    /**
     * init reads isAddFooterView at call time. A value changed afterwards neither adds nor removes
     * the footer.
     */
    public void init(final Context mContext) {
        setHeaderViewBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        setHeaderView(createHeaderView(mContext));// add headerView
        setTargetScrollWithLayout(true);
        if (isAddFooterView) {
            setFooterView(createFooterView(mContext));
            setOnPushLoadMoreListener(new OnPushLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // While loading, the footer hides its arrow and shows the loading text. The
                    // footer progress bar is left as createFooterView set it.
                    footer_tv_text.setText(R.string.loading);
                    footer_iv_image.setVisibility(View.GONE);
                    if (mListener != null) {
                        mListener.onLoadMore();
                    }
                }

                @Override
                public void onPushDistance(int distance) {
                }

                @Override
                public void onPushEnable(boolean enable) {
                    // enable is true once the push has gone far enough to trigger: the text reads
                    // as release-to-load and the arrow sits at 0°. Below that point the text asks
                    // to pull and the arrow is flipped to 180°.
                    footer_tv_text.setText(enable ? R.string.Loosen_the_load :
                            R.string.Pull_on_loading);
                    footer_iv_image.setVisibility(View.VISIBLE);
                    footer_iv_image.setRotation(enable ? 0 : 180f);
                }
            });
        }
        setOnPullRefreshListener(new OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The header switches to its refreshing state: arrow hidden, spinner shown and
                // clicks turned off. Only then is the caller told.
                head_tv_text.setText(mContext.getString(R.string.is_refreshing));
                head_iv_image.setVisibility(View.GONE);
                head_pb_view.setVisibility(View.VISIBLE);
                setClickable(false);
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
                // The header rotates the opposite way to the footer: 180° when a release would
                // refresh, 0° otherwise.
                head_tv_text.setText(enable ? mContext.getString(R.string.Loosen_the_refresh) : mContext.getString(R.string.pull_to_refresh));
                head_iv_image.setVisibility(View.VISIBLE);
                head_iv_image.setRotation(enable ? 180f : 0);
            }
        });
    }

    private View createFooterView(Context mContext) {
        View mFootView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer, null);
        footer_pb_view = (ProgressBar) mFootView.findViewById(R.id.footer_pb_view);
        footer_tv_text = (TextView) mFootView.findViewById(R.id.footer_tv_text);
        footer_iv_image = (ImageView) mFootView.findViewById(R.id.footer_iv_images);
        footer_pb_view.setVisibility(View.GONE);
        footer_iv_image.setVisibility(View.VISIBLE);
        footer_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        footer_tv_text.setText(R.string.The_top_pull_loads_more);
        return mFootView;
    }


    private View createHeaderView(Context context) {
        View mHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_head, null);
        head_pb_view = (ProgressBar) mHeaderView.findViewById(R.id.head_pb_view);
        head_tv_text = (TextView) mHeaderView.findViewById(R.id.head_tv_text);
        head_iv_image = (ImageView) mHeaderView.findViewById(R.id.head_iv_image);
        head_tv_text.setText(context.getString(R.string.pull_to_refresh));
        head_iv_image.setVisibility(View.VISIBLE);
        head_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        head_pb_view.setVisibility(View.GONE);
        return mHeaderView;
    }

    /**
     * Call this once a refresh is done. It only hides the spinner and does not bring back the
     * arrow or reset the text; the next onPullEnable does that.
     */
    public void hideProgressView(){
        head_pb_view.setVisibility(GONE);
    }

    public void setRequestDataListener(RequestDataListener listener) {
        this.mListener = listener;
    }

    /**
     * onRefresh and onLoadMore are each called after the matching header or footer view has
     * switched to its loading state. When no listener is set, the views still change.
     */
    public interface RequestDataListener {
        void onRefresh();

        void onLoadMore();
    }


}
