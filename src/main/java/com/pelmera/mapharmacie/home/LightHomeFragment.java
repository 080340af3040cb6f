/*
 * Runs the guest home screen, a list of assistant cards in which a transfer card embeds a
 * non-interactive map of the branch nearest to the user. onStart waits for the first foreground
 * unlock and then requests fine-location permission. A grant connects googleApiClient, and
 * onConnected starts LocationServiceManager. Each fix reaches onLocationChanged, which recentres
 * the map and asks branchListController for nearby branches. onFetchBranches stores the first
 * result, and refreshTransferCardView draws its marker and fills the card. map, currentLocation,
 * currentBranchSummary and homeTransferCardView arrive independently through these callbacks, so
 * they are null-checked before use wherever they may still be missing.
 */
package com.pelmera.mapharmacie.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.branchlist.viewobject.BranchVO;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.GuestWelcomeCard;
import com.pelmera.mapharmacie.core.assistant.cards.TransferCard;
import com.pelmera.mapharmacie.core.authentication.AppLockState;
import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.pelmera.mapharmacie.core.controller.BranchListController;
import com.pelmera.mapharmacie.core.guest.BaseGuestService;
import com.pelmera.mapharmacie.core.guest.GuestService;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.home.views.HomeCardView;
import com.pelmera.mapharmacie.home.views.HomeTransferCardView;
import com.pelmera.mapharmacie.internal.SnapshotAwareFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.patientfiletransfer.PatientFileTransferActivity;
import com.pelmera.mapharmacie.utils.CollectionUtils;
import com.pelmera.mapharmacie.utils.LocationServiceManager;
import com.pelmera.mapharmacie.utils.PhoneNumberFormatter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dralanor.coffeeshop.util.IntentUtil;
import com.dralanor.coffeeshop.util.concurrent.ThreadUtil;
import com.dralanor.coffeeshop.util.permissions.PermissionHelper;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LightHomeFragment extends BaseHomeFragment implements BranchListController.FetchBranchesListener, OnMapReadyCallback,
        BaseGuestService.GuestMessageCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, LocationSource, HomeTransferCardView.HomeTransfertCardViewListener, SnapshotAwareFragment,
        ActivityResultCallback<Map<String, Boolean>> {
    private static final String TAG = LightHomeFragment.class.getSimpleName();
    /**
     * Zoom used when the camera centres on the branch or on the user's location; the fallback view
     * uses 5 instead.
     */
    private static final float DEFAULT_MAP_ZOOM = 12.0f;

    /**
     * Package-private so LightHomeFragment$$InjectAdapter can assign them; they are set by
     * injection, never inside this class.
     */
    @Inject BranchListController branchListController;
    @Inject GuestService guestService;
    @Inject DistanceService distanceService;
    @Inject ClipboardManager clipboardManager;
    @Inject PinDetector pinDetector;

    @BindView(R.id.guest_home_card_container) LinearLayout guestHomeCardContainer;
    @BindView(R.id.guest_home_card_view) ScrollView guestHomeCardView;

    /**
     * Starts true. Once hideWelcomeCard clears it, welcome cards are skipped every time
     * mapGuestCards rebuilds the list.
     */
    private boolean showWelcomeCard = true;
    private GoogleApiClient googleApiClient;
    private LocationServiceManager locationServiceManager;
    /**
     * Inflated for the first TransferCard and reused for every later rebuild. It is null until
     * then, which is why loading and message updates check it first.
     */
    private HomeTransferCardView homeTransferCardView = null;

    /**
     * Created together with the first transfer card; refreshSupportMapFragment does nothing while
     * it is null.
     */
    private SupportMapFragment supportMapFragment;
    private GoogleMap map;
    /**
     * Listener handed over by the map through activate and cleared in deactivate. It is non-null
     * only while the map uses this fragment as its location source.
     */
    private OnLocationChangedListener mapLocationListener;
    private Location currentLocation;
    private BranchSummary currentBranchSummary;
    /**
     * Set when prepareForSnapshot makes the map transparent, so onResume knows to restore full
     * opacity.
     */
    private boolean mapFragmentHiddenFromSnapshot = false;
    private ActivityResultLauncher<String[]> permissionActivityResultLauncher;

    /**
     * True only for requests from the overlay's allow button. onActivityResult reads it to decide
     * whether a denial opens the app-settings dialog.
     */
    private boolean shouldRedirectToSettings = false;
    /**
     * Must be non-null by onStart, because subscribeOnceToFirstUnlock subscribes to it then.
     */
    AppLockStateObservable appLockStateObservable;


    public static LightHomeFragment newInstance() {
        return new LightHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The client is only built here. It connects after a permission grant or on a later
        // unlock, and onConnected then starts location updates.
        googleApiClient = buildGoogleApiClient();
        locationServiceManager = new LocationServiceManager(getContext(), googleApiClient, this);
        // Registering in onCreate keeps to the rule that activity-result launchers must be
        // registered before the fragment is started.
        registerForPermissionResults();
    }

    private synchronized GoogleApiClient buildGoogleApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API);
        return builder.build();
    }

    /**
     * When a transfer card exists, the notice replaces its loading state inside the card; before
     * that, a short toast is shown instead.
     */
    private void showLocationUnavailable() {
        if (homeTransferCardView != null) {
            homeTransferCardView.setLoading(false);
            homeTransferCardView.setMessage(getString(R.string.guest_home_card_activate_location_message));
        } else {
            Toast.makeText(getContext(), R.string.location_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConnected(Bundle hint) {
        try {
            // Starting updates can fail in two ways: location is switched off, which is reported
            // in the card or a toast, or the runtime permission is missing.
            locationServiceManager.start();
        } catch (LocationServiceManager.LocationUnavailableException locationUnavailableException) {
            showLocationUnavailable();
        } catch (LocationServiceManager.LocationRuntimePermissionNotGrantedException permissionNotGrantedException) {
            // The client is disconnected and a toast shown only when the system says a rationale
            // should be shown. Otherwise the client stays connected without updates.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                googleApiClient.disconnect();
                Toast.makeText(getContext(), R.string.location_permission_required, Toast.LENGTH_LONG).show();
            }
        }

        // Runs in every case, so the map is requested even when location could not be started.
        refreshSupportMapFragment();
    }

    private void registerForPermissionResults() {
        permissionActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            this
        );
    }

    private void requestLocationPermission(Boolean shouldRedirectToSettings) {
        // pinDetector.doNotLockYet is called before the permission dialog opens. The redirect flag
        // is stored before the launch because the answer arrives later, in onActivityResult.
        pinDetector.doNotLockYet();
        this.shouldRedirectToSettings = shouldRedirectToSettings;
        permissionActivityResultLauncher.launch(
            new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
            }
        );
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Updates are paused while the connection is suspended; they restart only through
        // onConnected.
        locationServiceManager.pause();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failure is only logged and toasted; this callback does not retry the connection.
        Log.e(TAG, "onConnectionFailed: Google API Failed to connect. Error code: " + connectionResult.getErrorCode() + ". Error Message: " + connectionResult.getErrorMessage());
        Toast.makeText(getContext(), R.string.location_unavailable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Computed before currentLocation is overwritten. With no previous fix, comparing against
        // null makes the first fix count as a change.
        final boolean locationChanged = !SCRATCHObjectUtils.nullSafeObjectEquals(currentLocation, location);

        currentLocation = location;

        // This fragment is the map's LocationSource, so every fix is passed on to the listener the
        // map registered in activate.
        if (mapLocationListener != null) {
            mapLocationListener.onLocationChanged(location);
        }

        if (map != null) {
            // refreshGoogleMapUI may have run before permission was granted, so the my-location
            // layer is switched on here as soon as the grant is seen.
            if (!map.isMyLocationEnabled()) {
                Context context = getContext();
                if (context != null && PermissionHelper.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    map.setMyLocationEnabled(true);
                }
            }

            // Recentring and refetching happen only for a changed fix or while no branch is known,
            // so a repeated equal fix causes no new request.
            if (currentBranchSummary == null || locationChanged) {
                refreshGoogleMapCameraPosition();
                updateBranchData();
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mapLocationListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mapLocationListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guest_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without Google Play services, initialize is skipped, so no branch-list subscription is
        // set up for this view.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS)
            return;
        initialize();
    }

    public void subscribeToFollowingUnlocks() {
        SCRATCHObservable.Token token = appLockStateObservable.subscribe(new SCRATCHObservable.Callback<AppLockState>() {
            @Override
            public void onEvent(SCRATCHObservable.Token observableToken, AppLockState event) {
                // On every foreground unlock, the client is reconnected if permission is granted
                // and it is neither connected nor connecting, and the map is requested again. This
                // is the path by which location updates resume after onStop has disconnected the
                // client.
                if (event == AppLockState.UNLOCKED_FOREGROUND) {
                    if (PermissionHelper.isPermissionGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
                        googleApiClient.connect();
                    }
                    refreshSupportMapFragment();
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());

        // The token is kept with startAndStopSubscriptionManager, next to the one from
        // subscribeOnceToFirstUnlock.
        startAndStopSubscriptionManager.add(token);
    }

    public void subscribeOnceToFirstUnlock() {
        SCRATCHObservable.Token token = appLockStateObservable.subscribe(new SCRATCHObservable.Callback<AppLockState>() {
            @Override
            public void onEvent(SCRATCHObservable.Token observableToken, AppLockState event) {
                if (event == AppLockState.UNLOCKED_FOREGROUND) {
                    // Cancelling its own token makes this callback act only once. It then hands
                    // over to subscribeToFollowingUnlocks and asks for permission without the
                    // settings redirect. Since onStart calls this method, each start leads to one
                    // permission request at the first unlock event after it.
                    observableToken.cancel();
                    subscribeToFollowingUnlocks();
                    requestLocationPermission(false);
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());

        startAndStopSubscriptionManager.add(token);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the map that prepareForSnapshot made transparent.
        if (mapFragmentHiddenFromSnapshot) {
            setSupportMapFragmentViewAlpha(1);
            mapFragmentHiddenFromSnapshot = false;
        }
        // Guest messages are fetched on each resume, and onGetGuestMessagesCompleted rebuilds the
        // card list from them.
        guestService.getGuestMessages(this);
        setupAppRatingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while paused, and onStop also disconnects the client.
        locationServiceManager.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeOnceToFirstUnlock();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            googleApiClient.disconnect();
        }
    }

    private void refreshSupportMapFragment() {
        // getMapAsync answers through onMapReady, which redraws the map and the card.
        if (supportMapFragment != null)
            supportMapFragment.getMapAsync(this);
    }

    private void initialize() {
        if (homeTransferCardView != null) {
            homeTransferCardView.setLoading(true);
        }

        // unsubscribe comes first, so any subscription left from an earlier view is dropped before
        // a new one is made.
        branchListController.unsubscribe();
        branchListController.initialize(this, false);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is destroyed, since onFetchBranches and onFetchError update
        // views of this fragment.
        branchListController.unsubscribe();
        ThreadUtil.cancelRunnables();
        super.onDestroyView();
    }

    @Override
    public void onGetGuestMessagesCompleted(List<AssistantCard> assistantCards) {
        // The answer can arrive after the fragment has been detached; when the context is null,
        // the result is dropped.
        if (getContext() == null) return;
        mapGuestCards(assistantCards);
    }

    private void mapGuestCards(List<AssistantCard> assistantCards) {
        // The list is rebuilt from scratch each time. Clearing first also detaches the reused
        // transfer card view, which addView would otherwise reject because the view would still
        // have a parent.
        guestHomeCardContainer.removeAllViews();

        for (AssistantCard assistantCard : assistantCards) {
            if (assistantCard instanceof TransferCard) {
                mapTransferCard((TransferCard) assistantCard);
                refreshSupportMapFragment();
            } else if (assistantCard instanceof GuestWelcomeCard) {
                if (canShowWelcomeCard()) {
                    mapGuestWelcomeCard((GuestWelcomeCard) assistantCard);
                }
            } else {
                // Only TransferCard and GuestWelcomeCard are supported; any other card type aborts
                // with a RuntimeException.
                throw new RuntimeException("Unsupported Assistant Card in Guest Home.");
            }
        }
    }

    private void mapTransferCard(TransferCard transferCard) {
        if (homeTransferCardView == null) {
            // Inflated without attaching, so it can be added once it is filled. The base activity
            // injects the view's own dependencies.
            homeTransferCardView = (HomeTransferCardView) getLayoutInflater().inflate(
                    R.layout.item_home_transfer_card, guestHomeCardContainer, false);
            getBaseActivity().inject(homeTransferCardView);
            homeTransferCardView.setListener(this);
        }

        homeTransferCardView.setHomeCard(transferCard);

        // The map fragment is added only once. The first time, the overlay check waits until that
        // transaction commits; for later cards it runs straight away.
        if (supportMapFragment == null) {
            supportMapFragment = new SupportMapFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.home_card_map_container, supportMapFragment)
                    .runOnCommit(new Runnable() {
                        @Override
                        public void run() {
                            showLocationPermissionOverlayIfNotGranted();
                        }
                    })
                    .commit();
        } else {
            showLocationPermissionOverlayIfNotGranted();
        }

        guestHomeCardContainer.addView(homeTransferCardView);
    }

    protected void showLocationPermissionOverlayIfNotGranted() {
        RelativeLayout locationPermissionOverlay = homeTransferCardView.getLocationPermissionOverlay();
        // With permission, the overlay is hidden. Without it, the overlay is set up only when it
        // is not already shown.
        if (PermissionHelper.isPermissionGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationPermissionOverlay.setVisibility(View.GONE);
        } else {
            // isShown is also false while the card or any ancestor is hidden or detached, so the
            // setup can run again for a card that is still being added.
            if (!locationPermissionOverlay.isShown()) {
                locationPermissionOverlay.setVisibility(View.VISIBLE);
                locationPermissionOverlay.bringToFront();
                homeTransferCardView.setLoading(false);
                homeTransferCardView.toggleMapContainer(true);
                // The overlay button asks with the settings redirect enabled, unlike the automatic
                // request after the first unlock.
                homeTransferCardView.getAllowPermissionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestLocationPermission(true);
                    }
                });
            }
        }
    }

    private void mapGuestWelcomeCard(GuestWelcomeCard guestWelcomeCard) {
        // Each welcome card gets a new view whose action button opens the account screen.
        HomeCardView homeCardView = (HomeCardView) getLayoutInflater().inflate(
                R.layout.item_home_card, guestHomeCardContainer, false);
        getBaseActivity().inject(homeCardView);
        homeCardView.setHomeCard(guestWelcomeCard);
        homeCardView.getActionView().setVisibility(View.VISIBLE);
        homeCardView.getActionButton().setText(getString(R.string.guest_home_card_welcome_action));
        homeCardView.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConnectButtonClicked();
            }
        });

        guestHomeCardContainer.addView(homeCardView);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        setGoogleMap(googleMap);
        refreshTransferCardView();
    }

    protected void setGoogleMap(GoogleMap googleMap) {
        // Only the first GoogleMap is kept, and MapsInitializer runs once. Later callbacks only
        // refresh the UI of the stored map.
        if (this.map == null) {
            MapsInitializer.initialize(getContext());
            this.map = googleMap;
        }

        refreshGoogleMapUI();
    }

    protected void refreshGoogleMapUI() {
        // clear removes the previous marker, so redraws never stack markers. Gestures and the
        // toolbar are off, leaving the map as a static preview.
        map.clear();
        map.getUiSettings().setAllGesturesEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        // Returning true consumes the click, so tapping the marker neither moves the camera nor
        // opens an info window.
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });

        // Setting this fragment as the location source lets the map call activate and then receive
        // fixes from onLocationChanged.
        map.setLocationSource(this);
        if (PermissionHelper.isPermissionGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            map.setMyLocationEnabled(true);
        }
        // The my-location button stays hidden even when the layer is on.
        map.getUiSettings().setMyLocationButtonEnabled(false);
    }

    protected void refreshGoogleMapCameraPosition() {
        // The branch takes priority over the user's fix. With neither, the camera falls back to
        // fixed coordinates at zoom 5. Example: with both known, the camera centres on the branch
        // at zoom 12.
        CameraUpdate update;
        if (currentBranchSummary != null) {
            update = CameraUpdateFactory.newLatLngZoom(new LatLng(currentBranchSummary.getLatitude(),
                    currentBranchSummary.getLongitude()), DEFAULT_MAP_ZOOM);
        } else if (currentLocation != null) {
            update = CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(),
                    currentLocation.getLongitude()), DEFAULT_MAP_ZOOM);
        } else {
            update = CameraUpdateFactory.newLatLngZoom(new LatLng(48.986642, -71.717684), 5);
        }

        map.moveCamera(update);
    }

    private void setCurrentBranchSummary(BranchSummary branchSummary) {
        // A redraw is needed when either summary is null or the branch IDs differ. Example:
        // current branch A and new branch A gives false, so nothing is redrawn; a new null gives
        // true, so the camera is reset.
        boolean branchUpdated = currentBranchSummary == null || branchSummary == null
                || !SCRATCHObjectUtils.nullSafeObjectEquals(currentBranchSummary.getBranchId(), branchSummary.getBranchId());

        this.currentBranchSummary = branchSummary;

        if (branchUpdated) {
            refreshTransferCardView();
        }
    }

    private void refreshTransferCardView() {
        // With a branch, the map is cleared and gets one marker. The card also needs the user's
        // fix, because its BranchVO is built with distanceService.
        if (currentBranchSummary != null) {
            if (map != null) {
                refreshGoogleMapUI();
                MarkerOptions markerOptions = generateMarkerOptionsFromBranchSummary(currentBranchSummary);
                map.addMarker(markerOptions);
            }
            if (homeTransferCardView != null && currentBranchSummary != null && currentLocation != null) {
                homeTransferCardView.setBranchSummary(getContext(),
                        currentLocation.getLatitude(), currentLocation.getLongitude(),
                        new BranchVO(distanceService, currentBranchSummary, true));
            }
        }

        // The camera moves whenever the map exists, even without a branch, so a cleared branch
        // recentres on the user's fix or on the fallback.
        if (map != null) {
            refreshGoogleMapCameraPosition();
        }
    }

    protected MarkerOptions generateMarkerOptionsFromBranchSummary(BranchSummary currentBranch) {
        // The marker shows the branch's short name as its title and its short address as its
        // snippet.
        return new MarkerOptions()
                .position(new LatLng(currentBranch.getLatitude(), currentBranch.getLongitude()))
                .title(currentBranch.getShortName())
                .snippet(currentBranch.getAddress().shortAddress())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icn_pin_map));
    }

    @Override
    public void onFetchBranches(BranchListController.BranchListResult branchListResult) {
        // Results are ignored until a fix is known. The first nearby branch becomes current, and
        // an empty list clears it.
        if (currentLocation != null) {
            if (SCRATCHCollectionUtils.isNotEmpty(branchListResult.getNearbyBranches())) {
                setCurrentBranchSummary(branchListResult.getNearbyBranches().get(0));
            } else {
                setCurrentBranchSummary(null);
            }
        }
    }

    @Override
    public void onFetchError(int error) {
        // A fetch error only stops the card's loading indicator; the current branch is kept.
        if (homeTransferCardView != null) {
            homeTransferCardView.setLoading(false);
        }
    }

    private void updateBranchData() {
        // Both the map and a fix are required, so no fetch is made before the map is ready.
        if (map != null && currentLocation != null) {
            branchListController.fetchNearestBranch(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
    }

    @Override
    public void onTransferButtonClicked(BranchSummary branchSummary) {
        Analytics.get().recordBeginningPatientTransfer();
        startActivity(PatientFileTransferActivity.intent(getContext(), branchSummary));
    }

    @Override
    public void onCallButtonClicked(BranchSummary branchSummary) {
        Analytics.get().recordTapPharmacyPhoneNumber(isLoggedIn());

        // If no app can handle the phone intent, the formatted number is copied to the clipboard
        // under the branch's full name, and a dialog tells the user.
        try {
            IntentUtil.INSTANCE.sendPhoneIntent(getContext(), branchSummary.getPhone());
        } catch (ActivityNotFoundException err) {
            ClipData clip = ClipData.newPlainText(branchSummary.getFullName(), getFormattedNumber(branchSummary));
            clipboardManager.setPrimaryClip(clip);

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.pharmacy_details_no_phone_title)
                    .setMessage(R.string.pharmacy_details_no_phone_message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    private String getFormattedNumber(BranchSummary branchSummary) {
        return PhoneNumberFormatter.formatNumber(branchSummary.getPhone());
    }

    @Override
    public void onBrowseBranchesClicked() {
        startActivity(BranchListActivity.newIntent(getContext(), BranchListActivity.DisplayMode.BROWSE_LIST));
    }

    @Override
    public void onBranchSummaryClicked(BranchSummary branchSummary) {
        startActivity(BranchDetailsActivity.intent(getContext(), branchSummary.getBranchId()));
    }

    private void onConnectButtonClicked() {
        startActivity(AccountActivity.newIntent(getContext(), true));
    }

    public boolean canShowWelcomeCard() {
        return showWelcomeCard;
    }

    /**
     * Cards already shown stay until the next rebuild of the list, which follows the guest-message
     * fetch in onResume.
     */
    public void hideWelcomeCard() {
        showWelcomeCard = false;
    }

    @Override
    public void prepareForSnapshot() {
        // The map is made transparent before a snapshot, and the flag lets onResume restore it.
        setSupportMapFragmentViewAlpha(0);
        mapFragmentHiddenFromSnapshot = true;
    }

    protected void setSupportMapFragmentViewAlpha(float alpha) {
        if (supportMapFragment != null) {
            supportMapFragment.getView().setAlpha(alpha);
        }
    }

    @Override
    public void onActivityResult(Map<String, Boolean> isGrantedMap) {
        // A missing entry counts as denied. A grant connects the client, and onConnected then
        // starts location updates.
        if (CollectionUtils.getOrDefault(isGrantedMap, Manifest.permission.ACCESS_FINE_LOCATION, false)) {
            googleApiClient.connect();
        } else {
            // When the request came from the overlay button and the system offers no rationale,
            // the settings dialog is shown and the flag reset. Any other denial shows the
            // location-unavailable notice.
            if (shouldRedirectToSettings && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                shouldRedirectToSettings = false;
                showAppSettingsPageDialog(R.string.location_permission_required, null);
            } else {
                showLocationUnavailable();
            }
        }
    }
}
