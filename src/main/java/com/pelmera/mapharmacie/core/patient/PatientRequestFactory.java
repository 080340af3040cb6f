/*
 * Builds one request description per patient-related server endpoint. Each create method returns
 * an anonymous subclass of FPPSHttpGetRequestParameter or FPPSHttpPostRequestParameter built with
 * the session argument (null for the renewal-behavior request). Each subclass overrides
 * getRequestPath and either adds query keys to the map from super.getParameters() or adds fields
 * to the node from super.getRequestMutableJsonNode(). Arguments are captured at creation time, but
 * entities, lists and dependent ids become values only when the caller later asks for parameters
 * or the body. Builders that send a dependent id use getDependentPatientIdWithDefault, except the
 * two configuration builders, which use getDependentPatientId.
 */
package com.pelmera.mapharmacie.core.patient;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.core.operation.FPPSHttpGetRequestParameter;
import com.pelmera.core.operation.FPPSHttpPostRequestParameter;
import com.pelmera.core.operation.FPPSHttpRequestParameter;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.json.map.AddressBookItemJsonMapper;
import com.pelmera.mapharmacie.core.json.map.ContactBookJsonMapper;
import com.pelmera.mapharmacie.core.json.map.InsuranceCardJsonMapper;
import com.pelmera.mapharmacie.core.json.map.PatientFileJsonMapper;
import com.pelmera.mapharmacie.core.json.map.PriorxContactJsonMapper;
import com.pelmera.mapharmacie.core.json.map.RenewalJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.pelmera.mapharmacie.core.patient.entity.PriorxContact;
import com.pelmera.mapharmacie.core.patient.entity.Renewal;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve any number of sessions; each builder depends only on
 * its own arguments and the session passed in.
 */
public class PatientRequestFactory {

    /*
     * GetProfileConfiguration has an optional parameter dependentId, whereas
     * GetDependentConfiguration has a mandatory one. Thus, this method is used
     * when the dependent has not be selected yet or is missing.
     */
    public FPPSHttpRequestParameter createGetProfileConfigurationHttpRequestParameters(final AuthenticationSession session) {
        // The dependent id is optional here: the key is added only when the raw id passes
        // isNotBlank, so a request made with no dependent selected omits DependentId instead of
        // sending a blank value.
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                // Extends the base map rather than replacing it, so whatever the base class
                // already supplies is kept alongside the keys added here.
                Map<String, Object> parameters = super.getParameters();
                String dependentPatientId = getDependentPatientId();
                // Uses the raw getter, not the default variant, so this check alone decides
                // whether the key appears.
                if (SCRATCHStringUtils.isNotBlank(dependentPatientId)) {
                    parameters.put("DependentId", dependentPatientId);
                }
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetProfileConfiguration";
            }
        };
    }

    /**
     * Counterpart of the profile request for the case where a dependent is already selected.
     */
    public FPPSHttpRequestParameter createGetDependentConfigurationHttpRequestParameters(final AuthenticationSession session) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                // Put as returned, with no blank check and no default, so callers need a dependent
                // id before using this builder.
                parameters.put("DependentId", getDependentPatientId()); // Required
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetDependentConfiguration";
            }
        };
    }

    /**
     * POST whose body names the address book entry to delete by its integer id under EntryId,
     * alongside DependentId.
     */
    public FPPSHttpRequestParameter createRemoveAddressBookEntryHttpRequestParameters(final AuthenticationSession session, final int addressBookItemId) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                // Starts from the base body so that any fields the base adds are kept; the keys
                // below are added to that same node.
                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setInt("EntryId", addressBookItemId);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/RemoveAddressBookEntry";
            }
        };
    }

    /**
     * Same body shape as the address-book removal, with the card id as EntryId; only the path
     * differs.
     */
    public FPPSHttpRequestParameter createRemoveInsuranceCardBookEntryHttpRequestParameters(final AuthenticationSession session,final int insuranceCardId) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setInt("EntryId", insuranceCardId);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/RemoveInsuranceCardBookEntry";
            }
        };
    }

    /**
     * GET that adds only DependentId; because put is called unconditionally with the default
     * variant, the key is always present.
     */
    public FPPSHttpRequestParameter createGetAddressBookHttpRequestParameters(final AuthenticationSession session) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("DependentId", getDependentPatientIdWithDefault());
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetAddressBook";
            }
        };
    }

    /**
     * Same query as the address book request, sent to the contact book path.
     */
    public FPPSHttpRequestParameter createGetContactBookHttpRequestParameters(final AuthenticationSession session) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("DependentId", getDependentPatientIdWithDefault());
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetContactBook";
            }
        };
    }

    /**
     * Sends patientId, DependentId and checksum, each key spelled exactly as written; checksum is
     * passed through untouched, so a null argument is put as null.
     */
    public FPPSHttpRequestParameter createGetInsuranceCardBookHttpRequestParameters(final AuthenticationSession session, final String checksum) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("patientId", getPatientId());
                parameters.put("DependentId", getDependentPatientIdWithDefault());
                parameters.put("checksum", checksum);
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetInsuranceCardBook";
            }
        };
    }

    /**
     * Fetches one card; the query key here is entryId in lower camel case, while the removal body
     * uses EntryId.
     */
    public FPPSHttpRequestParameter createGetInsuranceCardBookEntryHttpRequestParameters(final AuthenticationSession session, final int insuranceCardId) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("DependentId", getDependentPatientIdWithDefault());
                // The int id is autoboxed into the Object-valued map, so it stays an Integer at
                // this point rather than a string.
                parameters.put("entryId", insuranceCardId);
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetInsuranceCardBookEntry";
            }
        };
    }

    /**
     * Overrides only the path, so the request carries just what the base GET supplies.
     */
    public FPPSHttpRequestParameter createGetMessagesHttpRequestParameters(final AuthenticationSession session) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public String getRequestPath() {
                return "/GetMessages";
            }
        };
    }

    /**
     * Same three query keys as the insurance card book request (patientId, DependentId, checksum),
     * differing only in path.
     */
    public FPPSHttpRequestParameter createGetPhotoHttpRequestParameters(final AuthenticationSession session, final String checksum) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("patientId", getPatientId());
                parameters.put("DependentId", getDependentPatientIdWithDefault());
                parameters.put("checksum", checksum);
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetPhoto";
            }
        };
    }

    /**
     * The only builder that takes no session: it passes null to the base constructor and overrides
     * nothing but the path.
     */
    public FPPSHttpRequestParameter createGetRenewalBehaviorHttpRequestParameters() {
        return new FPPSHttpGetRequestParameter(null) {
            @Override
            public String getRequestPath() {
                return "/GetRenewalBehavior";
            }
        };
    }

    /**
     * The item is serialized inside getRequestMutableJsonNode, not here, so changes made to
     * addressBookItem after this call but before the body is requested end up in the request; a
     * fresh mapper is created on each call.
     */
    public FPPSHttpRequestParameter createAddAddressBookEntryHttpRequestParameters(final AuthenticationSession session, final AddressBookItem addressBookItem) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                // Mapping happens before the base node is fetched, and the result is attached
                // whole under Entry.
                SCRATCHJsonNode addressBookItemAsJson = new AddressBookItemJsonMapper().writeNode(jsonFactory, addressBookItem);

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setJsonNode("Entry", addressBookItemAsJson);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/AddAddressBookEntry";
            }
        };
    }

    /**
     * Same flow as the address book add, with the card mapped by InsuranceCardJsonMapper and
     * nested under Entry.
     */
    public FPPSHttpRequestParameter createAddInsuranceCardBookEntryHttpRequestParameters(final AuthenticationSession session, final InsuranceCard insuranceCard) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode insuranceCardAsJson = new InsuranceCardJsonMapper().writeNode(jsonFactory, insuranceCard);

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setJsonNode("Entry", insuranceCardAsJson);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/AddInsuranceCardBookEntry";
            }
        };
    }

    /**
     * The body holds only the mapped transfer under FileTransfert, with no DependentId; the key
     * and the path are sent exactly as spelled, so renaming either changes the request.
     */
    public FPPSHttpRequestParameter createOrderPatientFileTransferHttpRequestParameters(final AuthenticationSession session, final PatientFileTransfer patientFileTransfer) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode patientFileTransferAsJson = new PatientFileJsonMapper().writeNode(jsonFactory, patientFileTransfer);

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setJsonNode("FileTransfert", patientFileTransferAsJson);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/OrderPatientFileTransfert2";
            }
        };
    }

    /**
     * The body holds only the mapped renewal under Renewal, with no DependentId added.
     */
    public FPPSHttpRequestParameter createOrderRenewalHttpRequestParameters(final AuthenticationSession session, final Renewal renewal) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode renewalAsJson = new RenewalJsonMapper().writeNode(jsonFactory, renewal);

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setJsonNode("Renewal", renewalAsJson);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/OrderRenewal";
            }
        };
    }

    /**
     * GET that adds DependentId and the caller's pharmacyId; a null pharmacyId is put as is, with
     * no check here.
     */
    public FPPSHttpRequestParameter createGetPatientClinicHttpRequestParameters(final AuthenticationSession session, final String pharmacyId) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("DependentId", getDependentPatientIdWithDefault());
                parameters.put("pharmacyId", pharmacyId);
                return parameters;
            }

            @Override
            public String getRequestPath() {
                return "/GetPatientClinic";
            }
        };
    }

    /**
     * Acts on a single message: the id is wrapped in a one-element MessageIds array.
     */
    public FPPSHttpRequestParameter createApplyMessageActionHttpRequestParameters(final AuthenticationSession session, final PPSEnums.MessageActionKinds messageActionKind, final long messageId) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonArray messageIds = jsonFactory.newMutableJsonArray();
                messageIds.addLong(messageId);

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setJsonArray("MessageIds", messageIds);
                // The action is sent as the enum ordinal, so its value depends on declaration
                // order in MessageActionKinds: the third constant sends 2, and inserting or
                // reordering constants changes the number sent.
                jsonNode.setInt("Action", messageActionKind.ordinal());
                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/ApplyMessageAction";
            }
        };
    }

    /**
     * Sends first name, last name and birth date nested under PatientInfo, with no DependentId;
     * that missing key is the only difference in shape from the dependent update.
     */
    public FPPSHttpRequestParameter createUpdateProfileHttpRequestParameters(final AuthenticationSession session, final String firstName, final String lastName, final LocalDate dateOfBirth) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode patientInfo = jsonFactory.newMutableJsonNode();
                patientInfo.setString("Firstname", firstName);
                patientInfo.setString("Lastname", lastName);
                // The date goes out as an ISO 8601 string from LocalDateFormatter rather than as a
                // structured value; what a null dateOfBirth yields depends on that formatter.
                patientInfo.setString("DateOfBirth", LocalDateFormatter.localDateToISO8601String(dateOfBirth));

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setJsonNode("PatientInfo", patientInfo);
                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/UpdateProfile";
            }
        };
    }

    /**
     * Same PatientInfo shape as the profile update, with DependentId added at the top level beside
     * it rather than inside PatientInfo.
     */
    public FPPSHttpRequestParameter createUpdateDependentHttpRequestParameters(final AuthenticationSession session, final String firstName, final String lastName, final LocalDate dateOfBirth) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode patientInfo = jsonFactory.newMutableJsonNode();
                patientInfo.setString("Firstname", firstName);
                patientInfo.setString("Lastname", lastName);
                patientInfo.setString("DateOfBirth", LocalDateFormatter.localDateToISO8601String(dateOfBirth));

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setJsonNode("PatientInfo", patientInfo);
                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/UpdateDependent";
            }
        };
    }

    /**
     * Sends the image string as given under Image, together with DependentId; no encoding or size
     * check happens here.
     */
    public FPPSHttpRequestParameter createSetPhotoHttpRequestParameters(final AuthenticationSession session, final String image) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setString("Image", image);
                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/SetPhoto";
            }
        };
    }

    /**
     * The path is singular although the body carries a list of pharmacy ids; the contact is
     * written with writeObject, and each id is copied into a JSON array in list order.
     */
    public FPPSHttpRequestParameter createSubmitContactToPharmaciesHttpRequestParameters(final AuthenticationSession session, final PriorxContact contact, final List<String> pharmacyIds) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode contactAsMutableJson = new PriorxContactJsonMapper().writeObject(jsonFactory, contact);

                SCRATCHMutableJsonArray pharmacyIdsAsMutableJsonArray = jsonFactory.newMutableJsonArray();
                // The list is read when the body is built, so its contents at that moment are
                // sent; an empty list gives an empty PharmacyIds array, and a null list throws
                // NullPointerException in the for-each.
                for (String pharmacyId : pharmacyIds) {
                    pharmacyIdsAsMutableJsonArray.addString(pharmacyId);
                }

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setJsonNode("Contact", contactAsMutableJson);
                jsonNode.setJsonArray("PharmacyIds", pharmacyIdsAsMutableJsonArray);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/SubmitContactToPharmacy";
            }
        };
    }

    /**
     * Sends two independent arrays, CardIds and PharmacyIds, plus DependentId; nothing pairs a
     * card with a pharmacy, and both lists are read only when the body is built.
     */
    public FPPSHttpRequestParameter createSubmitInsuranceCardsHttpRequestParameters(final AuthenticationSession session, final List<Integer> cardIds, final List<String> pharmacyIds) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonArray cardIdsAsMutableJsonArray = jsonFactory.newMutableJsonArray();
                // Ids are added in list order, and duplicates are not filtered.
                for (Integer cardId : cardIds) {
                    cardIdsAsMutableJsonArray.addInt(cardId);
                }

                SCRATCHMutableJsonArray pharmacyIdsAsMutableJsonArray = jsonFactory.newMutableJsonArray();
                for (String pharmacyId : pharmacyIds) {
                    pharmacyIdsAsMutableJsonArray.addString(pharmacyId);
                }

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("DependentId", getDependentPatientIdWithDefault());
                jsonNode.setJsonArray("CardIds", cardIdsAsMutableJsonArray);
                jsonNode.setJsonArray("PharmacyIds", pharmacyIdsAsMutableJsonArray);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/SubmitInsuranceCards";
            }
        };
    }

    /**
     * Unlike the add and remove requests, no DependentId is set; the body holds only the mapped
     * entry under Entry.
     */
    public FPPSHttpRequestParameter createUpdateAddressBookEntryHttpRequestParameters(final AuthenticationSession session, final AddressBookItem addressBookItem) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode addressBookItemAsJson = new AddressBookItemJsonMapper().writeNode(jsonFactory, addressBookItem);

                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setJsonNode("Entry", addressBookItemAsJson);

                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/UpdateAddressBookEntry";
            }
        };
    }

    /**
     * The whole contact book becomes one JSON array through writeNodes and is sent under Entries
     * in a single request.
     */
    public FPPSHttpRequestParameter createUpdateContactBookHttpRequestParameters(final AuthenticationSession session, final ContactBook contactBook) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonArray contactBookAsNode = new ContactBookJsonMapper().writeNodes(jsonFactory, contactBook);
                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setJsonArray("Entries", contactBookAsNode);
                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/UpdateContactBook";
            }
        };
    }

    /**
     * Path-only GET; the pharmacy cache request adds no query keys of its own.
     */
    public FPPSHttpRequestParameter createGetPharmacyCacheHttpRequestParameters(final AuthenticationSession session) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public String getRequestPath() {
                return "/GetPharmacyCache";
            }
        };
    }

    /**
     * POST naming one pharmacy under PharmacyId, capitalized as a body field, whereas the GET
     * builders use pharmacyId as a query key.
     */
    public FPPSHttpRequestParameter createAddPharmacyToCacheHttpRequestParameters(final AuthenticationSession session, final String pharmacyId) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("PharmacyId", pharmacyId);
                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/AddPharmacyToCache";
            }
        };
    }

    /**
     * Mirror of the add request: the same body under a different path.
     */
    public FPPSHttpRequestParameter createRemovePharmacyFromCacheHttpRequestParameters(final AuthenticationSession session, final String pharmacyId) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHMutableJsonNode jsonNode = super.getRequestMutableJsonNode();
                jsonNode.setString("PharmacyId", pharmacyId);
                return jsonNode;
            }

            @Override
            public String getRequestPath() {
                return "/RemovePharmacyFromCache";
            }
        };
    }

    /**
     * Adds DependentId, pharmacyId and shippingKind; the enum is put as the object itself rather
     * than its ordinal as in ApplyMessageAction, so its form in the query depends on how the base
     * class renders parameter values.
     */
    public FPPSHttpRequestParameter createGetRealTimeShippingTimeFramesHttpRequestParameters(final AuthenticationSession session, final String pharmacyId, final PPSEnums.ShippingKinds shippingKind) {
        return new FPPSHttpGetRequestParameter(session) {
            @Override
            public Map<String, Object> getParameters() {
                Map<String, Object> parameters = super.getParameters();
                parameters.put("DependentId", getDependentPatientIdWithDefault());
                parameters.put("pharmacyId", pharmacyId);
                parameters.put("shippingKind", shippingKind);
                return parameters;
            }

            @Override
            public String getRequestPath() {
                // The path spells Timeframes with a lowercase f, unlike the method name, and is
                // used exactly as written.
                return "/GetRealTimeShippingTimeframes";
            }
        };
    }
}
