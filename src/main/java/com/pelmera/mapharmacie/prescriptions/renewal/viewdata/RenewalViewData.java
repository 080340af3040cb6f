/*
 * Holds what a prescription renewal form collects for one patient and turns it into a Renewal
 * entity in getRenewal. The fields hold prescription numbers, an optional base64 picture, notes,
 * the pharmacy branch, pickup or delivery with its time frames, the address and the contact info.
 * Setters fill the fields as the user edits the form, and getRenewal reads them all in one pass.
 * The constructors build the ContactInfoViewData from the patient, and that object later supplies
 * the renewal's patient. The sent and new-prescription flags pick the string resources for the
 * summary, confirmation button and success dialog.
 */
package com.pelmera.mapharmacie.prescriptions.renewal.viewdata;

import android.content.Context;
import android.text.format.DateUtils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PrescriptionInfo;
import com.pelmera.mapharmacie.core.patient.entity.Renewal;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.utils.PhoneNumberFormatter;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class RenewalViewData implements Serializable {

    private final Patient patient;
    private boolean isMainPatient = true;
    private String pharmacyId;

    /**
     * getUniquePrescriptionsRx merges these two lists and drops duplicates, so the same number in
     * both is sent once.
     */
    private List<String> prescriptionsRx = new ArrayList<>();
    private List<String> prescriptionsRxInList = new ArrayList<>();

    /**
     * When set, getRenewal sends only this picture and drops every prescription number.
     */
    private String pictureBase64;
    private String prescriptionsNote;
    private String deliveryNote;

    private BranchSummary branchSummary;

    // DELIVERY METHOD
    private PPSEnums.ShippingKinds deliveryMethod = PPSEnums.ShippingKinds.PickUp;
    /**
     * Only the time frame that matches deliveryMethod goes into the renewal; the other is ignored.
     */
    private TimeFrame selectedPickupTimeFrame;
    private TimeFrame selectedDeliveryTimeFrame;
    /**
     * resetContactInfo sets this back to false.
     */
    private boolean contactInfoOverridden;
    /**
     * Only attached to the renewal when deliveryMethod is Delivery.
     */
    private Address address;

    /**
     * When null, hasRequestDate returns false and getFormattedRequestDate returns null.
     */
    private Date requestDate;
    private String refNumber;

    // STATES
    private boolean renewalSent = false;
    /**
     * Chooses between the picture-flow strings and the renewal strings in the string-resource
     * getters.
     */
    private boolean isNewRx = false;
    private boolean canAddPrescription = true;

    /**
     * Built with the patient and main-patient flag; getRenewal takes the renewal's patient from
     * it.
     */
    private ContactInfoViewData contactInfoViewData;

    /**
     * This constructor leaves pharmacyId null. The flag is kept, so resetContactInfo later
     * rebuilds the contact info for the same patient kind.
     */
    public RenewalViewData(Patient patient, boolean isMainPatient) {
        contactInfoViewData = new ContactInfoViewData(patient, isMainPatient, false);
        this.patient = patient;
        this.isMainPatient = isMainPatient;
    }

    public RenewalViewData(Patient patient, boolean isMainPatient, String pharmacyId) {
        contactInfoViewData = new ContactInfoViewData(patient, isMainPatient, false);
        this.patient = patient;
        this.pharmacyId = pharmacyId;
        this.isMainPatient = isMainPatient;
    }

    /**
     * Takes pharmacyId from branchSummary.getBranchId(), so a null branchSummary throws
     * NullPointerException here.
     */
    public RenewalViewData(Patient patient, boolean isMainPatient, BranchSummary branchSummary) {
        this(patient, isMainPatient, branchSummary.getBranchId());
        this.branchSummary = branchSummary;
    }

    /**
     * Keeps branchSummary and pharmacyId in step, unlike setBranchSummary and setPharmacyId, which
     * each change only one of them.
     */
    public void configureBranchInfo(BranchSummary branchInfo) {
        branchSummary = branchInfo;
        pharmacyId = branchSummary.getBranchId();
    }

    public void resetBranchInfo() {
        branchSummary = null;
        pharmacyId = null;
    }

    /**
     * Throws NullPointerException when branchSummary is null, for example after resetBranchInfo or
     * when a constructor without a branch was used.
     */
    public String getPharmacyPhoneNumber() { return PhoneNumberFormatter.formatNumber(branchSummary.getPhone()); }

    /**
     * Copies into a new list, keeping only entries that SCRATCHStringUtils.isNotEmpty accepts, so
     * ["123", "", "456"] becomes ["123", "456"]; later changes to the caller's list are not seen
     * here.
     */
    public void setPrescriptionsRx(List<String> prescriptionsRx) {
        this.prescriptionsRx = Lists.newArrayList(Iterables.filter(prescriptionsRx, new Predicate<String>() {
            @Override
            public boolean apply(String prescriptionRx) {
                return SCRATCHStringUtils.isNotEmpty(prescriptionRx);
            }
        }));
    }

    /**
     * Returns the live list, so changes made by the caller or by addPrescriptionRx show up in
     * getRenewal.
     */
    public List<String> getPrescriptionsRx() {
        return prescriptionsRx;
    }

    public List<String> getPrescriptionsRxInList() {
        return prescriptionsRxInList;
    }

    /**
     * Stored by reference with no filtering, unlike setPrescriptionsRx.
     */
    public void setPrescriptionsRxInList(List<String> prescriptionsRxInList) {
        this.prescriptionsRxInList = prescriptionsRxInList;
    }

    public String getPrescriptionsNote() {
        return prescriptionsNote;
    }

    public void setPrescriptionsNote(String prescriptionsNote) {
        this.prescriptionsNote = prescriptionsNote;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public BranchSummary getBranchSummary() {
        return branchSummary;
    }

    /**
     * Leaves pharmacyId unchanged, so getRenewal still sends the previous id unless setPharmacyId
     * is also called.
     */
    public void setBranchSummary(BranchSummary branchSummary) {
        this.branchSummary = branchSummary;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public PPSEnums.ShippingKinds getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(PPSEnums.ShippingKinds deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public TimeFrame getSelectedPickupTimeFrame() {
        return selectedPickupTimeFrame;
    }

    public void setSelectedPickupTimeFrame(TimeFrame selectedPickupTimeFrame) {
        this.selectedPickupTimeFrame = selectedPickupTimeFrame;
    }

    public TimeFrame getSelectedDeliveryTimeFrame() {
        return selectedDeliveryTimeFrame;
    }

    public void setSelectedDeliveryTimeFrame(TimeFrame selectedDeliveryTimeFrame) {
        this.selectedDeliveryTimeFrame = selectedDeliveryTimeFrame;
    }

    public boolean isContactInfoOverridden() {
        return contactInfoOverridden;
    }

    public void setContactInfoOverridden(boolean contactInfoOverridden) {
        this.contactInfoOverridden = contactInfoOverridden;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Drops any edits held in the current ContactInfoViewData by building a new one from the
     * stored patient.
     */
    public void resetContactInfo() {
        contactInfoViewData = new ContactInfoViewData(patient, isMainPatient, false);
        contactInfoOverridden = false;
    }

    /**
     * A hash set keeps no order, so ["A", "B"] and ["B"] give {"A", "B"} in an unspecified order,
     * and the renewal's prescriptions may not follow the order of entry.
     */
    public Set<String> getUniquePrescriptionsRx() {
        return Sets.newHashSet(Iterables.concat(prescriptionsRx, prescriptionsRxInList));
    }

    /**
     * Builds a fresh Renewal each call from the current state; a Context is needed only to look up
     * the note labels.
     */
    public Renewal getRenewal(Context context) {
        Renewal renewal = new Renewal();
        renewal.setPharmacyId(pharmacyId);

        // Each unique number becomes a PrescriptionInfo that carries only its number.
        renewal.setPrescriptions(Lists.newArrayList(Iterables.transform(getUniquePrescriptionsRx(), new Function<String, PrescriptionInfo>() {
                @Override
                public PrescriptionInfo apply(String prescriptionRx) {
                    PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
                    prescriptionInfo.setNo(prescriptionRx);
                    return prescriptionInfo;
                }
            })));

        // Replaces the list built above, so a renewal with a picture has exactly one
        // PrescriptionInfo holding the photo.
        if (pictureBase64 != null) {
            PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
            prescriptionInfo.setPhotoRecto(pictureBase64);
            renewal.setPrescriptions(Lists.newArrayList(prescriptionInfo));
        }

        // With prescriptionsNote "x", deliveryNote "y" and PickUp, the comment is "<rx label>:
        // x\n<pickup label>: y"; with both notes empty it is "".
        StringBuilder stringBuilder = new StringBuilder();
        if (SCRATCHStringUtils.isNotEmpty(prescriptionsNote)) {
            stringBuilder.append(context.getString(R.string.renewal_summary_note_rx)).append(": ").append(prescriptionsNote).append("\n");
        }

        if (SCRATCHStringUtils.isNotEmpty(deliveryNote)) {
            // Delivery gets the retrieval label, and any other shipping kind gets the pickup
            // label.
            if (deliveryMethod == PPSEnums.ShippingKinds.Delivery) {
                stringBuilder.append(context.getString(R.string.renewal_summary_note_retrieval));
            } else {
                stringBuilder.append(context.getString(R.string.renewal_summary_note_pickup));
            }
            stringBuilder.append(": ").append(deliveryNote);
        }

        renewal.setComment(stringBuilder.toString());
        renewal.setPatient(contactInfoViewData.getRenewalPatient());
        renewal.setShippingKind(deliveryMethod);

        // Pickup sends no address, even if one was set earlier.
        TimeFrame timeFrame;
        if (deliveryMethod == PPSEnums.ShippingKinds.Delivery) {
            renewal.setShippingAddress(address);
            timeFrame = selectedDeliveryTimeFrame;
        } else {
            timeFrame = selectedPickupTimeFrame;
        }

        // A null time frame leaves the service period unset on the renewal.
        if (timeFrame != null) {
            renewal.setServicePeriodFrom(timeFrame.getBegin());
            renewal.setServicePeriodTo(timeFrame.getEnd());
        }

        return renewal;
    }

    public boolean isRenewalSent() {
        return renewalSent;
    }

    public void setRenewalSent(boolean renewalSent) {
        this.renewalSent = renewalSent;
    }

    public ContactInfoViewData getContactInfoViewData() {
        return contactInfoViewData;
    }

    public void setContactInfoViewData(ContactInfoViewData contactInfoViewData) {
        this.contactInfoViewData = contactInfoViewData;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPictureBase64(String pictureBase64) {
        this.pictureBase64 = pictureBase64;
    }

    public String getPictureBase64() {
        return pictureBase64;
    }

    public boolean isNewRx() {
        return isNewRx;
    }

    public void setNewRx(boolean newRx) {
        isNewRx = newRx;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public boolean hasRefNumber() {
        return refNumber != null;
    }

    /**
     * The confirmation label shows before sending and the done label after.
     */
    public int getConfirmationBtnStringResource() {
        return isRenewalSent() ? R.string.renewal_done_button : R.string.renewal_done_button_confirmation;
    }

    /**
     * Picks one of four subtitles from the new-prescription and sent flags; for example a new
     * prescription not yet sent gets the photo confirmation subtitle.
     */
    public int getSubtitleStringResource() {
        return isNewRx() ?
                (isRenewalSent() ? R.string.add_prescription_photo_summary_subtitle : R.string.add_prescription_photo_summary_confirmation_subtitle)
                : (isRenewalSent() ? R.string.renewal_summary_subtitle : R.string.renewal_summary_confirmation_subtitle);
    }

    public int getSuccessDialogStringResource() {
        return isNewRx() ? R.string.prescription_photo_success_message : R.string.renewal_success_message;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public boolean hasRequestDate() {
        return requestDate != null;
    }

    /**
     * Shows year, date and time in the device's locale format.
     */
    public String getFormattedRequestDate(Context context) {
        if (requestDate == null) return null;
        return DateUtils.formatDateTime(context, requestDate.getTime(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Appends without the empty-string filter that setPrescriptionsRx applies.
     */
    public void addPrescriptionRx(String rx) {
        prescriptionsRx.add(rx);
    }

    public boolean canAddPrescription() {
        return canAddPrescription;
    }

    public void setCanAddPrescription(boolean canAddPrescription) {
        this.canAddPrescription = canAddPrescription;
    }
}
