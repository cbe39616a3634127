/*
 * Extends the epub library's book information with reading time, progress and sync state for one
 * user's copy of a book. These are public fields with defaults, so a new instance starts at zero
 * progress and is marked as needing sync.
 */
package com.evdetix.app.bean.ebook;

import com.syrevan.epub.BookInformation;

import java.io.Serializable;

public class EBookBean extends BookInformation implements Cloneable, Serializable {


	public String readTime = "0";//阅读时长
	public double readProgress = 0;//阅读进度
	public Boolean isUpdate = true;//是否需要同步到服务端
	public long increaseTime = 0;//自上次同步后的阅读时长
	public String serialId;//产品序列号
	public String userId;//用户ID
	public int status;//0：未同步  1：已同步
	public String sycTime = "0";//最新一次同步时间
	public double readsetRatio = 0;//pagePositionInBook的坐标比例
	public String docUploadTime;

	@Override
	public String toString() {
		// Prints only the fields declared in this class; nothing inherited from BookInformation
		// appears in the output.
		return "EBookBean{" +
				"readTime='" + readTime + '\'' +
				", readProgress=" + readProgress +
				", isUpdate=" + isUpdate +
				", increaseTime=" + increaseTime +
				", serialId='" + serialId + '\'' +
				", userId='" + userId + '\'' +
				", status=" + status +
				", sycTime='" + sycTime + '\'' +
				", readsetRatio=" + readsetRatio +
				", docUploadTime='" + docUploadTime + '\'' +
				'}';
	}


}
