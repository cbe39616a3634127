/*
 * Holds a topic's kid, name, pic, intro and jumpTo strings. Every getter except getKid maps null
 * to "", so getKid is the only one that can return null.
 */
package com.evdetix.lib_common.bean;

public class TopicBean extends BaseBean {

	private static final long serialVersionUID = -1246208477906206785L;

	private String kid;

	private String name;

	private String pic;

	private String intro;

	private String jumpTo;

	public String getName() {
		return name == null ? "" : name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPic() {
		return pic == null ? "" : pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getIntro() {
		return intro == null ? "" : intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getJumpTo() {
		return jumpTo == null ? "" : jumpTo;
	}

	public void setJumpTo(String jumpTo) {
		this.jumpTo = jumpTo;
	}

	/**
	 * Returns the field as stored, with no empty-string default, so callers must allow for null.
	 */
	public String getKid() {
		return kid;
	}

	public void setKid(String kid) {
		this.kid = kid;
	}

}
