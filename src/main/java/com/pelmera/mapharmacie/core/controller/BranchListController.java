/*
 * Gathers pharmacy branch lists for a map view and for keyword search, combining branch summaries
 * from BranchService with the active patient's own pharmacies. initialize registers this
 * controller as a branch-service listener and requests the summaries; fetchBranches,
 * fetchNearestBranch and searchPharmacies store coordinates or a query and then try to queue work.
 * A task is queued only once onBranchSummariesAvailable has set branchLoaded and a listener is
 * present, so a map fetch or search requested earlier is retried when summaries arrive. Queued
 * tasks query BranchService and hand results back through operationQueue.dispatch to the listener,
 * which unsubscribe clears.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.authentication.AuthenticationMethod;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.info.BranchFilter;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.BranchServiceEventListener;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.info.filter.DistanceBranchFilter;
import com.pelmera.mapharmacie.core.info.filter.IdBranchFilter;
import com.pelmera.mapharmacie.core.info.filter.KeywordBranchFilter;
import com.pelmera.mapharmacie.core.info.filter.NearestBranchFilter;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.operation.QueueTask;
import com.dralanor.scratch.old.validator.PatternMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public class BranchListController implements BranchServiceEventListener {
    private final OperationQueue operationQueue;
    private final PatternMatcher.Factory patternMatcherFactory;

    private final AuthenticationService authenticationService;
    private final PatientService patientService;
    private final BranchService branchService;
    private final DistanceService distanceService;

    /**
     * When true the map shows only the patient's pharmacies: allBranches is filled from
     * userBranches and no nearby query runs.
     */
    private boolean onlyShowUserBranches = false;
    private FetchBranchesListener fetchListener;

    /**
     * Device position, used as the distance origin; the map center is passed to the distance
     * filters separately. fetchNearestBranch sets both pairs to the device position.
     */
    private double latitude;
    private double longitude;
    private double mapCenterLatitude;
    private double mapCenterLongitude;
    /**
     * Radius for the nearby query only; the all-branches and search queries pass Float.MAX_VALUE
     * instead, so they are not bounded by it.
     */
    private float maxDistance;

    private String searchQuery;
    private SearchBranchesListener searchListener;

    /**
     * Cached across fetches: each list is queried only while null, so later map fetches reuse the
     * first lists and recompute only the nearby list.
     */
    private List<BranchSummary> allBranches;
    private List<BranchSummary> userBranches;

    /**
     * Readiness flags read by the tryAggregate methods; branchLoaded becomes true only in
     * onBranchSummariesAvailable.
     */
    private boolean patientLoaded = false;
    private boolean branchLoaded = false;

    /**
     * Starts empty, so the id filter in the nearby query receives an empty list for guests or
     * before an active patient has been read.
     */
    private List<String> userBranchesIds = new ArrayList<>();

    public BranchListController(OperationQueue operationQueue,
                                PatternMatcher.Factory patternMatcherFactory,
                                AuthenticationService authenticationService,
                                PatientService patientService,
                                BranchService branchService,
                                DistanceService distanceService) {

        this.operationQueue = operationQueue;
        this.patternMatcherFactory = patternMatcherFactory;
        this.authenticationService = authenticationService;
        this.patientService = patientService;
        this.branchService = branchService;
        this.distanceService = distanceService;
    }

    /**
     * Subscribes before requesting summaries, so an availability callback raised from
     * fetchBranchSummaries reaches this listener.
     */
    public void initialize(FetchBranchesListener fetchListener, boolean onlyShowUserBranches) {
        this.onlyShowUserBranches = onlyShowUserBranches;
        this.fetchListener = fetchListener;

        branchService.subscribeBranchServiceEventListener(this);

        // Both branches mark the patient as loaded; only the non-guest branch attempts a fetch at
        // once, which queues nothing until branchLoaded is true.
        if (!isGuestUser()) {
            patientLoaded = true;
            tryAggregateDataForFetch();
        }
        else {
            patientLoaded = true;
        }

        branchService.fetchBranchSummaries();
    }

    /**
     * Stores map center, device position and radius, then queues a filtered fetch if summaries are
     * loaded; otherwise onBranchSummariesAvailable retries it.
     */
    public void fetchBranches(double mapCenterLatitude, double mapCenterLongitude, double deviceLatitude, double deviceLongitude, float maxDistance) {
        this.mapCenterLatitude = mapCenterLatitude;
        this.mapCenterLongitude = mapCenterLongitude;
        this.latitude = deviceLatitude;
        this.longitude = deviceLongitude;
        this.maxDistance = maxDistance;

        tryAggregateDataForFetch();
    }

    /**
     * Uses the device position as both origin and map center and leaves maxDistance unchanged.
     * onBranchSummariesAvailable does not retry this request, so it queues only if summaries are
     * already loaded.
     */
    public void fetchNearestBranch(double deviceLatitude, double deviceLongitude) {
        this.latitude = deviceLatitude;
        this.mapCenterLatitude = deviceLatitude;
        this.longitude = deviceLongitude;
        this.mapCenterLongitude = deviceLongitude;

        tryAggregateDataForSingleFetch();
    }

    /**
     * Replaces any earlier query and listener; only the latest pair is used when the search is
     * queued or retried.
     */
    public void searchPharmacies(String searchQuery, SearchBranchesListener searchListener) {
        this.searchListener = searchListener;
        this.searchQuery = searchQuery;

        tryAggregateDataForSearch();
    }

    /**
     * Clearing the listeners stops results from tasks already queued, because each delivery checks
     * its listener for null at that moment.
     */
    public void unsubscribe() {
        fetchListener = null;
        searchListener = null;
        searchQuery = null;

        branchService.unsubscribeBranchServiceEventListener(this);
    }

    @Override
    public void onBranchSummariesAvailable() {
        // Retries the map fetch and any search requested before this point.
        branchLoaded = true;

        tryAggregateDataForFetch();
        tryAggregateDataForSearch();
    }

    @Override
    public void onBranchAvailable(String id) {
    }

    /**
     * A failure reaches whichever listeners are currently set, so one summary failure can notify
     * both the map and the search caller.
     */
    @Override
    public void onBranchSummariesFailed(int status) {
        if (fetchListener != null)
            fetchListener.onFetchError(status);
        if (searchListener != null)
            searchListener.onFetchError(status);
    }

    @Override
    public void onBranchFailed(String id, int status) {
    }

    /**
     * Guest users pass the patient part of this check even without patientLoaded.
     */
    private void tryAggregateDataForFetch() {
        if ((patientLoaded || isGuestUser()) && branchLoaded && fetchListener != null) {
            operationQueue.add(fetchFilteredPharmaciesTask());
        }
    }

    /**
     * Search needs no patient data, only loaded summaries and a listener.
     */
    private void tryAggregateDataForSearch() {
        if (branchLoaded && searchListener != null) {
            operationQueue.add(searchBranchesTask());
        }
    }

    private void tryAggregateDataForSingleFetch() {
        if (branchLoaded && fetchListener != null) {
            operationQueue.add(fetchNearestPharmaciesTask());
        }
    }

    /**
     * The task reads the controller's fields when it runs, not when it is queued, so coordinates
     * changed in between are used.
     */
    private QueueTask fetchFilteredPharmaciesTask() {
        return new QueueTask() {
            @Override
            public void run() {
                // Fetch the list of all pharmacies
                if (allBranches == null && !onlyShowUserBranches) {
                    // Float.MAX_VALUE takes the place of maxDistance, so this list is not bounded
                    // by the chosen radius.
                    List<BranchFilter> filters = Collections.<BranchFilter>singletonList(
                            new DistanceBranchFilter(
                                    distanceService,
                                    latitude,
                                    longitude,
                                    Float.MAX_VALUE,
                                    mapCenterLatitude,
                                    mapCenterLongitude
                            )
                    );

                    allBranches = branchService.findBranches(filters, 0);
                }

                Patient patient = patientService.getActivePatient();

                // Fetch the list of user pharmacies
                if (userBranches == null && !isGuestUser() && patient != null) {
                    userBranchesIds = PatientUtils.getPharmacyIds(patient);

                    BranchFilter filter = new IdBranchFilter(userBranchesIds);

                    userBranches = branchService.findBranches(Collections.<BranchFilter>singletonList(filter), 0);

                    // In user-only mode the all-branches query above was skipped, so the user list
                    // stands in for it.
                    if (onlyShowUserBranches) {
                        allBranches = userBranches;
                    }
                }

                // Stays null in user-only mode, so the result's nearby list is null then.
                List<BranchSummary> closestBranches = null;

                // Fetch the list of nearby pharmacies
                if (!onlyShowUserBranches) {
                    List<BranchFilter> filters = new ArrayList<>();

                    // The id filter has mustContain set to false and is combined with the
                    // radius-bounded distance filter for the nearby list.
                    IdBranchFilter idFilter = new IdBranchFilter(userBranchesIds);
                    idFilter.setMustContain(false);

                    filters.add(idFilter);
                    filters.add(new DistanceBranchFilter(
                            distanceService,
                            latitude,
                            longitude,
                            maxDistance,
                            mapCenterLatitude,
                            mapCenterLongitude
                    ));

                    closestBranches = branchService.findBranches(filters, 0);
                }

                // The result holds references to the cached lists, not copies.
                final BranchListResult listResult = new BranchListResult(latitude, longitude, onlyShowUserBranches, allBranches, userBranches, closestBranches);

                // Notify
                operationQueue.dispatch(new QueueTask() {
                    @Override
                    public void run() {
                        if (fetchListener != null) {
                            fetchListener.onFetchBranches(listResult);
                        }
                    }
                });
            }
        };
    }

    /**
     * Always queries the nearest branch from the device position, ignoring the caches and
     * user-only mode; the result carries empty all and user lists and false for
     * onlyShowUserBranches.
     */
    private QueueTask fetchNearestPharmaciesTask() {
        return new QueueTask() {
            @Override
            public void run() {
                // Fetch the closest pharmacies
                List<BranchFilter> filters = new ArrayList<>();

                filters.add(new NearestBranchFilter(
                        distanceService,
                        latitude,
                        longitude
                ));

                List<BranchSummary> closestBranches = branchService.findBranches(filters, 0);

                final BranchListResult listResult = new BranchListResult(latitude, longitude, false, new ArrayList<BranchSummary>(), new ArrayList<BranchSummary>(), closestBranches);

                // Notify
                operationQueue.dispatch(new QueueTask() {
                    @Override
                    public void run() {
                        if (fetchListener != null) {
                            fetchListener.onFetchBranches(listResult);
                        }
                    }
                });
            }
        };
    }

    private QueueTask searchBranchesTask() {
        // The query is captured when the task is built, so a later searchPharmacies call does not
        // change it, while coordinates are still read at run time.
        final String query = searchQuery;
        return new QueueTask() {
            public void run() {
                // Fetch the pharmacies based on search criteria and name
                List<BranchFilter> filters = new ArrayList<>();

                // Pattern.quote makes the user's text match literally, so characters such as '.'
                // or '*' are not treated as regex syntax.
                filters.add(new KeywordBranchFilter(patternMatcherFactory.createPatternMatcher(Pattern.quote(query))));
                // Both origin and center are the device position, with no radius limit, so the map
                // center does not affect search results.
                filters.add(new DistanceBranchFilter(
                        distanceService,
                        latitude,
                        longitude,
                        Float.MAX_VALUE,
                        latitude,
                        longitude
                ));

                List<BranchSummary> searchBranches = branchService.findBranches(filters, 0);

                // The result carries the query it answers, so a listener can compare it with the
                // current query.
                final SearchBranchListResult searchBranchListResult = new SearchBranchListResult(query, searchBranches);

                // Notify
                operationQueue.dispatch(new QueueTask() {
                    @Override
                    public void run() {
                        if (searchListener != null) {
                            searchListener.onFetchBranches(searchBranchListResult);
                        }
                    }
                });
            }
        };
    }

    /**
     * Treats the FirstLogin authentication method as guest, as well as the service's explicit
     * guest flag.
     */
    private boolean isGuestUser() {
        return authenticationService.getAuthenticationMethod() == AuthenticationMethod.FirstLogin || authenticationService.isGuest();
    }

    /**
     * Results arrive through dispatch; onFetchError is called directly from
     * onBranchSummariesFailed.
     */
    public interface FetchBranchesListener {
        void onFetchBranches(BranchListResult branchListResult);
        void onFetchError(int status);
    }

    public interface SearchBranchesListener {
        void onFetchBranches(SearchBranchListResult searchBranchListResult);
        void onFetchError(int status);
    }

    /**
     * One map fetch result with final fields; userBranches is null for guests, nearbyBranches is
     * null in user-only mode, and allBranches is null in user-only mode without a patient.
     */
    public static class BranchListResult {
        private final double latitude;
        private final double longitude;
        private final boolean onlyShowUserBranches;
        private final List<BranchSummary> allBranches;
        private final List<BranchSummary> userBranches;
        private final List<BranchSummary> nearbyBranches;

        public BranchListResult(double latitude, double longitude, boolean onlyShowUserBranches, List<BranchSummary> allBranches, List<BranchSummary> userBranches, List<BranchSummary> nearbyBranches) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.onlyShowUserBranches = onlyShowUserBranches;
            this.allBranches = allBranches;
            this.userBranches = userBranches;
            this.nearbyBranches = nearbyBranches;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public List<BranchSummary> getAllBranches() {
            return allBranches;
        }

        public List<BranchSummary> getUserBranches() {
            return userBranches;
        }

        public List<BranchSummary> getNearbyBranches() {
            return nearbyBranches;
        }

        public boolean isOnlyShowUserBranches() {
            return onlyShowUserBranches;
        }
    }

    /**
     * Search result paired with the query string that produced it.
     */
    public static class SearchBranchListResult {
        private final String searchString;
        private final List<BranchSummary> branches;

        public SearchBranchListResult(String searchString, List<BranchSummary> branches) {
            this.searchString = searchString;
            this.branches = branches;
        }

        public String getSearchString() {
            return searchString;
        }

        public List<BranchSummary> getBranches() {
            return branches;
        }
    }
}
