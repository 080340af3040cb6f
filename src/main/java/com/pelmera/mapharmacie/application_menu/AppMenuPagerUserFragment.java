/*
 * Shows one page of the user menu for either a guest or one patient, chosen by the Bundle set in a
 * newInstance factory. onCreate injects dependencies, and onViewCreated reads the page's patient
 * and guest flag and sets button visibility from them. Each menu click either sends a guest to an
 * info screen or makes the page's patient the active one and opens the chosen screen. Switching to
 * a different patient clears the session cache and records an analytics event first.
 */
package com.pelmera.mapharmacie.application_menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.internal.DependentRemovalObservable;
import com.pelmera.mapharmacie.associations.AssociationsActivity;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.guest.GuestNotificationInfoActivity;
import com.pelmera.mapharmacie.guest.GuestPrescriptionInfoActivity;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseMenuFragment;
import com.pelmera.mapharmacie.notifications.list.NotificationListActivity;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;

import javax.inject.Inject;

public class AppMenuPagerUserFragment extends BaseMenuFragment {

    private static final String ARG_PATIENT = "argPatient";
    private static final String ARG_GUEST = "argGuest";
    /**
     * Null on a guest page; read from the arguments in onViewCreated, so it is unset before the
     * view exists.
     */
    private Patient patient;
    private Boolean guest = false;

    @Inject
    ApplicationContext applicationContext;
    @Inject
    ApplicationSessionCache applicationSessionCache;
    @BindView(R.id.menu_associations)
    Button associationsButton;
    @BindView(R.id.menu_remove_association)
    Button removeButton;
    DependentRemovalObservable dependentRemovalObservable;

    public AppMenuPagerUserFragment() {
        //Required empty public constructor
    }

    /**
     * A guest page stores only the guest flag, so getPatient later returns null.
     */
    public static AppMenuPagerUserFragment newInstance() {
        final AppMenuPagerUserFragment fragment = new AppMenuPagerUserFragment();
        final Bundle args = new Bundle();
        args.putBoolean(ARG_GUEST, true);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * A patient page stores no guest flag, so isGuest falls back to false.
     */
    public static AppMenuPagerUserFragment newInstance(Patient user) {
        final AppMenuPagerUserFragment fragment = new AppMenuPagerUserFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_PATIENT, user);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, so the injected fields are ready by the time onViewCreated and the
        // click handlers use them.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_menu_page_user, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        patient = getPatient();
        guest = isGuest();

        // A guest page never has associated pharmacies, because patient is null.
        final boolean hasAssociatedPharmacies = patient != null && SCRATCHCollectionUtils.isNotEmpty(patient.getAssociatedPharmacies());
        // Compares the signed-in patient with the page's patient. For example, the signed-in
        // user's own page with one linked pharmacy shows the associations button and hides the
        // remove button, while a dependent's page hides associations and shows remove.
        final boolean isCurrentPatient = PatientUtils.isPatientEqualsPatient(applicationContext.getAuthenticatedPatientObservable().getLastResult(), patient);

        associationsButton.setVisibility(hasAssociatedPharmacies && isCurrentPatient ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(isCurrentPatient ? View.GONE : View.VISIBLE);
    }

    public Patient getPatient() {
        // Requires arguments set by a newInstance factory, since getArguments() is dereferenced
        // without a check.
        return (Patient) getArguments().getSerializable(ARG_PATIENT);
    }

    public Boolean isGuest() {
        return getArguments().getBoolean(ARG_GUEST, false);
    }

    @OnClick(R.id.menu_title_home)
    void onHomeClicked() {
        final Intent intent = HomeActivity.newIntent(getActivity());

        // A guest finishes the current activity and goes straight to Home; a patient page first
        // makes its patient the active one.
        if (guest) {
            getBaseActivity().finish();
            startActivityIfNotCurrentOne(HomeActivity.class, intent);
        } else {
            loadIntentWithPatient(HomeActivity.class, intent);
        }
    }

    @OnClick(R.id.menu_title_notifications)
    void onNotificationsClicked() {
        if (guest) {
            getBaseActivity().finish();
            startActivityIfNotCurrentOne(GuestNotificationInfoActivity.class,
                    GuestNotificationInfoActivity.newIntent(getContext()));
        } else {
            loadIntentWithPatient(NotificationListActivity.class,
                    NotificationListActivity.intent(getActivity()));
        }
    }

    @OnClick(R.id.menu_title_prescriptions)
    void onPrescriptionsClicked() {
        if (guest) {
            getBaseActivity().finish();

            startActivityIfNotCurrentOne(GuestPrescriptionInfoActivity.class,
                    GuestPrescriptionInfoActivity.newIntent(getContext()));
        } else {
            loadIntentWithPatient(PrescriptionsActivity.class,
                    PrescriptionsActivity.intent(getActivity()));
        }
    }

    /**
     * Shown only when the page is the signed-in patient's own and that patient has associated
     * pharmacies.
     */
    @OnClick(R.id.menu_associations)
    void onAccessControlClicked() {
        startActivity(AssociationsActivity.newIntent(getContext()));
    }

    /**
     * Reachable only on pages whose patient is not the signed-in one; it emits that patient's id
     * on the shared removal observable.
     */
    @OnClick(R.id.menu_remove_association)
    void onRemovePatientClicked() {
        dependentRemovalObservable.notifyEvent(patient.getId());
    }

    private void loadIntentWithPatient(Class activityToFinishIfNecessary, Intent intent) {
        // Read before setActivePatient so the comparison below sees the patient that was active
        // until now.
        final Patient activePatient = applicationContext.getActivePatientObservable().getLastResult();
        // With no page patient nothing happens, so the current activity is not finished.
        if (patient != null) {
            if (!PatientUtils.isPatientEqualsPatient(patient, activePatient)) {
                // The cache is cleared only when the active patient actually changes; choosing the
                // already-active patient keeps cached data and records no analytics event.
                applicationSessionCache.clearCache();
                Analytics.get().recordChangeDelegatedPatient();
            }

            applicationContext.setActivePatient(patient);
            getBaseActivity().finish();
            startActivityIfNotCurrentOne(activityToFinishIfNecessary, intent);
        }
    }
}
