/*
 * Strategy that takes a list of branch summaries and returns a filtered list.
 */
package com.pelmera.mapharmacie.core.info;

import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.util.List;

public interface BranchFilter {
    List<BranchSummary> filterList(List<BranchSummary> branches);
}
