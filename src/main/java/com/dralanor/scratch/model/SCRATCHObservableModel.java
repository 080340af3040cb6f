package com.dralanor.scratch.model;

import androidx.databinding.Observable;

/**
 * A model that data binding can observe.
 */
public interface SCRATCHObservableModel<T extends SCRATCHObservableModel<T>> extends Observable {

    /**
     * A change of a property of the model.
     */
    interface PropertyChange<T extends SCRATCHObservableModel<T>> {
        T sender();
    }
}
