/*
 * Runs a paged keyword search and builds up the results across pages. Each fetchNext asks the
 * factory for the next page, subscribes to that operation's first finish event and then starts it.
 * On success the callback appends the new page to the earlier results and publishes the combined
 * list. Changing the keywords or cancelling resets the page counters and drops the collected list,
 * so the next fetch starts again at page 1.
 */
package com.pelmera.core.healthzone;

import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummaries;
import com.pelmera.core.healthzone.entity.HealthZoneMedicationSummary;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.ArrayList;
import java.util.List;

public class HealthZoneMedicationSearcherImpl implements HealthZoneMedicationSearcher {

    private final HealthZoneOperationFactory operationFactory;

    private final SCRATCHObservableStateImpl<List<HealthZoneMedicationSummary>> observable;

    private String keywords;
    private SCRATCHOperation<HealthZoneMedicationSummaries> searchOperation;

    /**
     * Every summary collected so far across pages; null after a reset, which safeAddAll in the
     * callback tolerates.
     */
    private List<HealthZoneMedicationSummary> lastResults;
    /**
     * Both page counters are taken from the last successful response and are 0 after a reset, so
     * hasNext is false until the first page arrives; callers must call fetchNext once before
     * relying on hasNext.
     */
    private int currentPage;
    private int totalPage;

    public HealthZoneMedicationSearcherImpl(HealthZoneOperationFactory operationFactory) {
        this.operationFactory = operationFactory;
        this.observable = new SCRATCHObservableStateImpl<>();

        // Sets the counters to their starting values, so the first fetchNext asks for page 1.
        reset();
    }

    @Override
    public void cancel() {
        reset();
    }

    @Override
    public boolean hasNext() {
        // For example, after page 2 of 3 this returns 2 < 3, which is true; after a reset it
        // returns 0 < 0, which is false.
        return currentPage < totalPage;
    }

    @Override
    public void fetchNext() {
        // Only one search operation is tracked, so any operation still running is cancelled before
        // the field is replaced.
        SCRATCHCancelableUtil.safeCancel(searchOperation);

        // Asks for the page after the last one received: 0 + 1 = 1 after a reset, then whatever
        // currentPage the server reported, plus 1.
        searchOperation = operationFactory.createSearchMedicationsOperation(keywords, currentPage + 1);

        // The subscription is made before start so a fast finish is not missed, and first() means
        // the callback runs for one result only; the pending state is published before the request
        // begins.
        searchOperation.didFinishEvent().first().subscribe(createSearchOperationCallback());
        observable.notifyPending();

        searchOperation.start();
    }

    @Override
    public SCRATCHObservableStateImpl<List<HealthZoneMedicationSummary>> getObservable() {
        return observable;
    }

    private SCRATCHObservable.Callback<SCRATCHOperationResult<HealthZoneMedicationSummaries>> createSearchOperationCallback() {
        return new SCRATCHObservable.Callback<SCRATCHOperationResult<HealthZoneMedicationSummaries>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<HealthZoneMedicationSummaries> result) {
                if (result.isSuccess()) {
                    HealthZoneMedicationSummaries summariesResult = result.getSuccessValue();
                    // A new list is built instead of appending to lastResults, so a list already
                    // given to observers never changes under them; for example, 20 earlier items
                    // plus 20 new ones gives a new 40-item list.
                    List<HealthZoneMedicationSummary> newResults = new ArrayList<>();

                    SCRATCHCollectionUtils.safeAddAll(newResults, lastResults);
                    SCRATCHCollectionUtils.safeAddAll(newResults, summariesResult.medications());

                    lastResults = newResults;
                    // The page numbers come from the response and are not counted locally, so the
                    // server's values decide what hasNext reports next.
                    currentPage = summariesResult.currentPage();
                    totalPage = summariesResult.totalPage();

                    observable.notifySuccess(newResults);
                } else if (result.hasErrors()) {
                    observable.notifyErrors(result.getErrors());
                }
            }
        };
    }

    @Override
    public void setKeywords(String keywords) {
        // Setting the same keywords again keeps the collected results and the page position, so
        // paging carries on; only a change (null counts as a value) starts over.
        if (!SCRATCHObjectUtils.nullSafeObjectEquals(keywords, this.keywords)) {
            reset();
        }
        // The field is assigned after the reset, so the next fetchNext searches the new keywords
        // from page 1.
        this.keywords = keywords;
    }

    /**
     * Cancels any running search and clears the paging state; the observable's last published
     * value is left as it was.
     */
    private void reset() {
        SCRATCHCancelableUtil.safeCancel(searchOperation);

        if (lastResults != null) {
            lastResults = null;
        }
        currentPage = 0;
        totalPage = 0;
    }
}
