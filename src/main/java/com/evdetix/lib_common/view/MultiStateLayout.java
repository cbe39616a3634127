/*
 * Switches this frame between the children from its layout and overlay views for the error, empty,
 * loading and login states, each built on first use. setViewState creates the needed state view,
 * adds it as a child, then walks all children: the chosen state view is shown and every other
 * child is hidden. With no state view (content, or any unlisted number such as 4) the non-state
 * children are shown again. Empty-state settings are kept in fields and applied both at once, if
 * the view exists, and when it is first inflated, so they may be set before or after the state is
 * shown. Error and network error share one retry view.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdetix.lib_common.R;

/**
 * Shows its own content (the children from the layout) or one of the states laid over it:
 * 0 content, 1 error, 2 empty, 3 loading, 5 network error. Error states have a retry button that
 * calls the OnClickListener; the empty state shows an image and a text that can be changed, and its
 * back button (iv_back, when the empty layout has one) calls the OnEmptyBackListener; 6 (not logged in)
 * shows a login button that calls the OnLoginListener.
 */
public class MultiStateLayout extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_NET_ERROR = 5;
    public static final int STATE_LOGIN = 6;

    public interface OnClickListener {
        void requestData();
    }

    public interface OnEmptyBackListener {
        void onBack();
    }

    public interface OnLoginListener {
        void onLogin();
    }

    private int mViewState = STATE_CONTENT;
    private int mEmptyLayoutId = R.layout.layout_state_empty;
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mLoginView;
    private OnLoginListener mLoginListener;
    private OnClickListener mClickListener;
    private OnEmptyBackListener mEmptyBackListener;
    /**
     * 0 keeps the layout's own image; likewise mEmptyImageSize 0 keeps its size and a null
     * mEmptyText keeps its text.
     */
    private int mEmptyImageId;
    private CharSequence mEmptyText;
    private int mEmptyImageSize;
    /**
     * Boxed so that null can mean no colour was set; the loading view then gets no background.
     */
    private Integer mLoadBackgroundColor;
    private CharSequence mEmptyButtonText;
    private View.OnClickListener mEmptyButtonListener;

    public MultiStateLayout(Context context) {
        super(context);
    }

    public MultiStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        setViewState(state, 0);
    }

    /** height, when above 0, is the height the state view takes (the loading view, for one). */
    public void setViewState(int state, int height) {
        // Any value not matched below leaves stateView null, which brings the content children
        // back.
        mViewState = state;
        View stateView = null;
        if (state == STATE_EMPTY) {
            stateView = getEmptyView();
        } else if (state == STATE_ERROR || state == STATE_NET_ERROR) {
            stateView = getErrorView();
        } else if (state == STATE_LOADING) {
            stateView = getLoadingView();
        } else if (state == STATE_LOGIN) {
            stateView = getLoginView();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content is recognised only as a child that is none of the four state views, so views
            // added later by callers also count as content.
            boolean isStateView = child == mEmptyView || child == mErrorView || child == mLoadingView || child == mLoginView;
            if (isStateView) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else {
                child.setVisibility(stateView == null ? VISIBLE : GONE);
            }
        }
        // The height goes into the view's own layout params and is not reset by a later call with
        // height 0, so it stays for that view. The cast holds because each state view is added
        // here with FrameLayout params.
        if (stateView != null && height > 0) {
            LayoutParams lp = (LayoutParams) stateView.getLayoutParams();
            lp.height = height;
            stateView.setLayoutParams(lp);
        }
    }

    public void showLoadingView() {
        setViewState(STATE_LOADING);
    }

    public void setClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public void setLoginListener(OnLoginListener listener) {
        mLoginListener = listener;
    }

    public void setEmptyBackListener(OnEmptyBackListener listener) {
        mEmptyBackListener = listener;
    }

    /** Another layout for the empty state; it takes effect the next time the state is shown. */
    public void setEmptyLayoutId(int layoutId) {
        // Dropping the old view makes getEmptyView inflate the new layout; if the empty state is
        // on screen now, it is rebuilt at once.
        if (mEmptyView != null) {
            removeView(mEmptyView);
            mEmptyView = null;
        }
        mEmptyLayoutId = layoutId;
        if (mViewState == STATE_EMPTY) setViewState(STATE_EMPTY);
    }

    public void setLoadEmptyTest(int imageId, int textId) {
        setLoadEmptyTest(imageId, getContext().getString(textId));
    }

    public void setLoadEmptyTest(int imageId, CharSequence text) {
        mEmptyImageId = imageId;
        mEmptyText = text;
        // Does nothing until the empty view exists; getEmptyView applies the stored values when it
        // inflates it.
        bindEmptyView();
    }

    public void setLoadEmptyText(CharSequence text) {
        mEmptyText = text;
        bindEmptyView();
    }

    public void setEmptyImageSize(int size) {
        mEmptyImageSize = size;
        bindEmptyView();
    }

    /** Puts a button labelled text under the empty state's text; tapping it runs listener. */
    public void showEmptyButton(CharSequence text, View.OnClickListener listener) {
        mEmptyButtonText = text;
        mEmptyButtonListener = listener;
        bindEmptyView();
    }

    public void setLoadBackgroundColor(int color) {
        mLoadBackgroundColor = color;
        // If the loading view is not built yet, getLoadingView applies the stored colour when it
        // builds it.
        if (mLoadingView != null) mLoadingView.setBackgroundColor(color);
    }

    private View getEmptyView() {
        if (mEmptyView == null) {
            // Inflated with this as parent only to get FrameLayout params; addView below attaches
            // it.
            mEmptyView = LayoutInflater.from(getContext()).inflate(mEmptyLayoutId, this, false);
            View back = mEmptyView.findViewById(R.id.iv_back);
            // The back listener is read at tap time, so setEmptyBackListener works before or after
            // inflation.
            if (back != null) back.setOnClickListener(v -> {
                if (mEmptyBackListener != null) mEmptyBackListener.onBack();
            });
            addView(mEmptyView);
            // Applies image, text, size and button settings stored before the first showing.
            bindEmptyView();
        }
        return mEmptyView;
    }

    private void bindEmptyView() {
        if (mEmptyView == null) return;
        ImageView image = mEmptyView.findViewById(R.id.iv_load_empty);
        if (image != null) {
            if (mEmptyImageId != 0) image.setImageResource(mEmptyImageId);
            if (mEmptyImageSize > 0) {
                image.getLayoutParams().width = mEmptyImageSize;
                image.getLayoutParams().height = mEmptyImageSize;
                image.requestLayout();
            }
        }
        TextView text = mEmptyView.findViewById(R.id.tv_load_empty);
        if (text != null && mEmptyText != null) text.setText(mEmptyText);
        // The button is found by its tag, so repeated calls relabel one button instead of adding
        // more; it is added, as the last child, only when the empty layout's root can hold
        // children.
        if (mEmptyButtonText != null && mEmptyView instanceof ViewGroup) {
            Button button = mEmptyView.findViewWithTag("emptyButton");
            if (button == null) {
                button = new Button(getContext());
                button.setTag("emptyButton");
                ((ViewGroup) mEmptyView).addView(button);
            }
            button.setText(mEmptyButtonText);
            button.setOnClickListener(mEmptyButtonListener);
        }
    }

    private View getErrorView() {
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_state_retry, this, false);
            // Without a retry button in the layout, the whole error view takes the tap.
            View retry = mErrorView.findViewById(R.id.btn_loading_retry);
            (retry != null ? retry : mErrorView).setOnClickListener(v -> {
                if (mClickListener != null) {
                    // Loading is shown before requestData runs, so a state the listener sets, even
                    // synchronously, replaces it; with no listener a tap does nothing.
                    setViewState(STATE_LOADING);
                    mClickListener.requestData();
                }
            });
            addView(mErrorView);
        }
        return mErrorView;
    }

    private View getLoadingView() {
        if (mLoadingView == null) {
            FrameLayout loading = new FrameLayout(getContext());
            // Clickable, so taps on the loading overlay are consumed by it.
            loading.setClickable(true);
            ProgressBar progress = new ProgressBar(getContext());
            loading.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            if (mLoadBackgroundColor != null) loading.setBackgroundColor(mLoadBackgroundColor);
            mLoadingView = loading;
            // Match-parent params make it cover the whole layout, with its progress bar centred.
            addView(mLoadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return mLoadingView;
    }

    private View getLoginView() {
        if (mLoginView == null) {
            TextView login = new TextView(getContext());
            login.setText(R.string.go_login);
            login.setGravity(Gravity.CENTER);
            // The whole full-size text view is the tap target; the listener is read at tap time.
            login.setOnClickListener(v -> {
                if (mLoginListener != null) mLoginListener.onLogin();
            });
            mLoginView = login;
            addView(mLoginView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return mLoginView;
    }
}
