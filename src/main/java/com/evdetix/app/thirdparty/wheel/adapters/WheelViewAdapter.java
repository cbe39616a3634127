package com.evdetix.app.thirdparty.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮视图适配器的接口。
 */
public interface WheelViewAdapter {
    
    /**
     * 获取项目的数量
     * @return 项目的数量
     */
    public int getItemsCount();
    
    /**
     * 获取一个给定的条目索引对应的条目视图
     * @param index 项目索引
     * @param cachedView 可用条目视图缓存
     * @param parent 父视图
     * @return 请求项目的视图
     */
    public View getItem(int index, View cachedView, ViewGroup parent);
    
    /**
     * 填补缺失项目值获取一个空项目视图
     * @param cachedView 可用条目视图缓存
     * @param parent 父视图
     * @return 空的项目视图
     */
    public View getEmptyItem(View cachedView, ViewGroup parent);

    /**
     * 注册滚轮视图适配器数据集观察员
     * @param observer 注册的观察者
     */
    public void registerDataSetObserver(DataSetObserver observer);
    
    /**
     * 注销滚轮视图适配器数据集观察员
     * @param observer 注册观察者之前
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}
