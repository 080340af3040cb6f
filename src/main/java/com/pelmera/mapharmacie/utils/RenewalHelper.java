/*
 * Decides whether the active patient can add or renew a prescription at a given pharmacy branch,
 * shows an error alert when they can't, and opens the dialogs and RenewalActivity screens for
 * those flows. The instance checks read the patient from the application context's active-patient
 * observable unless one is passed in. They go through hasAnyPharmacy first, then scan the
 * patient's pharmacies for an id equal to the branch id. The static methods need no instance: the
 * instruction dialog's Continue button leads into startAddPrescriptionFlow, and
 * findPatientClinicWithBranchSummary matches clinics to a branch by pharmacy id.
 */
package com.pelmera.mapharmacie.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsHeaderVO;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;

import java.util.List;

public class RenewalHelper
{
    /**
     * Source of the active patient, read only through getActivePatient at the moment each check
     * runs.
     */
    private ApplicationContext applicationContext;

    public RenewalHelper(ApplicationContext applicationContext)
    {
        this.applicationContext = applicationContext;
    }

    /**
     * Convenience overload that checks whatever patient the application context last published as
     * active.
     */
    public boolean canAddPrescriptionInPharmacy(Context context, String branchId)
    {
        return canAddPrescriptionInPharmacy(context, getActivePatient(), branchId);
    }

    /**
     * Returns true only when the patient has at least one pharmacy and the first pharmacy whose id
     * equals branchId offers the photo Rx service. No pharmacies shows the no-pharmacy error, and
     * a match without the service shows the pickup-unavailable error. A branchId matching none of
     * the pharmacies returns false with no dialog at all. Context must be able to host an
     * AlertDialog, since displayError shows one directly.
     */
    public boolean canAddPrescriptionInPharmacy(Context context, Patient activePatient, String branchId)
    {
        if (!hasAnyPharmacy(context, activePatient))
        {
            return false;
        }

        for (FPPSPharmacy pharmacy : PatientUtils.getPharmacies(activePatient))
        {
            // branchId is the receiver of equals, so it must not be null; a pharmacy with a null
            // id simply doesn't match, and the return inside the loop means only the first match
            // counts.
            if (branchId.equals(pharmacy.getPharmacyId()))
            {
                boolean rv = pharmacy.hasPhotoRxService();
                if (!rv)
                {
                    displayError(context, R.string.prescription_pickup_unavailable_error);
                }
                return rv;
            }
        }

        return false;
    }

    /**
     * Context-free check that never shows a dialog: true when the active patient has at least one
     * Priorx pharmacy id, whatever the branch or photo service.
     */
    public boolean canAddPrescriptionInPharmacy()
    {
        final Patient activePatient = getActivePatient();
        return hasAPriorxPharmacy(activePatient);
    }

    /**
     * Renewal counterpart of the one-branch overload, again using the last published active
     * patient.
     */
    public boolean canRenewInPharmacy(Context context, String branchId)
    {
        return canRenewInPharmacy(context, getActivePatient(), branchId);
    }

    /**
     * Same lookup as canAddPrescriptionInPharmacy but tests the renewal service and reports the
     * renewal-unavailable error; an unmatched branchId again returns false silently.
     */
    private boolean canRenewInPharmacy(Context context, Patient activePatient, String branchId)
    {
        if (!hasAnyPharmacy(context, activePatient))
        {
            return false;
        }

        for (FPPSPharmacy pharmacy : PatientUtils.getPharmacies(activePatient))
        {
            if (branchId.equals(pharmacy.getPharmacyId()))
            {
                boolean rv = pharmacy.hasRenewalService();
                if (!rv)
                {
                    displayError(context, R.string.prescription_renewal_unavailable_error);
                }
                return rv;
            }
        }

        return false;
    }

    /**
     * Shared first step of both branch checks: a null or empty pharmacy list shows the no-pharmacy
     * error and returns false, so callers stop before iterating.
     */
    private boolean hasAnyPharmacy(Context context, Patient activePatient)
    {
        if (SCRATCHCollectionUtils.isNullOrEmpty(PatientUtils.getPharmacies(activePatient)))
        {
            displayError(context, R.string.prescription_list_no_pharmacy_error);
            return false;
        }

        return true;
    }

    /**
     * True when the patient's Priorx pharmacy id collection is non-empty; unlike hasAnyPharmacy it
     * shows nothing.
     */
    public boolean hasAPriorxPharmacy(Patient activePatient)
    {
        return SCRATCHCollectionUtils.isNotEmpty(PatientUtils.getPriorxPharmacyIds(activePatient));
    }

    /**
     * Shows a modal alert with the shared error title and an OK button that only dismisses it;
     * callers pair it with their own false result.
     */
    private void displayError(Context context, int messageResId)
    {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(messageResId)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Shows the add-instructions layout in a dialog; Continue starts the add flow with the same
     * four arguments and Cancel just closes. The parameters are final because the anonymous
     * listener captures them.
     */
    public static void createAndShowNewPrescriptionInstructionDialog(final Context context,
                                                                     final BranchSummary branchSummary,
                                                                     final PrescriptionsHeaderVO prescriptionsHeaderVO,
                                                                     final boolean menuRoot)
    {
        // Inflated without a parent because the dialog attaches the view itself through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_instructions, null, false);
        new AlertDialog.Builder(context)
                .setTitle(R.string.add_prescription_photo_step_popup_title)
                .setView(view)
                .setPositiveButton(R.string.continue_button, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        startAddPrescriptionFlow(context, branchSummary, prescriptionsHeaderVO, menuRoot);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void createAndShowNewPrescriptionUnavailableDialog(Context context)
    {
        new AlertDialog.Builder(context)
                .setTitle(R.string.add_prescription_unavailable_title)
                .setMessage(R.string.add_prescription_unavailable_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * pharmacyName fills the format placeholder of the renewal-unavailable message before the
     * alert is built.
     */
    public static void createAndShowNoTimeFrameAvailableDialog(Context context, String pharmacyName)
    {
        String message = String.format(context.getString(R.string.renewal_temporary_unavailable_message), pharmacyName);
        new AlertDialog.Builder(context)
                .setTitle(R.string.renewal_temporary_unavailable_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Records the add-prescription analytics event, then launches RenewalActivity in
     * new-prescription mode. A null prescriptionsHeaderVO is allowed: prescriptions and time
     * frames are then passed to the builder as null.
     */
    public static void startAddPrescriptionFlow(Context context, BranchSummary summary, PrescriptionsHeaderVO prescriptionsHeaderVO, boolean menuRoot)
    {
        Analytics.get().recordAddPrescriptionStarted();
        context.startActivity(
                new RenewalActivity.IntentBuilder(context)
                        .branchSummary(summary)
                        .prescriptionList(prescriptionsHeaderVO != null ? prescriptionsHeaderVO.getPrescriptions() : null)
                        .newPrescription(true)
                        .timeFrames(prescriptionsHeaderVO != null ? prescriptionsHeaderVO.getTimeFrames() : null)
                        .menuRoot(menuRoot)
                        .build());
    }

    /**
     * Launches RenewalActivity for a renewal with only the branch and menuRoot set, recording the
     * start with the MENU origin whoever calls it.
     */
    public static void startRenewPrescriptionFlow(Context context, BranchSummary summary, boolean menuRoot)
    {
        Analytics.get().recordRenewalStarted(Analytics.RenewalOrigin.MENU);
        context.startActivity(
                new RenewalActivity.IntentBuilder(context)
                        .branchSummary(summary)
                        .menuRoot(menuRoot)
                        .build());
    }

    /**
     * Linear search that returns the first clinic whose pharmacy id equals the branch id, or null
     * when the list is empty or nothing matches. Each clinic's pharmacy id is the receiver of
     * equals, so it must be non-null.
     */
    public static PatientClinic findPatientClinicWithBranchSummary(List<PatientClinic> clinics, BranchSummary branchSummary)
    {
        for (PatientClinic clinic : clinics)
        {
            if (clinic.getPharmacyId().equals(branchSummary.getBranchId()))
            {
                return clinic;
            }
        }

        return null;
    }

    /**
     * Takes the observable's last result, so every check sees the patient most recently published
     * as active.
     */
    private Patient getActivePatient()
    {
        return applicationContext.getActivePatientObservable().getLastResult();
    }
}
