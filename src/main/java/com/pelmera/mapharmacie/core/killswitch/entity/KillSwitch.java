/*
 * Holds one kill switch entry, an id, severity, message and action list, and can be copied through
 * a copy constructor that clone delegates to, giving the copy its own list of cloned actions.
 */
package com.pelmera.mapharmacie.core.killswitch.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KillSwitch implements Cloneable, Serializable {

	private int id;
	private PPSEnums.KillSwitchSeverities severities;
	private String message;
	private List<KillSwitchAction> actions;

	public KillSwitch() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public PPSEnums.KillSwitchSeverities getSeverities() {
		return severities;
	}

	public void setSeverities(PPSEnums.KillSwitchSeverities severities) {
		this.severities = severities;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<KillSwitchAction> getActions() {
		return actions;
	}

	/**
	 * A non-null list is kept by reference, so later changes by the caller show here; passing null
	 * empties the list already held instead of dropping it, and does nothing if none was set.
	 */
	public void setActions(List<KillSwitchAction> actions) {
		if (actions == null) {
			if (this.actions != null) {
				this.actions.clear();
			}
		} else {
			this.actions = actions;
		}
	}

	public KillSwitch(KillSwitch source) {
		this.id = source.id;
		this.severities = source.severities;
		this.message = source.message;

		this.actions = new ArrayList<>();
		// The source may never have been given an action list, since actions stays null until
		// setActions receives a non-null list; the copy then gets an empty list.
		if (source.actions != null) {
			for(KillSwitchAction killswitchAction : source.actions) {
				// Each action is cloned so the copy shares no action objects with the source.
				this.actions.add(killswitchAction.clone());
			}
		}
	}

	@Override
	public KillSwitch clone() {
		return new KillSwitch(this);
	}
}
