/*
 * Adds no members; the code-based dependent form reuses the AssociateCodeFormController contract.
 */
package com.pelmera.core.association;

public interface CreateDependentFromCodeFormController extends AssociateCodeFormController {
}
