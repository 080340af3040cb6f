/*
 * Keeps the branch summaries where the given PatternMatcher hits the address, zip code, full name
 * or phone. It returns the input objects in input order, and a null list gives null.
 */
package com.pelmera.mapharmacie.core.info.filter;

import com.pelmera.mapharmacie.core.info.BranchFilter;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.dralanor.scratch.old.validator.PatternMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Keep only branches that match keyword.
 *
 */
public class KeywordBranchFilter implements BranchFilter {

    private PatternMatcher matcher;

    public KeywordBranchFilter(PatternMatcher matcher) {
        this.matcher = matcher;
    }

    public List<BranchSummary> filterList(List<BranchSummary> branches) {
        if (branches == null) {
            return null;
        }

        List<BranchSummary> filteredBranches = new ArrayList<>();
        for (BranchSummary summary : branches) {
            if (containsKeyword(summary)) {
                filteredBranches.add(summary);
            }
        }
        return filteredBranches;
    }

    /**
     * Checks fields in order and stops at the first hit: the address's searchable string and its
     * zip code, only when an address exists, then the name, then the phone. Only the zip code goes
     * through matchesAtStart instead of matches. A null field is skipped rather than passed to the
     * matcher.
     */
    private boolean containsKeyword(BranchSummary summary) {
        if (summary.getAddress() != null) {
            String address = summary.getAddress().toSearchableString();
            if (address != null && matcher.matches(address)) {
                return true;
            }

            String zipCode = summary.getAddress().getZipCode();
            if (zipCode != null && matcher.matchesAtStart(zipCode)) {
                return true;
            }
        }

        String name = summary.getFullName();
        if (name != null && matcher.matches(name)) {
            return true;
        }

        String phone = summary.getPhone();
        return phone != null && matcher.matches(phone);

    }
}
