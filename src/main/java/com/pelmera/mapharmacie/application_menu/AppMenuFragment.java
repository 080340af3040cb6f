/*
 * Builds the application menu. Two linked pagers show one page per patient, images above and
 * per-patient menus below, and a set of navigation buttons sits beside them. On each resume it
 * subscribes to the application context. The state switches guest mode, the authenticated patient
 * rebuilds the patients list, and the active patient moves both pagers to that patient's position,
 * so list indexes and pager positions must stay aligned. Navigation buttons finish the host
 * activity and start the target screen. For a signed-in user, the drugstore button first makes the
 * pager's selected patient the active one. Dependent removal events ask for confirmation and then
 * call the patient service, with a loading indicator and an error alert.
 */
package com.pelmera.mapharmacie.application_menu;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.mapharmacie.Const;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.about.AboutActivity;
import com.pelmera.mapharmacie.application_menu.adapters.AppMenuUserImagePagerAdapter;
import com.pelmera.mapharmacie.application_menu.adapters.AppMenuUsersPagerAdapter;
import com.pelmera.mapharmacie.application_menu.internal.DependentRemovalObservable;
import com.pelmera.mapharmacie.application_menu.internal.DependentViewPager;
import com.pelmera.mapharmacie.application_menu.views.AppMenuUserImgPagerContainer;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.healthzone.HealthZoneActivity;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseMenuFragment;
import com.pelmera.mapharmacie.internal.drawable.ButtonDrawableBuilder;
import com.pelmera.mapharmacie.settings.SettingsActivity;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppMenuFragment extends BaseMenuFragment {
    // region EXTRA

    private static final String REMOVE_PROFILE_TAG = "com_pelmera_mapharmacie_remove_profile";
    /**
     * Fragment tags under which the removal failure alert and the loading indicator are shown.
     */
    private static final String REMOVE_DEPENDENT_FAILURE_TAG = "com_pelmera_mapharmacie_remove_profile_failure";
    private static final String REMOVE_DEPENDENT_LOADING_TAG = "com_pelmera_mapharmacie_remove_profile_loading";

    // endregion

    // region LIFECYCLE

    @Inject ApplicationContext applicationContext;
    @Inject ApplicationSessionCache applicationSessionCache;
    /**
     * The image pager is not bound from the layout; initViewPagers takes it from
     * appMenuUserImgPagerContainer.
     */
    DependentViewPager viewPagerUserImgs;
    DependentRemovalObservable dependentRemovalObservable;
    PatientService patientService;

    @BindView(R.id.pager_container) AppMenuUserImgPagerContainer appMenuUserImgPagerContainer;
    @BindView(R.id.pager_user) DependentViewPager viewPagerUserMenu;
    @BindView(R.id.menu_container) ViewGroup menuContainer;
    @BindView(R.id.menu_home) Button menuHome;
    @BindView(R.id.menu_about) Button aboutButton;
    @BindView(R.id.menu_settings) Button settingsButton;

    private AppMenuUsersPagerAdapter usersPagerAdapter;
    private AppMenuUserImagePagerAdapter usersImgPagerAdapter;
    /**
     * Index 0 holds the authenticated patient, followed by its dependents. Each index equals the
     * pager page showing that patient. The list starts empty, so getActivePatient returns null
     * until the first authenticated event arrives.
     */
    private List<Patient> patients = new ArrayList<>();
    /**
     * Set by the application-state callback and read by onDrugstoresClicked to skip patient
     * selection for guests.
     */
    private boolean guest;

    public static AppMenuFragment newInstance() {
        return new AppMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, so applicationContext and applicationSessionCache are set before
        // onViewCreated and onResume run.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapters are created before onResume, whose callbacks call setAsGuest and
        // setPatients on them.
        initViewPagers();
        setupAppMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscriptions are opened on every resume, and each token is handed to
        // resumeAndPauseSubscriptionManager together with the others made here.
        subscribeToApplicationContext();
        subscribeToDependentRemovalObservable();
    }

    private void subscribeToApplicationContext() {
        SCRATCHObservable.Token token = applicationContext.getStateObservable().subscribe(new SCRATCHObservable.Callback<ApplicationContext.State>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, ApplicationContext.State state) {
                // A guest cannot reach settings, so the button is hidden, and both adapters are
                // switched to their guest display.
                if (state.equals(ApplicationContext.State.GUEST)) {
                    settingsButton.setVisibility(View.GONE);
                    guest = true;
                    usersImgPagerAdapter.setAsGuest();
                    usersPagerAdapter.setAsGuest();
                } else { // Authenticated
                    settingsButton.setVisibility(View.VISIBLE);
                    guest = false;
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);

        token = applicationContext.getAuthenticatedPatientObservable().subscribe(new SCRATCHObservable.Callback<AuthenticatedPatient>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, AuthenticatedPatient authenticatedPatient) {
                if (authenticatedPatient != null) {
                    // The list is rebuilt from a copy of the dependents with the authenticated
                    // patient put in front. With dependents A and B it becomes [self, A, B], and
                    // the offscreen limit of 3 keeps every page alive in both pagers.
                    patients = new ArrayList<>(authenticatedPatient.getDependentPatients());
                    patients.add(0, authenticatedPatient);
                    int patientsCount = patients.size();
                    viewPagerUserMenu.setOffscreenPageLimit(patientsCount);
                    viewPagerUserImgs.setOffscreenPageLimit(patientsCount);
                    usersImgPagerAdapter.setPatients(patients);
                    usersPagerAdapter.setPatients(patients);
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);

        token = applicationContext.getActivePatientObservable().subscribe(new SCRATCHObservable.Callback<Patient>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Patient patient) {
                if (patient != null) {
                    // Looks the active patient up by id in a copy of the list. For example, a
                    // patient whose id matches B in [self, A, B] gives index 2, and both pagers
                    // move to page 2. An id that is not found leaves index at -1, and the pagers
                    // stay where they are.
                    int index = -1;
                    List<Patient> patientListCopy = new ArrayList<>(patients);
                    int i = 0;
                    for (Patient p : patientListCopy) {
                        if (p.getId().equals(patient.getId())) {
                            index = i;
                            break;
                        }
                        i++;
                    }

                    if (index != -1) {
                        changeUser(index);
                    }
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void initViewPagers() {
        // The child fragment manager is used because both adapters' pages are nested inside this
        // fragment.
        usersPagerAdapter = new AppMenuUsersPagerAdapter(getChildFragmentManager());
        viewPagerUserMenu.setAdapter(usersPagerAdapter);

        // ViewPagerContainer's View
        viewPagerUserImgs = (DependentViewPager) appMenuUserImgPagerContainer.getViewPager();

        // Set image pager Adapter that provides the images
        usersImgPagerAdapter = new AppMenuUserImagePagerAdapter(getChildFragmentManager(), viewPagerUserImgs);
        viewPagerUserImgs.setAdapter(usersImgPagerAdapter);
        // The image adapter is also registered as the image pager's page-change listener.
        viewPagerUserImgs.addOnPageChangeListener(usersImgPagerAdapter);

        // Links the menu pager to the image pager so the two move together.
        viewPagerUserMenu.setDependentViewPager(viewPagerUserImgs);
    }

    /**
     * Both pagers are set to the same position. This is called from AppMenuActivity.changePage and
     * from the active-patient callback.
     */
    public void changeUser(int position) {
        viewPagerUserMenu.setCurrentItem(position);
        viewPagerUserImgs.setCurrentItem(position);
    }

    public Patient getActivePatient() {
        // Returns null when the image pager's position is outside the list, for example while the
        // list is still empty.
        int index = viewPagerUserImgs.getCurrentItem();
        if (index < 0 || index >= patients.size()) {
            return null;
        }
        return patients.get(viewPagerUserImgs.getCurrentItem());
    }

    // endregion LIFECYCLE

    // region VIEW OBJECT
    @OnClick(R.id.menu_health_zone)
    void onHealthZoneClicked() {
        Intent healthZoneIntent = HealthZoneActivity.intent(getActivity(), Analytics.HealthSectionOrigin.MENU);
        // The menu activity is finished before the target is started, and
        // startActivityIfNotCurrentOne decides whether a new screen is opened at all.
        getBaseActivity().finish();
        startActivityIfNotCurrentOne(HealthZoneActivity.class, healthZoneIntent);
    }

    @OnClick(R.id.menu_drugstores)
    void onDrugstoresClicked() {
        Intent branchListIntent = BranchListActivity.newIntent(
                getActivity(), BranchListActivity.DisplayMode.BRANCH_LIST);
        // Guests have no patients to choose from, so they go straight to the drugstore list.
        if (guest) {
            getBaseActivity().finish();
            startActivityIfNotCurrentOne(BranchListActivity.class, branchListIntent);
        } else {
            loadIntentWithPatient(BranchListActivity.class, branchListIntent);
        }
    }

    private void loadIntentWithPatient(Class activityClass, Intent intent) {
        // Uses the patient shown in the image pager. If it differs (by equals) from the last
        // active patient, the session cache is cleared and the change is recorded in analytics
        // before the patient is made active. With no patient selected, it goes straight to
        // navigation.
        Patient activePatient = getActivePatient();
        if (activePatient != null) {
            Patient currentActivePatient = applicationContext.getActivePatientObservable().getLastResult();
            if (!activePatient.equals(currentActivePatient)) {
                applicationSessionCache.clearCache();
                Analytics.get().recordChangeDelegatedPatient();
            }
            applicationContext.setActivePatient(activePatient);
        }
        getBaseActivity().finish();
        startActivityIfNotCurrentOne(activityClass, intent);
    }

    // endregion

    // region //APPEARANCE

    private void setupAppMenu() {
        menuHome.setBackground(createNavigationDrawable());
        aboutButton.setBackground(createMenuIcon(R.drawable.icn_about_small));
        settingsButton.setBackground(createMenuIcon(R.drawable.ic_settings));
    }

    /**
     * Picks the icon from Const.MENU_ICONS by the menu section found in the host Intent. When
     * pressed it shows a filled light-accent circle with an accent-tinted icon; otherwise it shows
     * a filled accent circle with a white icon.
     */
    protected Drawable createNavigationDrawable() {
        Resources res = getResources();
        Drawable sectionDrawable = new ButtonDrawableBuilder(getResources(), Const.MENU_ICONS.get(getMenuSection()))
                .setCircleCircumference(getResources().getDimensionPixelOffset(R.dimen.rounded_button_circumference))
                .withState(ButtonDrawableBuilder.PRESSED_STATE)
                .setCircleColor(res.getColor(R.color.accent_color_40))
                .setIconTintColor(res.getColor(R.color.accent_color))
                .setCircleIsFilled(true)
                .withState(ButtonDrawableBuilder.NORMAL_STATE)
                .setIconTintColor(Color.WHITE)
                .setCircleIsFilled(true)
                .setCircleColor(res.getColor(R.color.accent_color))
                .build();

        BitmapDrawable indicatorDrawable = (BitmapDrawable) res.getDrawable(R.drawable.ic_arrow_menu_up);
        // MULTIPLY tints the arrow indicator with the accent colour.
        indicatorDrawable.setColorFilter(res.getColor(R.color.accent_color), PorterDuff.Mode.MULTIPLY);
        indicatorDrawable.setGravity(Gravity.START | Gravity.CENTER);

        // Layer 0, the arrow, is drawn under layer 1, the section button. The arrow is inset on
        // all four sides and kept at the start, centred vertically; the button is inset only left
        // and right.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                indicatorDrawable,
                sectionDrawable});
        layerDrawable.setLayerInset(
                0, // index
                (int) res.getDimension(R.dimen.ab_indicator_paddingLeft),
                (int) res.getDimension(R.dimen.ab_indicator_paddingTop),
                (int) res.getDimension(R.dimen.ab_indicator_paddingRight),
                (int) res.getDimension(R.dimen.ab_indicator_paddingBottom));
        layerDrawable.setLayerInset(
                1, // index
                (int) res.getDimension(R.dimen.ab_section_paddingLeft),
                0,
                (int) res.getDimension(R.dimen.ab_section_paddingRight),
                0);
        return layerDrawable;
    }

    /**
     * Pressed, the icon shows white inside a filled accent circle; at rest, it shows in accent
     * inside an outlined accent circle.
     */
    private Drawable createMenuIcon(final int drawable) {
        return new ButtonDrawableBuilder(getResources(), drawable)
                .setCircleCircumference(getResources().getDimensionPixelOffset(R.dimen.rounded_button_circumference))
                .withState(ButtonDrawableBuilder.PRESSED_STATE)
                .setCircleIsFilled(true)
                .setCircleColor(getResources().getColor(R.color.accent_color))
                .setIconTintColor(Color.WHITE)
                .withState(ButtonDrawableBuilder.NORMAL_STATE)
                .setCircleIsFilled(false)
                .setIconTintColor(getResources().getColor(R.color.accent_color))
                .setCircleColor(getResources().getColor(R.color.accent_color))
                .build();
    }

    private MenuSection getMenuSection() {
        // requireActivity throws if the fragment is not attached. The cast assumes the extra was
        // written by AppMenuActivity.intent.
        return (MenuSection) requireActivity().getIntent().getSerializableExtra(AppMenuActivity.EXTRA_MENU_SECTION);
    }

    @OnClick(R.id.menu_settings)
    public void onMenuSettingsTouched() {
        Intent settingsIntent = SettingsActivity.intent(getBaseActivity());
        getBaseActivity().finish();
        startActivityIfNotCurrentOne(SettingsActivity.class, settingsIntent);
    }

    @OnClick(R.id.menu_about)
    public void onMenuAboutTouched() {
        Intent aboutIntent = AboutActivity.intent(getBaseActivity());
        getBaseActivity().finish();
        startActivityIfNotCurrentOne(AboutActivity.class, aboutIntent);
    }

    @OnClick(R.id.menu_home)
    public void onMenuButtonTouched() {
        // Home only closes the menu, going back to the screen underneath.
        getActivity().finish();
    }

    // endregion

    // region REMOVE DEPENDENT

    private void subscribeToDependentRemovalObservable() {
        // Each emitted value is the id of the dependent whose removal was requested.
        SCRATCHObservable.Token token = dependentRemovalObservable.subscribe(new SCRATCHObservable.Callback<String>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, String dependentId) {
                handleRemoveDependent(dependentId);
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void handleRemoveDependent(final String dependentId) {
        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setTitle(getString(R.string.remove_profile_alert_title));
        dialog.setMessage(getString(R.string.remove_profile_alert_message));
        dialog.setCancelButtonTitle(getString(R.string.cancel));
        dialog.setOtherButtonTitle(getString(R.string.remove_profile_alert_button));
        // Only the confirm button starts the removal; cancel just closes the dialog.
        dialog.setOtherButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeDependent(dependentId);
            }
        });
        dialog.show(getFragmentManager(), REMOVE_PROFILE_TAG);
    }

    private void removeDependent(String dependentId) {

        // The loading indicator is shown before the request and hidden in the callback whatever
        // the outcome. subscribeOnce means that only the first result is handled, and an error
        // alert is shown only on failure.
        showLoadingFragment(getString(R.string.remove_profile_loading_title), REMOVE_DEPENDENT_LOADING_TAG);
        SCRATCHObservable.Token token = patientService.removeDependent(dependentId).subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> result) {
                hideLoadingFragment();
                if (!result.isSuccess()) {
                    AlertUtils.displayErrors(getContext(), result.getErrors(), getFragmentManager(), REMOVE_DEPENDENT_FAILURE_TAG);
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    // endregion REMOVE DEPENDENT
}
