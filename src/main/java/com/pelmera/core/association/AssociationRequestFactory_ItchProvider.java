/*
 * Gives the itch container a new AssociationRequestFactory on every get() call; the factory takes
 * no dependencies.
 */
package com.pelmera.core.association;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class AssociationRequestFactory_ItchProvider extends ItchNewInstanceProvider<AssociationRequestFactory> {

    @Override public AssociationRequestFactory get() {
        return new AssociationRequestFactory();
    }
}
