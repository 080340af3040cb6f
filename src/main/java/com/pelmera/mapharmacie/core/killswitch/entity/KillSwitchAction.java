/*
 * Describes one action of the kill-switch dialog by its kind, label and URL, and duplicates itself
 * through its copy constructor.
 */
package com.pelmera.mapharmacie.core.killswitch.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

/**
 * A button of the kill-switch dialog: a label, and either a URL to open or a cancel.
 */
public class KillSwitchAction implements Cloneable, Serializable {

	private PPSEnums.KillSwitchActionKind kind;
	private String label;
	private String url;

	public KillSwitchAction() {
	}

	public KillSwitchAction(KillSwitchAction source) {
		this.kind = source.kind;
		this.label = source.label;
		this.url = source.url;
	}

	public PPSEnums.KillSwitchActionKind getKind() {
		return kind;
	}

	public void setKind(PPSEnums.KillSwitchActionKind kind) {
		this.kind = kind;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Built through the copy constructor rather than super.clone, so no CloneNotSupportedException
	 * handling is needed; the enum and strings it copies cannot change, so the two actions stay
	 * independent.
	 */
	@Override
	public KillSwitchAction clone() {
		return new KillSwitchAction(this);
	}
}
