/*
 * Marker interface with no methods, implemented by the empty, header and branch cells.
 */
package com.pelmera.mapharmacie.branchlist.viewobject;

public interface BranchListCell {}
