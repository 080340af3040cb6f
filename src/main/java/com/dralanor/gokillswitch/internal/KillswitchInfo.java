/*
 * A mutable bean that carries one kill-switch answer: the action, the message to show, and a list
 * of buttons. Each button has a label, a URL and a type. A new instance means carry on, with no
 * message and no buttons.
 */
package com.dralanor.gokillswitch.internal;

import com.dralanor.gokillswitch.KillswitchAction;
import com.dralanor.gokillswitch.KillswitchButtonType;

import java.util.Collections;
import java.util.List;

/**
 * The answer of a kill-switch check: the action, the message to show and the dialog buttons.
 */
public class KillswitchInfo {
    /**
     * Defaults to OK, so an answer that never sets an action lets the app run.
     */
    private KillswitchAction action = KillswitchAction.OK;
    private String message;
    /**
     * Starts as the shared immutable empty list, so adding to it before setButtons throws
     * UnsupportedOperationException.
     */
    private List<Button> buttons = Collections.emptyList();

    public KillswitchAction getAction() {
        return action;
    }

    public void setAction(KillswitchAction action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        // Keeps the given list itself, so later changes to that list show here; null is stored as
        // given.
        this.buttons = buttons;
    }

    public static class Button {
        private String label;
        private String url;
        private KillswitchButtonType type;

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

        public KillswitchButtonType getType() {
            return type;
        }

        public void setType(KillswitchButtonType type) {
            this.type = type;
        }
    }
}
