/*
 * Collects cancel actions, including event subscription tokens, and runs them together. Every
 * method locks the manager, so additions, cancelAll and clear never interleave.
 */
package com.dralanor.scratch.old.event;

import java.util.ArrayList;
import java.util.List;

public class CancelableManager {

    List<Cancelable> cancelableList = new ArrayList<Cancelable>();

    public synchronized void add(Cancelable cancelable) {
        cancelableList.add(cancelable);
    }

    /**
     * Wraps the token so that cancelAll unsubscribes it.
     */
    public synchronized void add(final Event.Token token) {
        add(new Cancelable() {
            @Override
            public void cancel() {
                token.unsubscribe();
            }
        });
    }

    public synchronized void cancelAll() {
        for (Cancelable cancelable : cancelableList) {
            cancelable.cancel();
        }
        clear();
    }

    public synchronized void clear() {
        cancelableList.clear();
    }


}
