/*
 * Describes one share option as two int values and a channel name, all passed to the constructor;
 * getChannelName returns "" when the name is null.
 */
package com.evdetix.lib_common.bean;

public class ShareChannelBean extends BaseBean {

	private static final long serialVersionUID = 7973320377234413897L;

	private int imgId;

	private int textId;

	private String channelName;

	/**
	 * The two ints are stored as passed, with no range check, and the setters can replace them
	 * later.
	 */
	public ShareChannelBean(int imgId, int textId, String channelName) {
		this.imgId = imgId;
		this.textId = textId;
		this.channelName = channelName;
	}

	public int getImgId() {
		return imgId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public int getTextId() {
		return textId;
	}

	public void setTextId(int textId) {
		this.textId = textId;
	}

	public String getChannelName() {
		return channelName == null ? "" : channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

}
