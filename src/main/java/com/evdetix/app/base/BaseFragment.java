package com.evdetix.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evdetix.app.uiview.dialog.TwoDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older fragments: inflates getLayoutID() and binds it with ButterKnife; once the
 * activity is created it runs init() and initView(), then lazyLoad() as soon as the fragment is
 * both set up and visible to the user.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;
    protected View mContentView;
    protected Unbinder mUnbinder;
    private boolean isPrepared;
    private boolean isLoaded;
    private boolean isRefresh;
    protected final String TAG = getClass().getSimpleName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(getLayoutID(), container, false);
        mUnbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        init(savedInstanceState, mContentView);
        isPrepared = true;
        onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    private void onVisible() {
        if (isPrepared && (!isLoaded || isRefresh) && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isLoaded = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract int getLayoutID();

    protected abstract void init(Bundle savedInstanceState, View contentView);

    protected abstract void initView();

    /** true: lazyLoad() runs every time the fragment is shown again, not only the first time. */
    protected void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /** Runs once the fragment is set up and first shown (each time it is shown, with setRefresh(true)). */
    protected void lazyLoad() {
    }

    protected void requestData() {
    }

    /** Called once a permission asked for by the fragment has been granted. */
    protected void onPermissionGranted() {
    }

    /** Asks whether to delete the comment; on "确定" deleteComment(momentsId) runs. */
    protected void showDeleteCommentDialog(final String momentsId) {
        final TwoDialog dialog = new TwoDialog("温馨提示", "您确定要删除此条评论么？", "取消", "确定");
        dialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                dialog.dismiss();
            }
        });
        dialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                dialog.dismiss();
                deleteComment(momentsId);
            }
        });
        if (mActivity != null) {
            mActivity.showDialog(dialog, "deleteComment");
        }
    }

    /** Deletes the comment once confirmed; subclasses that list comments send the request. */
    protected void deleteComment(String momentsId) {
    }
}
