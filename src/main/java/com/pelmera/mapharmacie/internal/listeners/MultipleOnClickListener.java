package com.pelmera.mapharmacie.internal.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener that forwards each click to every listener added, in the order added.
 */
public class MultipleOnClickListener implements View.OnClickListener {

    private final List<View.OnClickListener> listeners = new ArrayList<>();

    public void addOnClickListener(View.OnClickListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onClick(View v) {
        for (View.OnClickListener listener : listeners) {
            listener.onClick(v);
        }
    }
}
