/*
 * Declares what callers can do with associations: create or revoke a pharmacy-bound code, list
 * associations and revoke one. Each call returns an observable state that later carries the result
 * or the errors.
 */
package com.pelmera.core.association;

import com.pelmera.core.association.entity.AssociationCodeViewData;
import com.pelmera.core.association.entity.AssociationViewData;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

public interface AssociationsController {
    SCRATCHObservableStateImpl<AssociationCodeViewData> createAssociationCode(String pharmacyId);

    SCRATCHObservableStateImpl<List<AssociationViewData>> fetchAssociations();

    SCRATCHObservableStateImpl<SCRATCHNoContent> revokeAssociation(String associationId);

    SCRATCHObservableStateImpl<SCRATCHNoContent> revokeCode(String code, String pharmacyId);
}
