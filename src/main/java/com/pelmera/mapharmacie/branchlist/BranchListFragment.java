/*
 * Shows pharmacy branches on a Google map and in a list, refetching the branches for whatever
 * region the map shows, and lets the user search, open details, start a renewal or add a pharmacy
 * depending on the display mode. onStart subscribes to the app lock state, and the first
 * foreground unlock asks for the location permission. A grant connects the GoogleApiClient,
 * onConnected starts location updates and requests the map, and onMapReady positions the camera
 * and calls updateBranchData. The controller answers through the onFetchBranches overloads, which
 * fill the list adapters and diff the map markers. The first location fix, later camera moves and
 * closing search keep this cycle going, and search mode swaps the list adapter and hides the map.
 */
package com.pelmera.mapharmacie.branchlist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchListCell;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchVO;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.authentication.AppLockState;
import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.pelmera.mapharmacie.core.controller.BranchListController;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BackableFragment;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.SnapshotAwareFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.CollectionUtils;
import com.pelmera.mapharmacie.utils.LocationServiceManager;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Sets;
import com.dralanor.coffeeshop.util.concurrent.ThreadUtil;
import com.dralanor.coffeeshop.util.permissions.PermissionHelper;
import com.dralanor.coffeeshop.util.textwatcher.TextWatcherAdapter;
import com.dralanor.coffeeshop.util.view.ViewHelper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * The fragment is itself the listener for the map, the location client, the branch controller, the
 * list and the permission request, so the fields below are state shared between those callbacks.
 */
public class BranchListFragment extends BaseFragment
        implements OnMapReadyCallback, BackableFragment, SnapshotAwareFragment, BranchListController.FetchBranchesListener, GoogleMap.OnCameraChangeListener, AdapterView.OnItemClickListener, GoogleMap.OnInfoWindowClickListener,
        BranchListController.SearchBranchesListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, LocationSource, ActivityResultCallback<Map<String, Boolean>> {

    private static final String TAG = "BranchListFragment";

    /**
     * Tags under which the add-pharmacy confirmation, progress and failure dialogs are shown.
     */
    private static final String ADD_PHARMACY_TAG = "com_pelmera_mapharmacie_add_pharmacy";
    private static final String ADD_PHARMACY_PROGRESS_TAG = "com_pelmera_mapharmacie_add_pharmacy_progress";
    private static final String ADD_PHARMACY_FAILURE_TAG = "com_pelmera_mapharmacie_add_pharmacy_failure";

    /**
     * Zoom level used whenever the camera is centred on the user's own location.
     */
    private static final int DEFAULT_ZOOM = 13;

    @BindView(R.id.branch_list_map) FrameLayout mapContainer;
    @BindView(R.id.geolocation_button) ImageButton geolocationImageButton;
    @BindView(R.id.branch_list_list) ListView listView;
    @BindView(R.id.branch_list_search) EditText searchField;
    @BindView(R.id.branch_list_focus_magnet) View focusMagnet;
    @BindView(R.id.branch_list_cancel_search) TextView searchCancel;
    @BindView(R.id.branch_list_search_container) ViewGroup searchContainer;
    @BindView(R.id.branch_list_switcher) LoadingSwitcher loadingSwitcher;
    @BindView(R.id.no_file_in_pharmacy_container) ViewGroup noFileInPharmacyContainer;

    @Inject BranchListController branchListController;
    @Inject DistanceService distanceService;
    @Inject RenewalHelper renewalHelper;
    @Inject PinDetector pinDetector;
    PatientService patientService;
    AppLockStateObservable appLockStateObservable;

    /**
     * Links each map marker to its branch in both directions: forward lookups serve info-window
     * clicks, and the inverse view finds a branch's marker when it must be removed, so each branch
     * has at most one marker.
     */
    private final BiMap<Marker, BranchSummary> mapMarkers = HashBiMap.create();

    private GoogleApiClient googleApiClient;
    private LocationServiceManager locationServiceManager;
    private Location currentLocation;
    /**
     * Only the first location fix moves the camera; later fixes just update currentLocation and
     * the map's location dot.
     */
    private boolean isFirstLocationUpdate = true;
    private SupportMapFragment supportMapFragment;
    private GoogleMap map;

    private boolean isSearchMode;

    private BranchListActivity.DisplayMode displayMode;

    private BranchListAdapter adapter;
    private BranchListController.BranchListResult result;
    private BranchListAdapter searchAdapter;
    /**
     * Set by the first location fix so that the next branch result may reframe the camera once;
     * both paths of onFetchBranches clear it.
     */
    private boolean isFirstLoad;
    /**
     * Non-null only between the map's activate and deactivate calls; fixes are forwarded to it so
     * the map draws the user's position from this fragment's location source.
     */
    private LocationSource.OnLocationChangedListener mapLocationListener;
    private ActivityResultLauncher<String[]> permissionActivityResultLauncher;
    /**
     * True only when a denied permission should lead to the app-settings dialog instead of a
     * toast; it is read and reset in onActivityResult.
     */
    private boolean shouldRedirectToSettings;

    public static BranchListFragment newInstance() {
        return new BranchListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before anything below or in later lifecycle callbacks touches the
        // injected fields.
        AndroidScope.get().inject(this);
        shouldRedirectToSettings = false;
        // The client must exist before the LocationServiceManager, which receives it, and it is
        // only built here; connect is called after a permission grant or a later unlock.
        googleApiClient = buildGoogleApiClient();
        locationServiceManager = new LocationServiceManager(getContext(), googleApiClient, this);
        // The activity-result launcher has to be registered while the fragment is being created,
        // which is why this is done in onCreate and not when the permission is actually requested.
        registerForPermissionResults();
    }

    private synchronized GoogleApiClient buildGoogleApiClient() {
        return new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    private void showLocationUnavailable() {
        Toast.makeText(getContext(), R.string.location_unavailable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Starts location updates once the client connects. If location is unavailable a short
        // toast is shown. If the permission is missing and a rationale should be shown, the client
        // is disconnected and a long toast explains why. In every case the map is requested
        // afterwards so it still displays.
        try {
            locationServiceManager.start();
        } catch (LocationServiceManager.LocationUnavailableException e) {
            showLocationUnavailable();
        } catch (LocationServiceManager.LocationRuntimePermissionNotGrantedException e) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                googleApiClient.disconnect();
                Toast.makeText(getContext(), R.string.location_permission_required, Toast.LENGTH_LONG).show();
            }
        }
        refreshSupportMapFragment();
    }

    private void registerForPermissionResults() {
        permissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this);
    }

    /**
     * Launches the system permission dialog for fine location; redirectOnDeny is true from the
     * geolocation button and false from the first-unlock prompt, and it decides in
     * onActivityResult whether a denial opens the settings dialog.
     */
    private void requestLocationPermission(Boolean redirectOnDeny) {
        pinDetector.doNotLockYet();
        shouldRedirectToSettings = redirectOnDeny;
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        permissionActivityResultLauncher.launch(permissions);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // A suspended connection only pauses updates; the client itself is left for onStop to
        // disconnect.
        locationServiceManager.pause();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "onConnectionFailed: Google API Failed to connect. Error code: " + connectionResult.getErrorCode() + ". Error Message: " + connectionResult.getErrorMessage());
        Toast.makeText(getContext(), R.string.location_unavailable, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores every fix and forwards it to the map. On the first fix that arrives while the map is
     * ready, it enables the my-location layer when the permission allows, moves the camera to the
     * fix at zoom 13, arms isFirstLoad and fetches branches. If the map is still null at the first
     * fix, the flag stays true and the next fix after onMapReady does this work.
     */
    @Override
    public void onLocationChanged(Location newLocation) {
        this.currentLocation = newLocation;
        if (mapLocationListener != null) {
            mapLocationListener.onLocationChanged(newLocation);
        }
        if (isFirstLocationUpdate && map != null) {
            if (!map.isMyLocationEnabled()) {
                if (getContext() != null && PermissionHelper.isPermissionGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    map.setMyLocationEnabled(true);
                }
            }
            isFirstLocationUpdate = false;
            isFirstLoad = true;
            CameraUpdate position = CameraUpdateFactory.newLatLngZoom(new LatLng(newLocation.getLatitude(), newLocation.getLongitude()), DEFAULT_ZOOM);
            map.moveCamera(position);
            updateBranchData();
        }
    }

    /**
     * Part of LocationSource: the map hands over its listener here, so it takes positions from
     * this fragment instead of its own provider.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mapLocationListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mapLocationListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_branch_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the host activity is a BranchListActivity; the display mode chosen there drives
        // search, navigation and the no-file banner.
        displayMode = getBranchListActivity().getExtraDisplayMode();

        // A new map fragment is added only on a fresh start; after a restore the child fragment
        // already exists and is looked up again so no duplicate is added.
        if (savedInstanceState == null) {
            supportMapFragment = new SupportMapFragment();
            getChildFragmentManager().beginTransaction().add(R.id.branch_list_map, supportMapFragment).commit();
        } else {
            supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.branch_list_map);
        }

        // Without Google Play services the error message is shown and setup stops here, so the
        // adapters and search listeners are never created.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) != ConnectionResult.SUCCESS) {
            mapContainer.setFitsSystemWindows(true);
            loadingSwitcher.displayMessage(getString(R.string.error), null);
            return;
        }

        adapter = new BranchListAdapter(getActivity(), distanceService);
        adapter.setBranchListener(new BranchListAdapter.BranchListener() {
            @Override
            public void onLocationClicked(BranchVO branch) {
                moveCameraToBranch(branch);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The retry button reruns the same initialization, which resets the controller
        // subscription before starting over.
        initialize();
        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initialize();
            }
        });

        // Search is wired up only for these four modes; every other mode, RENEWAL included, hides
        // the search bar.
        if (displayMode == BranchListActivity.DisplayMode.BRANCH_LIST ||
                displayMode == BranchListActivity.DisplayMode.BROWSE_LIST ||
                displayMode == BranchListActivity.DisplayMode.LOGIN_FLOW ||
                displayMode == BranchListActivity.DisplayMode.SELECTION) {
            searchAdapter = new BranchListAdapter(getActivity(), distanceService);

            searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        openSearch();
                    }
                }
            });
            // Each keystroke starts a search; performSearch ignores empty text, so clearing the
            // field sends no request.
            searchField.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    performSearch();
                }
            });
            searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch();
                        return true;
                    }
                    return false;
                }
            });

            searchCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeSearch();
                }
            });

            // In a search result, the location tap leaves search mode first so the map is visible
            // again before the camera animates to the branch.
            searchAdapter.setBranchListener(new BranchListAdapter.BranchListener() {
                @Override
                public void onLocationClicked(BranchVO branch) {
                    closeSearch();
                    moveCameraToBranch(branch);
                }
            });
        } else {
            searchContainer.setVisibility(View.GONE);
        }

        refreshNoFileInPharmacyVisibility();
    }

    /**
     * On every later foreground unlock, reconnects the location client when the permission is
     * granted and the client is neither connected nor connecting, then asks for the map again; the
     * token is kept in the base class's subscription manager.
     */
    public void subscribeToFollowingUnlocks() {
        SCRATCHObservable.Token token = appLockStateObservable.subscribe(new SCRATCHObservable.Callback<AppLockState>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, AppLockState appLockState) {
                if (appLockState == AppLockState.UNLOCKED_FOREGROUND) {
                    if (PermissionHelper.isPermissionGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
                        googleApiClient.connect();
                    }
                    refreshSupportMapFragment();
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        startAndStopSubscriptionManager.add(token);
    }

    public void refreshSupportMapFragment() {
        // Each call leads to another onMapReady, which resets the camera and refetches branches.
        supportMapFragment.getMapAsync(this);
    }

    /**
     * Handles only the first foreground unlock after onStart: it cancels its own token, hands
     * further unlocks to subscribeToFollowingUnlocks, and then asks for the location permission
     * without a settings redirect.
     */
    public void subscribeOnceToFirstUnlock() {
        SCRATCHObservable.Token token = appLockStateObservable.subscribe(new SCRATCHObservable.Callback<AppLockState>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, AppLockState appLockState) {
                if (appLockState == AppLockState.UNLOCKED_FOREGROUND) {
                    token.cancel();
                    subscribeToFollowingUnlocks();
                    requestLocationPermission(false);
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        startAndStopSubscriptionManager.add(token);
    }

    private void showMapContainer() {
        // Restores the opacity that prepareForSnapshot set to zero, while keeping the map hidden
        // if search mode is active.
        mapContainer.setAlpha(1);
        mapContainer.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        showMapContainer();
        refreshNoFileInPharmacyVisibility();
        refreshSupportMapFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates are paused here and the client is disconnected in onStop; it is
        // connected again by the unlock subscription or by a permission grant.
        locationServiceManager.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.subscribeOnceToFirstUnlock();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            googleApiClient.disconnect();
        }
    }

    private void initialize() {
        loadingSwitcher.displayLoading(getString(R.string.pharmacy_list_loading_title), getString(R.string.loading));
        // Unsubscribing first keeps repeated calls, such as from the retry button, from leaving
        // earlier controller listeners attached. The second argument is true only in RENEWAL mode.
        branchListController.unsubscribe();
        branchListController.initialize(this, displayMode == BranchListActivity.DisplayMode.RENEWAL);
    }

    @Override
    public void onDestroyView() {
        // Controller callbacks and pending runnables are cancelled before the views they update
        // are torn down.
        branchListController.unsubscribe();
        ThreadUtil.cancelRunnables();
        super.onDestroyView();
    }

    private void performSearch() {
        String query = searchField.getText().toString();
        if (!query.isEmpty()) {
            branchListController.searchPharmacies(query, this);
        }
    }

    private void openSearch() {
        // The guard makes repeated focus events harmless; the results of later searches arrive in
        // the SearchBranchListResult overload of onFetchBranches.
        if (!isSearchMode) {
            isSearchMode = true;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
            searchContainer.setLayoutParams(layoutParams);

            searchCancel.setVisibility(View.VISIBLE);
            mapContainer.setVisibility(View.GONE);
            geolocationImageButton.setVisibility(View.GONE);
            refreshNoFileInPharmacyVisibility();

            loadingSwitcher.displayMessage(getString(R.string.pharmacy_list_search_title), getString(R.string.pharmacy_list_search_message));
            listView.setAdapter(searchAdapter);
        }
    }

    private void closeSearch() {
        // Reverses openSearch. Setting the text to empty fires the text watcher, but performSearch
        // skips empty queries. The banner is hidden explicitly after the refresh, so in LOGIN_FLOW
        // it comes back only on a later refresh such as onResume. Focus moves to the hidden magnet
        // view so the keyboard can be closed, and the main adapter replaces the now-cleared search
        // results.
        if (isSearchMode) {
            isSearchMode = false;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchContainer.getLayoutParams();
            layoutParams.topMargin = 0;
            searchField.setText("");
            searchContainer.setLayoutParams(layoutParams);

            searchCancel.setVisibility(View.GONE);
            mapContainer.setVisibility(View.VISIBLE);
            geolocationImageButton.setVisibility(View.VISIBLE);
            refreshNoFileInPharmacyVisibility();
            noFileInPharmacyContainer.setVisibility(View.GONE);

            focusMagnet.requestFocus();
            ViewHelper.closeSoftInput(focusMagnet);

            listView.setAdapter(adapter);
            loadingSwitcher.setLoadingVisible(false);
            searchAdapter.clear();
        }
    }

    private void refreshNoFileInPharmacyVisibility() {
        boolean isLoginFlow = displayMode == BranchListActivity.DisplayMode.LOGIN_FLOW;
        // The banner shows only in LOGIN_FLOW and only outside search mode.
        noFileInPharmacyContainer.setVisibility((!isSearchMode && isLoginFlow) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.geolocation_button}) void onGeolocationButtonClick() {
        // Without the permission, the request is made with the settings redirect enabled. With it,
        // the map is requested again so onMapReady recentres on the last known fix.
        if (!PermissionHelper.isPermissionGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission(true);
        } else {
            refreshSupportMapFragment();
        }
    }

    private void updateMapCameraPosition() {
        CameraUpdate initialPosition;
        // A known fix is shown at zoom 13; otherwise a fixed point is shown at zoom 5.
        if (currentLocation != null) {
            initialPosition = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), DEFAULT_ZOOM);
        } else {
            // No known location yet: show a wide regional view
            initialPosition = CameraUpdateFactory.newLatLngZoom(new LatLng(48.986642, -71.717684), 5.0f);
        }
        map.moveCamera(initialPosition);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setLocationSource(this);
        if (PermissionHelper.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            map.setMyLocationEnabled(true);
        }
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        this.map.setOnCameraChangeListener(this);
        this.map.setOnInfoWindowClickListener(this);
        updateMapCameraPosition();
        updateBranchData();
    }

    private void moveCameraToBranch(BranchVO branchVO) {
        CameraUpdate update = CameraUpdateFactory.newLatLng(branchVO.getLatLng());
        map.animateCamera(update);
    }

    @Override
    public void onFetchBranches(BranchListController.BranchListResult result) {
        this.result = result;
        List<BranchSummary> userBranches = result.getAllBranches();

        if (isFirstLoad && (result.isOnlyShowUserBranches() || result.getNearbyBranches().isEmpty()) && userBranches != null && !userBranches.isEmpty()) {
            BranchSummary nearestPharmacy = userBranches.get(0);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(result.getLatitude(), result.getLongitude()));
            builder.include(new LatLng(nearestPharmacy.getLatitude(), nearestPharmacy.getLongitude()));

            CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(builder.build(), Math.min(mapContainer.getMeasuredWidth(), mapContainer.getMeasuredHeight()) / 4);
            map.animateCamera(cameraUpdate, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    updateBranchData();
                }

                @Override
                public void onCancel() {
                    updateBranchData();
                }
            });
            isFirstLoad = false;
        } else {
            isFirstLoad = false;
            boolean canShowUserPharmacies = canShowUserPharmacies();
            adapter.setData(result, canShowUserPharmacies);

            Set<BranchSummary> branches = new HashSet<>();
            if (canShowUserPharmacies) {
                branches.addAll(result.getUserBranches() == null ? new ArrayList<BranchSummary>(0) : result.getUserBranches());
            }
            branches.addAll(result.getNearbyBranches() == null ? new ArrayList<BranchSummary>(0) : result.getNearbyBranches());
            updateMapPins(branches);

            loadingSwitcher.setLoadingVisible(false);
        }
    }

    private boolean canShowUserPharmacies() {
        // The user's own pharmacies are left out only in SELECTION mode.
        return this.displayMode != BranchListActivity.DisplayMode.SELECTION;
    }

    @Override
    public void onFetchBranches(BranchListController.SearchBranchListResult result) {
        double latitudeForDistance;
        double longitudeForDistance;

        LatLng latLng = map.getProjection().getVisibleRegion().latLngBounds.getCenter();
        if (currentLocation != null) {
            latitudeForDistance = currentLocation.getLatitude();
            longitudeForDistance = currentLocation.getLongitude();
        } else {
            latitudeForDistance = latLng.latitude;
            longitudeForDistance = latLng.longitude;
        }

        searchAdapter.setSearchData(latitudeForDistance, longitudeForDistance, result);

        loadingSwitcher.setLoadingVisible(false);
    }

    private void updateMapPins(Set<BranchSummary> newPharmacies) {
        // Pins are diffed instead of redrawn. For example, markers for {A, B} and new branches {B,
        // C} remove A's marker, add one for C and leave B untouched. Branches are matched by their
        // equals and hashCode. The current branches are copied first because Sets.difference
        // returns live views, and the loop below changes mapMarkers while iterating. Nothing
        // happens before the map is ready.
        if (map == null) {
            return;
        }

        HashSet<BranchSummary> currentMarkerBranches = Sets.newHashSet(mapMarkers.values());

        Set<BranchSummary> branchesToRemove = Sets.difference(currentMarkerBranches, newPharmacies);
        Set<BranchSummary> branchesToAdd = Sets.difference(newPharmacies, currentMarkerBranches);
        for (BranchSummary branchToRemove : branchesToRemove) {
            Marker markerToRemove = mapMarkers.inverse().remove(branchToRemove);
            if (markerToRemove != null) {
                markerToRemove.remove();
            }
        }
        for (BranchSummary branchToAdd : branchesToAdd) {
            mapMarkers.put(map.addMarker(buildAMarker(branchToAdd)), branchToAdd);
        }
    }

    private MarkerOptions buildAMarker(BranchSummary pharmacy) {
        // Each pin carries the branch's short name as title and its short address as the
        // info-window snippet.
        return new MarkerOptions()
                .position(new LatLng(pharmacy.getLatitude(), pharmacy.getLongitude()))
                .title(pharmacy.getShortName())
                .snippet(pharmacy.getAddress().shortAddress())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icn_pin_map));
    }

    @Override
    public void onFetchError(int errorCode) {
        // The controller's error code is mapped to a message, and the default message is formatted
        // with the code itself; the retry button reruns initialize.
        loadingSwitcher.displayRetryMessage(getString(R.string.pharmacy_list_error_retreiving_list_title),
                PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), errorCode, R.string.pharmacy_list_error_retreiving_list_message, errorCode));
    }

    /**
     * Returns the distance in metres from the centre of the visible region to its north-west
     * corner, used as the search radius so that the whole visible area is covered.
     */
    private float getMaxDistance() {
        VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();

        double left = visibleRegion.latLngBounds.southwest.longitude;
        double top = visibleRegion.latLngBounds.northeast.latitude;

        Location topLeft = new Location("");
        Location center = new Location("");

        topLeft.setLatitude(top);
        topLeft.setLongitude(left);

        center.setLatitude(visibleRegion.latLngBounds.getCenter().latitude);
        center.setLongitude(visibleRegion.latLngBounds.getCenter().longitude);

        return center.distanceTo(topLeft);
    }

    private void updateBranchData() {
        // The query centre is always the visible map centre, while distances are measured from the
        // user's fix when it is known. The method dereferences map, so callers must only call it
        // once the map is ready.
        LatLng latLng = map.getProjection().getVisibleRegion().latLngBounds.getCenter();

        double latitudeForDistance;
        double longitudeForDistance;

        if (currentLocation != null) {
            latitudeForDistance = currentLocation.getLatitude();
            longitudeForDistance = currentLocation.getLongitude();
        } else {
            latitudeForDistance = latLng.latitude;
            longitudeForDistance = latLng.longitude;
        }

        float maxDistance = getMaxDistance();

        branchListController.fetchBranches(latLng.latitude, latLng.longitude, latitudeForDistance, longitudeForDistance, maxDistance);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Every camera change refetches, including the programmatic moves made in
        // onLocationChanged, onMapReady and moveCameraToBranch.
        updateBranchData();
    }

    @Override
    public void prepareForSnapshot() {
        // Only the map is made transparent; showMapContainer brings it back on the next resume.
        mapContainer.setAlpha(0);
    }

    private void navigateToBranchSection(BranchSummary branchSummary) {
        // Picks the action from the display mode. In RENEWAL mode nothing happens unless the
        // branch allows renewal. The list modes open branch details. LOGIN_FLOW and SELECTION ask
        // for confirmation before adding the pharmacy. An activity is started only when a case
        // built an intent.
        Intent intent = null;
        switch (displayMode) {
            case RENEWAL:
                if (renewalHelper.canRenewInPharmacy(getActivity(), branchSummary.getBranchId())) {
                    Analytics.get().recordRenewalStarted(Analytics.RenewalOrigin.MENU);
                    intent = new RenewalActivity.IntentBuilder(getActivity()).branchSummary(branchSummary).build();
                }
                break;
            case BRANCH_LIST:
            case BROWSE_LIST:
                intent = BranchDetailsActivity.intent(getActivity(), branchSummary.getBranchId());
                break;
            case LOGIN_FLOW:
            case SELECTION:
                String message = String.format(getString(R.string.add_pharmacy_alert_message), branchSummary.getShortName());
                CustomDialogFragment addPharmacyDialog = CustomDialogFragment.newInstance();
                addPharmacyDialog.setTitle(getString(R.string.add_pharmacy_alert_title));
                addPharmacyDialog.setMessage(message);
                addPharmacyDialog.setCancelButtonTitle(getString(R.string.cancel));
                addPharmacyDialog.setOtherButtonTitle(getString(R.string.add_pharmacy_alert_button));
                addPharmacyDialog.setOtherButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addPharmacyToPatient(branchSummary);
                    }
                });
                addPharmacyDialog.show(getFragmentManager(), ADD_PHARMACY_TAG);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    private void addPharmacyToPatient(final BranchSummary branchSummary) {
        // Shows a progress dialog and adds the branch to the patient. On success, analytics are
        // recorded and the flow moves on; on failure, the errors are shown in a dialog. The
        // progress dialog is hidden in both cases, and the token is kept in the base class's
        // resume-and-pause subscription manager.
        showLoadingFragment(getString(R.string.add_pharmacy_loading_title), ADD_PHARMACY_PROGRESS_TAG);

        SCRATCHObservable.Token token = patientService.addPharmacy(branchSummary.getBranchId()).subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> scratchNoContentSCRATCHStateData) {
                if (scratchNoContentSCRATCHStateData.isSuccess()) {
                    Analytics.get().recordAddPharmacy(Analytics.AddPharmacyOrigin.PRESCRIPTIONS);
                    goToNextSection();
                } else {
                    AlertUtils.displayErrors(getContext(), scratchNoContentSCRATCHStateData.getErrors(), getFragmentManager(), ADD_PHARMACY_FAILURE_TAG);
                }
                hideLoadingFragment();
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void goToNextSection() {
        // SELECTION hands RESULT_OK back to the caller and closes; LOGIN_FLOW continues to the
        // home screen; other modes stay on this screen.
        if (displayMode == BranchListActivity.DisplayMode.SELECTION) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (displayMode == BranchListActivity.DisplayMode.LOGIN_FLOW) {
            goToNextLoginFlowSection();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int location, long id) {
        // Only BranchVO cells lead anywhere; other kinds of list cells and null items are ignored.
        BranchListCell cell = (BranchListCell) adapterView.getItemAtPosition(location);
        if (cell != null && cell instanceof BranchVO) {
            BranchVO branchVO = (BranchVO) cell;
            navigateToBranchSection(branchVO.getBranchSummary());
        }
    }

    @OnClick({R.id.no_file_in_pharmacy_container})
    public void onNoFileInPharmacyTouched() {
        goToNextLoginFlowSection();
    }

    private void goToNextLoginFlowSection() {
        Intent intent = HomeActivity.newIntent(getContext());
        // The flags clear the back stack so the home screen replaces this flow, and the slide
        // animation is applied after starting it.
        intent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Markers that are not in mapMarkers give null and are ignored.
        BranchSummary branchSummary = mapMarkers.get(marker);
        if (branchSummary != null) {
            navigateToBranchSection(branchSummary);
        }
    }

    private boolean isRegisteredInBranch(BranchSummary unregisteredBranchSummary) {
        if (result != null && result.getUserBranches() != null) {
            for (BranchSummary registeredBranchSummary : result.getUserBranches()) {
                if (registeredBranchSummary.getBranchId().equals(unregisteredBranchSummary.getBranchId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // In search mode, back only closes the search and the event is consumed; otherwise false
        // leaves the back press to the host.
        if (isSearchMode) {
            closeSearch();
            return true;
        }

        return false;
    }

    private BranchListActivity getBranchListActivity() {
        return (BranchListActivity) getActivity();
    }

    @Override
    public void onActivityResult(Map<String, Boolean> permissions) {
        // A missing entry counts as denied. A grant connects the client, which leads to
        // onConnected and the location updates.
        boolean isLocationPermissionGranted = CollectionUtils.getOrDefault(permissions, Manifest.permission.ACCESS_FINE_LOCATION, false);

        if (isLocationPermissionGranted) {
            googleApiClient.connect();
            return;
        }

        // The settings dialog appears only for a request that asked for it, and only when no
        // rationale should be shown, which Android reports after a permanent denial. The flag is
        // reset so the dialog is not repeated; every other denial just shows the
        // location-unavailable toast.
        if (shouldRedirectToSettings && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            shouldRedirectToSettings = false;
            showAppSettingsPageDialog(R.string.location_permission_required, null);
        } else {
            showLocationUnavailable();
        }

    }
}
