/*
 * Keeps a short history of created BookDetailsActivity and InformationActivity instances, and
 * calls onBackPressed on the oldest one when the two screen types alternate. Only
 * onActivityCreated does any work. It drops finishing entries, and then, for the two tracked
 * types, process decides whether to trim the head of the list or back out of it before appending
 * the new activity. Soft references let the system reclaim activities that the list still holds.
 */
package com.evdetix.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.book.information.InformationActivity;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedList;

public class CustomActivityLifecycleCallBacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Tracked activities, oldest first: process appends at the tail and removes from the head.
     */
    private LinkedList<SoftReference<Activity>> mActivity = new LinkedList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Cleanup runs only here, when an activity is created. Entries whose referent was already
     * cleared fail notNull and stay in the list.
     */
    private void add(Activity activity) {
        Iterator<SoftReference<Activity>> iterator = mActivity.iterator();
        while (iterator.hasNext()) {
            SoftReference<Activity> activitySoftReference = iterator.next();
            if (notNull(activitySoftReference) && activitySoftReference.get().isFinishing()) {
                iterator.remove();
            }
        }
        // Other activity types are never added, so the list holds only instances of these two
        // classes.
        if (activity instanceof BookDetailsActivity || activity instanceof InformationActivity) {
            process(activity);
        }
    }

    private void process(Activity activity) {
        if (!mActivity.isEmpty()) {
            if (mActivity.size() > 1) {
                SoftReference<Activity> activitySoftReference = mActivity.get(1);
                if (notNull(activitySoftReference)) {
                    // Index 1 is the second-oldest entry. Example: with list [Details A,
                    // Information B] and a new Details C, B's name differs, so A is polled and
                    // gets onBackPressed, leaving [B, C]. If the new activity were Information E
                    // instead, the names match, the list is cleared, and only [E] remains.
                    if (!TextUtils.equals(getName(activitySoftReference.get()),getName(activity))) {
                        SoftReference<Activity> first = mActivity.poll();
                        if (notNull(first)) {
                            first.get().onBackPressed();
                        }
                    } else {
                        mActivity.clear();
                    }
                }
            } else {
                SoftReference<Activity> activitySoftReference = mActivity.get(0);
                if (notNull(activitySoftReference)) {
                    // With a single entry of the same class, that entry is dropped without being
                    // backed out, so the list keeps only the newest of that class.
                    if (TextUtils.equals(getName(activitySoftReference.get()),getName(activity))) {
                        mActivity.poll();
                    }
                }
            }
        }
        mActivity.add(new SoftReference<>(activity));
    }

    private String getName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    /**
     * False both for a null reference and for one whose activity was reclaimed, which guards each
     * get() call above.
     */
    private boolean notNull(SoftReference<Activity> activitySoftReference) {
        return !(activitySoftReference == null || activitySoftReference.get() == null);
    }

}
