/*
 * Holds an update description: version number and name, url, type, home text, an operation value
 * and a list of key/text parts. Every getter substitutes a default for null: "0" for versionNum,
 * "" for the other strings, and an empty list for list. PartUpdateResp applies the same "" rule to
 * its key and text.
 */
package com.evdetix.lib_common.bean;

import java.util.ArrayList;
import java.util.List;

public class VersionResp extends BaseBean {

	private String versionNum;

	private String versionName;

	private String url;

	private String type;

	private String homeText;

	private String updatedOperate;

	private List<PartUpdateResp> list;

	public String getVersionNum() {
		// A missing version number reads as "0", unlike the other strings, which read as "".
		return versionNum == null ? "0" : versionNum;
	}

	public void setVersionNum(String versionNum) {
		this.versionNum = versionNum;
	}

	public String getVersionName() {
		return versionName == null ? "" : versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getUrl() {
		return url == null ? "" : url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type == null ? "" : type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getHomeText() {
		return homeText == null ? "" : homeText;
	}

	public void setHomeText(String homeText) {
		this.homeText = homeText;
	}

	public String getUpdatedOperate() {
		return updatedOperate == null ? "" : updatedOperate;
	}

	public void setUpdatedOperate(String updatedOperate) {
		this.updatedOperate = updatedOperate;
	}

	public List<PartUpdateResp> getList() {
		// When list is null, each call returns a new empty ArrayList that is not stored, so
		// elements added to it are lost; use setList to attach a list.
		return list == null ? new ArrayList<PartUpdateResp>() : list;
	}

	public void setList(List<PartUpdateResp> list) {
		this.list = list;
	}

	public static class PartUpdateResp extends BaseBean {

		private String key;

		private String text;

		public String getKey() {
			return key == null ? "" : key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getText() {
			return text == null ? "" : text;
		}

		public void setText(String text) {
			this.text = text;
		}
	}
}
