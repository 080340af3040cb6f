/*
 * Selects branch summaries by whether their branch ID appears in a fixed list. Listed IDs are kept
 * by default, or unlisted ones after setMustContain(false). The kept elements are the input
 * objects themselves, in input order, and a null list gives null.
 */
package com.pelmera.mapharmacie.core.info.filter;

import com.pelmera.mapharmacie.core.info.BranchFilter;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Keep only branches in given ID list, or only those not in it when mustContain is false.
 *
 */
public class IdBranchFilter implements BranchFilter {

    private boolean mustContain = true;
    private List<String> ids;

    public IdBranchFilter(List<String> ids) {
        this.ids = ids;
    }

    public void setMustContain(boolean mustContain) {
        this.mustContain = mustContain;
    }

    public List<BranchSummary> filterList(List<BranchSummary> branches) {
        if (branches == null) {
            return null;
        }

        List<BranchSummary> filteredBranches = new ArrayList<>();
        for (BranchSummary summary : branches) {
            // A branch is kept when its membership equals mustContain: true with a listed ID, or
            // false with an unlisted one.
            if (this.mustContain == ids.contains(summary.getBranchId())) {
                filteredBranches.add(summary);
            }
        }
        return filteredBranches;
    }
}
