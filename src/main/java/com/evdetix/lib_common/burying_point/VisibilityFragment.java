/*
 * Each lifecycle or visibility hook leads into checkVisibility. That method recomputes the state,
 * fires callbacks only when the state flips, then rechecks child VisibilityFragments so nested
 * ones follow their parent. Two fields hold the state: the last computed visibility and whether
 * the first show has happened.
 */
package com.evdetix.lib_common.burying_point;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment that works out when it is really seen (resumed, not hidden, user-visible hint set,
 * and its parent seen too) and dispatches the IFragmentVisibility callbacks on each change.
 */
public class VisibilityFragment extends Fragment implements IFragmentVisibility {

    private boolean visible;
    /**
     * Cleared on the first show, so later shows call onVisibleExceptFirst instead of
     * onVisibleFirst.
     */
    private boolean firstVisible = true;

    public VisibilityFragment() {
    }

    public VisibilityFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public boolean isVisibleToUser() {
        return visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisibility(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false, so a pausing fragment counts as unseen whatever the other conditions are.
        checkVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Uses isResumed so that un-hiding a fragment that is not resumed does not report it as
        // visible.
        checkVisibility(isResumed());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisibility(isResumed());
    }

    private void checkVisibility(boolean resumed) {
        Fragment parent = getParentFragment();
        // No parent, or a parent that is not a VisibilityFragment, counts as visible.
        boolean parentVisible = !(parent instanceof VisibilityFragment) || ((VisibilityFragment) parent).isVisibleToUser();
        boolean now = resumed && !isHidden() && getUserVisibleHint() && parentVisible;
        // Repeat calls with the same outcome do nothing, so callbacks fire only on a change.
        if (now == visible) {
            return;
        }
        visible = now;
        if (now) {
            // onVisible runs on every show, before the first-show or later-show callback.
            onVisible();
            if (firstVisible) {
                firstVisible = false;
                onVisibleFirst();
            } else {
                onVisibleExceptFirst();
            }
        } else {
            onInvisible();
        }
        // Children are rechecked only while the fragment is added, since getChildFragmentManager
        // needs an attached host.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof VisibilityFragment) {
                    ((VisibilityFragment) child).checkVisibility(child.isResumed());
                }
            }
        }
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onVisibleFirst() {
    }

    @Override
    public void onVisibleExceptFirst() {
    }

    @Override
    public void onInvisible() {
    }
}
