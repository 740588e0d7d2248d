/*
 * Holds version details in six fields, each with a getter and setter. The fields are set either
 * one by one after the empty constructor or all at once by the six-argument one, and toString
 * prints every field.
 */
package com.norvivel.core.model;

/**
 * 版本
 */
public class Version {
	/**
	 * Fields have package access, so other classes in com.norvivel.core.model can reach them
	 * without the accessors.
	 */
	boolean newVer;
	String improved;
	String ver;
	String updated;
	String upurl;
	boolean open;

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public String getUpurl() {
		return upurl;
	}

	public void setUpurl(String upurl) {
		this.upurl = upurl;
	}

	public Version() {
	}

	public Version(boolean newVer, String improved, String ver, String updated,
			String upurl, boolean open) {
		super();
		this.newVer = newVer;
		this.improved = improved;
		this.ver = ver;
		this.updated = updated;
		this.upurl = upurl;
		this.open = open;
	}

	public boolean isNewVer() {
		return newVer;
	}

	public void setNewVer(boolean newVer) {
		this.newVer = newVer;
	}

	public String getImproved() {
		return improved;
	}

	public void setImproved(String improved) {
		this.improved = improved;
	}

	public String getVer() {
		return ver;
	}

	public void setVer(String ver) {
		this.ver = ver;
	}

	public String getUpdated() {
		return updated;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	@Override
	public String toString() {
		return "Version [newVer=" + newVer + ", improved=" + improved + ", ver="
				+ ver + ", updated=" + updated + ", upurl=" + upurl + ", open="
				+ open + "]";
	}

}
