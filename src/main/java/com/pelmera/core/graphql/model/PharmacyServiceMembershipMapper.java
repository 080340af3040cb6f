/*
 * Converts PharmacyServiceMembership objects to and from the SCRATCH JSON tree, one object or a
 * whole array at a time. The static toObject and fromObject do the per-object work, and the list
 * methods loop over them. The instance overrides adapt those statics to the HTTP mapper base
 * class, so a root node can be read or an object written as a string. The nested pharmacyService
 * value goes through PharmacyServiceMapper in both directions. Every static method returns null
 * for null input.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyServiceMembershipMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyServiceMembership> {

    /**
     * Hands the root's object straight to toObject, so a null from getObject gives a null
     * membership.
     */
    @Override
    public PharmacyServiceMembership mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PharmacyServiceMembership object) {
        SCRATCHJsonNode jsonNode = fromObject(object);
        return jsonNode.toString();
    }

    @Nullable
    public static PharmacyServiceMembership toObject(SCRATCHJsonNode jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        PharmacyServiceMembershipImpl impl = new PharmacyServiceMembershipImpl();

        // The four JSON keys read here are the same strings as the property names in
        // PharmacyServiceMembershipMeta and the keys fromObject writes.
        impl.setAppointment(jsonObject.getNullableBoolean("appointment"));
        impl.setPharmacyService(PharmacyServiceMapper.toObject(jsonObject.getJsonNode("pharmacyService")));
        impl.setScheduleServiceExternalId(jsonObject.getNullableString("scheduleServiceExternalId"));
        impl.setServiceType(jsonObject.getNullableString("serviceType"));
        // Called only once all four fields are set, so it acts on the fully parsed object; the
        // same instance is then returned.
        impl.applyDefaults();
        return impl;
    }

    @Nullable
    public static List<PharmacyServiceMembership> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<PharmacyServiceMembership> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            SCRATCHJsonNode node = jsonArray.getNode(i);

            // Every array position adds exactly one entry, so the list's size always equals
            // jsonArray.size(). A node that is null becomes a null entry through toObject, e.g.
            // three nodes with the middle one null give [m0, null, m2].
            list.add(toObject(node));
        }

        // Callers get a read-only view; add or set on the result throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(PharmacyServiceMembership object) {
        // Supplies a fresh mutable node from the configured JSON factory; when object is null that
        // node goes unused and null comes back.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes into the caller's node and returns that same node rather than a new one.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(PharmacyServiceMembership object, @Nonnull SCRATCHMutableJsonNode jsonObject) {
        // The target node is validated before the null-object check, so it is checked even when
        // there is nothing to write.
        Validate.notNull(jsonObject);
        if (object == null) {
            return null;
        }

        jsonObject.setBoolean("appointment", object.getAppointment());
        // Serializing the nested service is left to PharmacyServiceMapper, the counterpart of the
        // toObject call that reads the same key.
        jsonObject.setJsonNode("pharmacyService", PharmacyServiceMapper.fromObject(object.getPharmacyService()));
        jsonObject.setString("scheduleServiceExternalId", object.getScheduleServiceExternalId());
        jsonObject.setString("serviceType", object.getServiceType());
        return jsonObject;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(List<PharmacyServiceMembership> objectList) {
        if (objectList == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final PharmacyServiceMembership object : objectList) {
            // Each element gets its own node from the one-argument fromObject; a null element is
            // added as the null that fromObject returns.
            jsonArray.addNode(PharmacyServiceMembershipMapper.fromObject(object));
        }
        return jsonArray;
    }

    /**
     * Performs the same conversions for a top-level JSON array, reusing the outer class's static
     * toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyServiceMembership>> {
        @Override
        public List<PharmacyServiceMembership> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PharmacyServiceMembership> object) {
            SCRATCHJsonArray jsonArray = PharmacyServiceMembershipMapper.fromList(object);
            return jsonArray.toString();
        }
    }
}
