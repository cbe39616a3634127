package com.evdetix.app.thirdparty.wheel;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {
	
	/** 获取项目数量 */
	public int getItemsCount();
	
	/**
	 * 获取一个给定索引对应的条目
	 * @param index 项目条目
	 * @return 条目文本
	 */
	public String getItem(int index);
	
	/**
	 * 获取项目的最大长度
	 * @return 最大的长
	 */
	public int getMaximumLength();
}
