/*
 * Holds a tag's id, name and count as strings, and every getter returns "" in place of null. The
 * count stays text, so a caller that needs a number must parse it.
 */
package com.evdetix.lib_common.bean;

public class TagTypeBean extends BaseBean {

	private String tagId;

	private String tagName;

	private String count;

	public String getTagId() {
		return tagId == null ? "" : tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public String getTagName() {
		return tagName == null ? "" : tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String getCount() {
		return count == null ? "" : count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
