/*
 * Converts between Pharmacy objects and JSON nodes in both directions. toObject reads each JSON
 * key and passes it to a PharmacyImpl builder, handing the nested address, business hours, contact
 * and the three lists to their own mappers; fromObject does the reverse into a mutable node. The
 * mapObject and objectToString overrides expect the JSON root to be an object, while ListMapper
 * does the same work for a root that is an array by looping over the single-item methods.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PharmacyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Pharmacy> {
    /**
     * Same conversion as the outer class for a JSON array of pharmacies; mapObject reads the root
     * as an array, so a root that holds a single object belongs to the outer mapper instead.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Pharmacy>> {
        @Override
        public List<Pharmacy> mapObject(final SCRATCHJsonRootNode rootNode) {
            return PharmacyMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<Pharmacy> object) {
            return PharmacyMapper.fromList(object).toString();
        }
    }

    @Override
    public Pharmacy mapObject(final SCRATCHJsonRootNode rootNode) {
        return PharmacyMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final Pharmacy object) {
        return PharmacyMapper.fromObject(object).toString();
    }

    public static Pharmacy toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        final PharmacyImpl.Builder builder = PharmacyImpl.builder();
        builder.accessibilityFeatures(PharmacyAccessibilityFeatureMapper.toList(jsonNode.getJsonArray("accessibilityFeatures")));
        builder.address(PharmacyAddressMapper.toObject(jsonNode.getJsonNode("address")));
        // A key that matches no PharmacyAffiliationKind falls back to the null default given here.
        // fromObject then writes that null as a null string when it serializes.
        builder.affiliationKind(SCRATCHKeyTypeMapper.fromKey(jsonNode.getString("affiliationKind"), PharmacyAffiliationKind.values(), null));
        builder.branchExternalId(jsonNode.getNullableString("branchExternalId"));
        builder.businessHours(PharmacyBusinessHoursMapper.toObject(jsonNode.getJsonNode("businessHours")));
        builder.contact(PharmacyContactMapper.toObject(jsonNode.getJsonNode("contact")));
        builder.eventSchedules(PharmacyEventScheduleMapper.toList(jsonNode.getJsonArray("eventSchedules")));
        builder.id(jsonNode.getNullableString("id"));
        builder.image(jsonNode.getNullableString("image"));
        builder.jobCount(jsonNode.getNullableInt("jobCount"));
        builder.latitude(jsonNode.getNullableDouble("latitude"));
        builder.longitude(jsonNode.getNullableDouble("longitude"));
        builder.name(jsonNode.getNullableString("name"));
        builder.pharmacyServiceMemberships(PharmacyServiceMembershipMapper.toList(jsonNode.getJsonArray("pharmacyServiceMemberships")));
        builder.shortName(jsonNode.getNullableString("shortName"));
        builder.slug(jsonNode.getNullableString("slug"));
        return builder.build();
    }

    /**
     * A null array gives null and an empty array gives an empty list; the result is unmodifiable,
     * so adding to it throws UnsupportedOperationException, and an element that comes back null
     * from getNode becomes a null entry.
     */
    public static List<Pharmacy> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<Pharmacy> collection = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            collection.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(collection);
    }

    public static SCRATCHJsonNode fromObject(final Pharmacy object) {
        // Each call writes into a new mutable node from the configured JSON factory, so separate
        // calls never share a node.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final Pharmacy object, final SCRATCHMutableJsonNode jsonNode) {
        // The node is validated before the object is looked at, so this check runs even for a null
        // object.
        Validate.notNull(jsonNode);

        // A null object returns null, not the given node, which is then left untouched.
        if (object == null) {
            return null;
        }
        jsonNode.setJsonArray("accessibilityFeatures", PharmacyAccessibilityFeatureMapper.fromList(object.getAccessibilityFeatures()));
        jsonNode.setJsonNode("address", PharmacyAddressMapper.fromObject(object.getAddress()));
        // If the affiliation kind is null, for example when JSON parsing could not match the key,
        // a null string is written instead of calling getKey().
        jsonNode.setString("affiliationKind", object.getAffiliationKind() == null ? null : object.getAffiliationKind().getKey());
        jsonNode.setString("branchExternalId", object.getBranchExternalId());
        jsonNode.setJsonNode("businessHours", PharmacyBusinessHoursMapper.fromObject(object.getBusinessHours()));
        jsonNode.setJsonNode("contact", PharmacyContactMapper.fromObject(object.getContact()));
        jsonNode.setJsonArray("eventSchedules", PharmacyEventScheduleMapper.fromList(object.getEventSchedules()));
        jsonNode.setString("id", object.getId());
        jsonNode.setString("image", object.getImage());
        jsonNode.setInt("jobCount", object.getJobCount());
        jsonNode.setDouble("latitude", object.getLatitude());
        jsonNode.setDouble("longitude", object.getLongitude());
        jsonNode.setString("name", object.getName());
        jsonNode.setJsonArray("pharmacyServiceMemberships", PharmacyServiceMembershipMapper.fromList(object.getPharmacyServiceMemberships()));
        jsonNode.setString("shortName", object.getShortName());
        jsonNode.setString("slug", object.getSlug());
        return jsonNode;
    }

    /**
     * A null list gives null; each element is written into its own new node in list order, and a
     * null element reaches addNode as null.
     */
    public static SCRATCHJsonArray fromList(final List<Pharmacy> collection) {
        if (collection == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Pharmacy object : collection) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }
}
