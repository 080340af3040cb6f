/*
 * Serializable, mutable branch record combining identity, address, contact, coordinates, hours,
 * service lists and classification enums. It can be built empty, from a BranchSummary that
 * supplies only some fields, or copied from another Branch. The copy constructor, which clone also
 * uses, clones the address, contact, schedule and each service into new lists, while strings,
 * coordinates and enum values are carried over as they are. Getters and setters return and store
 * references without copying.
 */
package com.pelmera.mapharmacie.core.info.entity;

import com.pelmera.mapharmacie.core.ICSEnums;
import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Branch implements Cloneable, Serializable {

    private String branchId;

    /**
     * Short name of the branch.
     */
    private String shortName;

    /**
     * Full name of the branch.
     */
    private String fullName;

    private Address address;
    private WeeklySchedule businessHours;
    /**
     * Coordinates default to 0.0 when never set, so an unset location reads the same as latitude
     * and longitude zero.
     */
    private double latitude;
    private double longitude;
    private String pictureChecksum;
    private List<ProfessionalService> professionalServices;
    private List<GeneralService> generalServices;

    private String affiliationKey;

    private PPSEnums.DispensarySoftwares dispensarySoftware;

    private ICSEnums.CommercialBanner commercialBanner;

    private Contact contact;

    private String administrativeAreaCode;

    public Branch() {
        super();
    }

    /**
     * Builds a branch from the fields available in a summary.
     *
     * @param summary The branch summary
     */
    public Branch(BranchSummary summary) {
        // Business hours, picture checksum, service lists, commercial banner and administrative
        // area code stay null after this constructor.
        super();
        this.branchId = summary.getBranchId();
        this.fullName = summary.getFullName();
        this.shortName = summary.getShortName();

        // A fresh Contact is built here holding only the summary's phone and website.
        Contact c = new Contact();
        c.setPhone(summary.getPhone());
        c.setWebsite(summary.getWebsite());
        this.contact = c;

        // Unlike the copy constructor, the address is assigned without cloning.
        this.address = summary.getAddress();
        this.latitude = summary.getLatitude();
        this.longitude = summary.getLongitude();
        this.affiliationKey = summary.getAffiliationKey();

        this.dispensarySoftware = summary.getDispensarySoftware();
    }

    /**
     * Copy constructor: the source, its address and its contact must be non-null or this throws
     * NullPointerException, while the schedule and both service lists may be null.
     */
    public Branch(final Branch branch) {
        super();

        this.branchId = branch.getBranchId();
        this.shortName = branch.getShortName();
        this.fullName = branch.getFullName();
        this.address = branch.getAddress().clone();

        // A null schedule stays null instead of becoming an empty one.
        if (branch.businessHours != null) {
            this.businessHours = branch.businessHours.clone();
        }

        this.latitude = branch.getLatitude();
        this.longitude = branch.getLongitude();
        this.pictureChecksum = branch.getPictureChecksum();

        // Each service is cloned into a new ArrayList, so adding or removing services on the copy
        // leaves the source list unchanged; a null list stays null.
        if (branch.getProfessionalServices() != null) {
            this.professionalServices = new ArrayList<>();
            for (ProfessionalService proService : branch.getProfessionalServices())
                this.professionalServices.add(proService.clone());
        }

        if (branch.getGeneralServices() != null) {
            this.generalServices = new ArrayList<>();

            for (GeneralService genService : branch.getGeneralServices())
                this.generalServices.add(genService.clone());
        }

        this.affiliationKey = branch.getAffiliationKey();

        this.dispensarySoftware = branch.getDispensarySoftware();
        // Copied here even though the summary constructor leaves it null.
        this.commercialBanner = branch.getCommercialBanner();

        this.contact = branch.getContact().clone();

        this.administrativeAreaCode = branch.getAdministrativeAreaCode();
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public WeeklySchedule getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(WeeklySchedule businessHours) {
        this.businessHours = businessHours;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPictureChecksum() {
        return pictureChecksum;
    }

    public void setPictureChecksum(String pictureChecksum) {
        this.pictureChecksum = pictureChecksum;
    }

    public List<ProfessionalService> getProfessionalServices() {
        return professionalServices;
    }

    public void setProfessionalServices(List<ProfessionalService> professionalServices) {
        this.professionalServices = professionalServices;
    }

    public List<GeneralService> getGeneralServices() {
        return generalServices;
    }

    public void setGeneralServices(List<GeneralService> generalServices) {
        this.generalServices = generalServices;
    }

    public String getAffiliationKey() {
        return affiliationKey;
    }

    public void setAffiliationKey(String affiliationKey) {
        this.affiliationKey = affiliationKey;
    }

    public PPSEnums.DispensarySoftwares getDispensarySoftware() {
        return dispensarySoftware;
    }

    public void setDispensarySoftware(PPSEnums.DispensarySoftwares dispensarySoftware) {
        this.dispensarySoftware = dispensarySoftware;
    }

    public ICSEnums.CommercialBanner getCommercialBanner() {
        return commercialBanner;
    }

    public void setCommercialBanner(ICSEnums.CommercialBanner commercialBanner) {
        this.commercialBanner = commercialBanner;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public String getAdministrativeAreaCode() {
        return administrativeAreaCode;
    }

    public void setAdministrativeAreaCode(String administrativeAreaCode) {
        this.administrativeAreaCode = administrativeAreaCode;
    }

    @Override
    public Branch clone() {
        // Delegates to the copy constructor, so a subclass that does not override clone gets a
        // plain Branch back.
        return new Branch(this);
    }
}
