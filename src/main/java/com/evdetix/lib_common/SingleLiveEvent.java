package com.evdetix.lib_common;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData for one-off events; observers are registered as given, so subclasses can reach their
 * wrappers in LiveData's observer map.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /** Sends an event without a value. */
    public void call() {
        setValue(null);
    }
}
