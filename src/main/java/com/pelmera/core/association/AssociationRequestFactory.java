/*
 * Builds the request descriptions for the association and dependent endpoints. Each factory method
 * returns an anonymous subclass of the POST or GET parameter base, bound to the given session and
 * closing over the method's final arguments. POST variants take the body node their superclass
 * produces and add fields or nested objects to it. GET variants add entries to the superclass's
 * parameter map. Every variant overrides getRequestPath with its endpoint. Bodies and maps are not
 * built when the factory method runs but each time getRequestMutableJsonNode or getParameters is
 * called, so the captured arguments are read at that point.
 */
package com.pelmera.core.association;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.operation.FPPSHttpGetRequestParameter;
import com.pelmera.core.operation.FPPSHttpPostRequestParameter;
import com.pelmera.core.operation.FPPSHttpRequestParameter;
import com.pelmera.core.utils.DateOfBirthUtils;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.Date;
import java.util.Map;

/**
 * Holds no state of its own, so one instance can build any number of requests.
 */
public class AssociationRequestFactory {

    /**
     * Builds the body for /AssociateProfileWithCode: the superclass body plus a nested CodeAuth
     * object holding Code and the birth date, e.g. {..., "CodeAuth": {"Code": code, "DateOfBirth":
     * "2001-03-04T00:00:00"}}.
     */
    public FPPSHttpRequestParameter createAssociateProfileWithCodeHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String code,
            final Date dateOfBirth
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode codeRequestMutableJsonNode = jsonFactory.newMutableJsonNode();
                codeRequestMutableJsonNode.setString("Code", code);
                // In the date pattern the quoted T00:00:00 is literal text, so only year, month
                // and day come from the Date and the time part is always written as midnight; a
                // Date falling on 4 March 2001 becomes 2001-03-04T00:00:00.
                codeRequestMutableJsonNode.setString("DateOfBirth", DateOfBirthUtils.convertDateToDateOfBirth(dateOfBirth, "yyyy-MM-dd'T00:00:00'"));

                // The superclass node is extended rather than replaced, so whatever fields the
                // base class puts in every body stay alongside CodeAuth.
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setJsonNode("CodeAuth", codeRequestMutableJsonNode);

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/AssociateProfileWithCode";
            }
        };
    }

    /**
     * Uses the same CodeAuth body as the profile variant plus a top-level DependentId from
     * getDependentPatientId(), a method inherited from the POST base class. DependentId sits
     * beside CodeAuth, not inside it.
     */
    public FPPSHttpRequestParameter createAssociateDependentWithCodeHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String code,
            final Date dateOfBirth
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode codeRequestMutableJsonNode = jsonFactory.newMutableJsonNode();
                codeRequestMutableJsonNode.setString("Code", code);
                codeRequestMutableJsonNode.setString("DateOfBirth", DateOfBirthUtils.convertDateToDateOfBirth(dateOfBirth, "yyyy-MM-dd'T00:00:00'"));

                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("DependentId", getDependentPatientId());
                requestMutableJsonNode.setJsonNode("CodeAuth", codeRequestMutableJsonNode);

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/AssociateDependentWithCode";
            }
        };
    }

    /**
     * Only AssociationId is added to the base body; the dependent variant below also sends
     * DependentId.
     */
    public FPPSHttpRequestParameter createDeleteProfileAssociationHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String associationId
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("AssociationId", associationId);
                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/DeleteProfileAssociation";
            }
        };
    }

    /**
     * The dependent is not an argument here: it comes from the inherited getDependentPatientId()
     * each time the body is built, placed before AssociationId.
     */
    public FPPSHttpRequestParameter createDeleteDependentAssociationHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String associationId
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("DependentId", getDependentPatientId());
                requestMutableJsonNode.setString("AssociationId", associationId);
                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/DeleteDependentAssociation";
            }
        };
    }

    /**
     * Both PharmacyId and Code go in at the top level of the body, with no CodeAuth wrapper and no
     * date.
     */
    public FPPSHttpRequestParameter createDeleteProfileAssociationCodeHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String pharmacyId,
            final String code
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("PharmacyId", pharmacyId);
                requestMutableJsonNode.setString("Code", code);
                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/DeleteProfileAssociationCode";
            }
        };
    }

    /**
     * The body has the same shape as createDeleteProfileAssociationHttpRequestParameters, so the
     * two requests differ only in the path they post to.
     */
    public FPPSHttpRequestParameter createDeleteExternalProfileAssociationHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String associationId
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("AssociationId", associationId);
                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/DeleteExternalProfileAssociation";
            }
        };
    }

    /**
     * Sends only PharmacyId on top of the base body.
     */
    public FPPSHttpRequestParameter createCreateProfileAssociationCodeHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String pharmacyId
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("PharmacyId", pharmacyId);
                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/CreateProfileAssociationCode";
            }
        };
    }

    /**
     * This is a GET variant, so the pharmacy id goes into the request parameter map under the
     * lowercase key pharmacyId, unlike the capitalised keys of the POST bodies. The map from super
     * is extended in place and returned.
     */
    public FPPSHttpRequestParameter createGetProfileAssociationCodesHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String pharmacyId
    ) {
        return new FPPSHttpGetRequestParameter(authenticationSession) {

            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("pharmacyId", pharmacyId);
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetProfileAssociationCodes";
            }
        };
    }

    /**
     * Needs nothing beyond the session, so only the path is overridden and the base parameters are
     * sent unchanged.
     */
    public FPPSHttpRequestParameter createGetProfileAssociatedPatientsHttpRequestParameters(
            AuthenticationSession authenticationSession
    ) {
        return new FPPSHttpGetRequestParameter(authenticationSession) {
            @Override
            public String getRequestPath() {
                return "/GetProfileAssociatedPatients";
            }
        };
    }

    /**
     * Here the dependent id is read from the session argument itself, which is why that parameter
     * is final: the anonymous class captures it and looks it up on each getParameters call,
     * storing it under DependentId.
     */
    public FPPSHttpRequestParameter createGetDependentAssociatedPatientsHttpRequestParameters(
            final AuthenticationSession authenticationSession
    ) {
        return new FPPSHttpGetRequestParameter(authenticationSession) {

            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("DependentId", authenticationSession.getDependentPatientId());
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetDependentAssociatedPatients";
            }
        };
    }

    /**
     * Like the associated-patients request, it overrides only the path and relies on the
     * session-bound base parameters.
     */
    public FPPSHttpRequestParameter createGetExternalAssociatedProfilesHttpRequestParameters(
            AuthenticationSession authenticationSession
    ) {
        return new FPPSHttpGetRequestParameter(authenticationSession) {
            @Override
            public String getRequestPath() {
                return "/GetExternalAssociatedProfiles";
            }
        };
    }

    /**
     * Builds a nested PatientInfo object with the keys Firstname and Lastname, spelled exactly as
     * here, and the birth date in the same midnight format as the other requests.
     */
    public FPPSHttpRequestParameter createCreateDependentHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String firstName,
            final String lastName,
            final Date dateOfBirth
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode patientInfoMutableJsonNode = jsonFactory.newMutableJsonNode();
                patientInfoMutableJsonNode.setString("Firstname", firstName);
                patientInfoMutableJsonNode.setString("Lastname", lastName);
                patientInfoMutableJsonNode.setString("DateOfBirth", DateOfBirthUtils.convertDateToDateOfBirth(dateOfBirth, "yyyy-MM-dd'T00:00:00'"));

                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setJsonNode("PatientInfo", patientInfoMutableJsonNode);

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/CreateDependent";
            }
        };
    }

    /**
     * The body is identical to createAssociateProfileWithCodeHttpRequestParameters, CodeAuth with
     * Code and DateOfBirth; the two differ only in the path they post to.
     */
    public FPPSHttpRequestParameter createCreateDependentFromCodeHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String code,
            final Date dateOfBirth
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode codeRequestMutableJsonNode = jsonFactory.newMutableJsonNode();
                codeRequestMutableJsonNode.setString("Code", code);
                codeRequestMutableJsonNode.setString("DateOfBirth", DateOfBirthUtils.convertDateToDateOfBirth(dateOfBirth, "yyyy-MM-dd'T00:00:00'"));

                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setJsonNode("CodeAuth", codeRequestMutableJsonNode);

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/CreateDependentFromCode";
            }
        };
    }

    /**
     * Unlike the association deletes, the dependent id here comes from the argument rather than
     * from getDependentPatientId().
     */
    public FPPSHttpRequestParameter createDeleteDependentHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String dependentId
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("DependentId", dependentId);
                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/DeleteDependent";
            }
        };
    }

    /**
     * Puts Email, Code, Expiration and Language at the top level of the body. The endpoint path is
     * /SendAssociationCode even though the method name says share.
     */
    public FPPSHttpRequestParameter createShareAssociationCodeHttpRequestParameters(
            AuthenticationSession authenticationSession,
            final String email,
            final String code,
            final Date expirationDate,
            final CommonEnums.Language language
    ) {
        return new FPPSHttpPostRequestParameter(authenticationSession) {

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode requestMutableJsonNode = super.getRequestMutableJsonNode();
                requestMutableJsonNode.setString("Email", email);
                requestMutableJsonNode.setString("Code", code);
                // The expiration goes through the birth-date formatter with the same pattern, so
                // only its calendar day is sent and any time of day becomes T00:00:00.
                requestMutableJsonNode.setString("Expiration", DateOfBirthUtils.convertDateToDateOfBirth(expirationDate, "yyyy-MM-dd'T00:00:00'"));
                // Language is sent as the number from getCode(), not as the enum name, so changing
                // an enum constant's code changes what is sent.
                requestMutableJsonNode.setInt("Language", language.getCode());

                return requestMutableJsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/SendAssociationCode";
            }
        };
    }
}
