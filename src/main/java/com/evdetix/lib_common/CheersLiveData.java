package com.evdetix.lib_common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 新添加的观察者不会收到订阅之前已设置的值（去除粘性事件）。
 */
public class CheersLiveData<T> extends SingleLiveEvent<T> {

	@Override
	public void observe(LifecycleOwner owner, Observer<? super T> observer) {
		// Registering first makes the wrapper exist in mObservers before its version is aligned.
		// The version reads as unset meanwhile, so an owner already started is not handed the
		// value set before.
		int version = swapVersion(-1);
		try {
			super.observe(owner, observer);
		} finally {
			swapVersion(version);
		}
		hookObserve(observer);
	}

	/**
	 * Sets LiveData's mVersion and returns the one it had.
	 */
	private int swapVersion(int version) {
		try {
			Field mVersion = LiveData.class.getDeclaredField("mVersion");
			mVersion.setAccessible(true);
			int old = mVersion.getInt(this);
			mVersion.setInt(this, version);
			return old;
		} catch (Exception e) {
			e.printStackTrace();
			return version;
		}
	}

	/**
	 * 反射获取到LiveData内部的mObservers不安全的map,通过value获取Observer对象内部的mLastVersion,最后将LiveData的mVersion设置到mLastVersion中即可
	 * @param observer
	 */
	private void hookObserve(Observer<? super T> observer) {
		// Relies on private androidx LiveData field and method names; a library change lands in
		// the catch and the observer stays sticky.
		try {
			//获取LiveData内部的mObserves对象
			Field mObservers = LiveData.class.getDeclaredField("mObservers");
			mObservers.setAccessible(true);
			Object mObserversObj = mObservers.get(this);
			//mObservers.get的对象是SafeIterableMap
			//获取get（）方法
			Method get = mObserversObj.getClass().getDeclaredMethod("get", Object.class);
			get.setAccessible(true);
			Object invokeEntry = get.invoke(mObserversObj, observer);
			Object observerWraper = null;
			if(invokeEntry instanceof Map.Entry) {
				observerWraper = ((Map.Entry)invokeEntry).getValue();
			}
			// No wrapper is found when observe did not register the observer.
			if(observerWraper == null) {
				return;
			}

			//获取ObserverWrapper中的mLastVersion字段
			Field mLastVersion = observerWraper.getClass().getSuperclass().getDeclaredField("mLastVersion");
			mLastVersion.setAccessible(true);
			//获取当前LiveData的mVersion字段
			Field mVersion = LiveData.class.getDeclaredField("mVersion");
			mVersion.setAccessible(true);
			//将LiveData的mVersion值设置给ObsererWrapper对象的mLastVersion
			mLastVersion.set(observerWraper, mVersion.get(this));

			mObservers.setAccessible(false);
			get.setAccessible(false);
			mLastVersion.setAccessible(false);
			mVersion.setAccessible(false);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
