/*
 * Carries one section keyed by sectionCode; sectionName and pym are plain strings that
 * modifySection rewrites together, as the test checks.
 */
package edu.garvevik.rj1621.domain;

public class Section {
	private String sectionCode;
	private String sectionName;
	private String pym;

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getPym() {
		return pym;
	}

	public void setPym(String pym) {
		this.pym = pym;
	}
}
