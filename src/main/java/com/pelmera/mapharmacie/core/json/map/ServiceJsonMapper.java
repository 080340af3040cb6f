/*
 * Template for mapping lists of Service subtypes from the older JsonNode API. Subclasses supply
 * the child node name and the concrete instance, and this class fills the fields common to every
 * service.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.Service;
import com.dralanor.scratch.old.json.JsonNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ServiceJsonMapper<T extends Service> {

    public List<T> mapObjects(JsonNode serviceNode) {
        List<T> services = new ArrayList<>();

        // A null parent node gives an empty list rather than null; every child under getNodeName()
        // is mapped, in order.
        if (serviceNode != null) {
            for (JsonNode childServiceNode : serviceNode.getJsonNodes(getNodeName())) {
                services.add(mapObject(childServiceNode));
            }
        }
        return services;
    }

    /**
     * serviceNode is used without a null check, so callers must pass a real node; overrides can
     * call this and then read extra fields.
     */
    protected T mapObject(JsonNode serviceNode) {
        T service = createService();
        service.setId(serviceNode.getInt("Id"));
        service.setNameFr(serviceNode.getString("NameFr"));
        service.setNameEn(serviceNode.getString("NameEn"));
        service.setHasAppointment(serviceNode.getBoolean("HasAppointment"));
        service.setCategoryId(serviceNode.getInt("CategoryId"));

        return service;
    }

    protected abstract T createService();
    protected abstract String getNodeName();
}
