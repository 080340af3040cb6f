/*
 * Tests that add a dependent from the add form or by redeeming a key, and remove one from the app
 * menu. Each signs in first, drives the screen, then checks the dependents held by the app's
 * authenticated patient, not the server's JSON. hasDependent matches by first name, so the outcome
 * is judged from what the app has loaded after each action.
 */
package com.pelmera.mapharmacie.patient;

import androidx.fragment.app.Fragment;

import com.pelmera.CoreScope;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.ScreenJobsTest;
import com.pelmera.mapharmacie.application_menu.AppMenuActivity;
import com.pelmera.mapharmacie.application_menu.AppMenuFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a dependent with or without a key, and removing one from the app menu. */
@RunWith(RobolectricTestRunner.class)
public class DependentJobsTest extends ScreenJobsTest {

    private static List<DependentPatient> dependents() {
        // The last result of the authenticated patient's observable, so it reflects only what the
        // app has most recently loaded.
        return CoreScope.get().get(ApplicationContext.class).getAuthenticatedPatientObservable().getLastResult().getDependentPatients();
    }

    private static boolean hasDependent(String firstName) {
        for (DependentPatient dependent : dependents()) {
            // Calling equals on the argument means a dependent without a first name is skipped
            // rather than throwing.
            if (firstName.equals(dependent.getFirstName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aDependentIsAddedWithoutAKey() {
        signedIn();
        AddPatientActivity screen = open(AddPatientActivity.class, AddPatientActivity.newIntent(application()));
        ((FormEditText) screen.findViewById(R.id.form_patient_first_name)).setValue("Jules");
        ((FormEditText) screen.findViewById(R.id.form_patient_last_name)).setValue("Tremblay");
        Calendar birthDate = Calendar.getInstance();
        // clear() resets every field, including the time, so the date set next is midnight;
        // Calendar.MAY is 4 since months start at 0.
        birthDate.clear();
        birthDate.set(2018, Calendar.MAY, 20);
        ((FormDate) screen.findViewById(R.id.form_patient_birthdate)).setDate(birthDate.getTime());

        click(screen, R.id.form_add_patient_submit);
        // The screen finishes only once the dependent is saved.
        waitUntil(screen::isFinishing);
        assertTrue(hasDependent("Jules"));
    }

    @Test
    public void aDependentIsAddedWithAKey() {
        signedIn();
        AddPatientRedeemKeyActivity screen = open(AddPatientRedeemKeyActivity.class, AddPatientRedeemKeyActivity.newIntent(application()));
        type(screen, R.id.redeem_code, "555-66-677");
        type(screen, R.id.redeem_date, "2015/03/03");
        click(screen, R.id.redeem_action);

        // Waits until some activity has been started; nextStarted then checks that it is home.
        waitUntil(() -> shadowOf(application()).peekNextStartedActivity() != null);
        nextStarted(HomeActivity.class);
        assertTrue(hasDependent("Léo"));
    }

    @Test
    public void aDependentIsRemovedFromItsMenuPage() {
        signedIn();
        // Takes the first dependent, so at least one must exist after sign-in or get(0) throws.
        DependentPatient dependent = dependents().get(0);
        AppMenuActivity menu = open(AppMenuActivity.class, AppMenuActivity.intent(application(), false, MenuSection.HOME, HomeActivity.class));
        AppMenuFragment menuFragment = (AppMenuFragment) menu.getSupportFragmentManager().findFragmentByTag(AppMenuActivity.APP_MENU_TAG);
        AppMenuPagerUserFragment page = null;
        // The menu pages live in the menu fragment's child manager; pages without a patient are
        // skipped before comparing ids.
        for (Fragment fragment : menuFragment.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AppMenuPagerUserFragment && ((AppMenuPagerUserFragment) fragment).getPatient() != null
                    && dependent.getId().equals(((AppMenuPagerUserFragment) fragment).getPatient().getId())) {
                page = (AppMenuPagerUserFragment) fragment;
            }
        }

        // If no page matched the dependent, page is still null here and this line throws.
        click(page.getView().findViewById(R.id.menu_remove_association));
        confirm(menu, "com_pelmera_mapharmacie_remove_profile");

        // The menu refreshes the patient from the server once the dependent is deleted there.
        waitUntil(() -> !hasDependent(dependent.getFirstName()));
    }
}
