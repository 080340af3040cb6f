/*
 * Forwards every HealthZoneMedication accessor to a wrapped instance, so a subclass inherits the
 * forwarding and overrides only the sections it changes. The delegate is shared mutable state: the
 * no-argument constructor leaves it null, so setDelegate must run before any accessor, equals or
 * hashCode is called.
 */
package com.pelmera.core.healthzone.entity;

import java.util.List;

public abstract class HealthZoneMedicationDecorator implements HealthZoneMedication {
    protected HealthZoneMedication delegate;

    public HealthZoneMedicationDecorator() {

    }

    public HealthZoneMedicationDecorator(HealthZoneMedication delegate) {
        this.delegate = delegate;
    }

    @Override
    public String additionalInformation() {
        return delegate.additionalInformation();
    }

    @Override
    public String description() {
        return delegate.description();
    }

    @Override
    public List<String> dins() {
        return delegate.dins();
    }

    @Override
    public String generalInformation() {
        return delegate.generalInformation();
    }

    @Override
    public String instructions() {
        return delegate.instructions();
    }

    @Override
    public String legal() {
        return delegate.legal();
    }

    @Override
    public String name() {
        return delegate.name();
    }

    @Override
    public String sideEffects() {
        return delegate.sideEffects();
    }

    @Override
    public String storageInformation() {
        return delegate.storageInformation();
    }

    /**
     * Two decorators of the same concrete class are equal when their delegates are equal; a
     * decorator also equals an object whose class is exactly the delegate's class, when the
     * delegate equals that object.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this.getClass() == o.getClass()) {
            return delegate.equals(((HealthZoneMedicationDecorator) o).delegate);
        }
        else if (o.getClass() == delegate.getClass()) {
            return delegate.equals(o);
        }
        else {
            return false;
        }
    }

    /**
     * Hashes exactly as the delegate does, so a decorator and an equal undecorated delegate
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    public HealthZoneMedication getDelegate() {
        return delegate;
    }

    public void setDelegate(HealthZoneMedication delegate) {
        this.delegate = delegate;
    }

}
