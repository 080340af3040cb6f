/*
 * Converts Job objects to and from the SCRATCH JSON tree. toObject reads 27 keys into a new
 * JobImpl: strings and numbers directly, and nested objects and arrays through the matching
 * per-type mapper such as JobLocationTypeMapper, so the whole job tree is built in one pass.
 * fromObject writes the same keys back, again delegating nested values to those mappers, and
 * toList and fromList repeat the single-item conversion across arrays. mapObject, objectToString
 * and the nested ListMapper expose these helpers through the HTTP mapper base class for object and
 * array roots.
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

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class JobMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Job> {
    // Expects an object at the JSON root. ListMapper handles array roots.
    @Override
    public Job mapObject(@Nonnull final SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    @Nonnull
    public String objectToString(@Nonnull Job object) {
        return fromObject(object).toString();
    }

    // Returns null for a null node. Otherwise each key is read independently, so one field's value
    // never depends on another's.
    public static Job toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final JobImpl instance = new JobImpl();
        {
            // Keys are read in the same alphabetical order that fromObject writes them and JobMeta
            // lists them. A field added to only one of the three will not round-trip.
            instance.setAddress(JobAddressMapper.toObject(node.getJsonNode("address")));
        }
        {
            instance.setAlternateLocaleDescription(node.getNullableString("alternateLocaleDescription"));
        }
        {
            instance.setAlternateLocaleSlug(node.getNullableString("alternateLocaleSlug"));
        }
        {
            instance.setAlternateLocaleTitle(node.getNullableString("alternateLocaleTitle"));
        }
        {
            instance.setApplicationChannels(JobApplicationChannelsMapper.toObject(node.getJsonNode("applicationChannels")));
        }
        {
            instance.setApplicationEndedAt(node.getNullableString("applicationEndedAt"));
        }
        {
            instance.setCity(JobCityMapper.toObject(node.getJsonNode("city")));
        }
        {
            // Array-valued fields use getJsonArray and the element type's toList. Object-valued
            // fields use getJsonNode and the type's toObject.
            instance.setConditions(JobConditionMapper.toList(node.getJsonArray("conditions")));
        }
        {
            instance.setContact(JobContactMapper.toObject(node.getJsonNode("contact")));
        }
        {
            instance.setDescription(node.getNullableString("description"));
        }
        {
            instance.setEndedAt(node.getNullableString("endedAt"));
        }
        {
            // hoursPerWeek is the only floating-point field and is read as a nullable double.
            instance.setHoursPerWeek(node.getNullableDouble("hoursPerWeek"));
        }
        {
            instance.setId(node.getNullableString("id"));
        }
        {
            // JobLocationTypeMapper.toObject returns null when given a null node, so locationType
            // is then set to null. Otherwise it converts the slug key to a JobLocationTypeSlug.
            instance.setLocationType(JobLocationTypeMapper.toObject(node.getJsonNode("locationType")));
        }
        {
            instance.setOpenPositionCount(node.getNullableInt("openPositionCount"));
        }
        {
            instance.setPharmacy(PharmacyMapper.toObject(node.getJsonNode("pharmacy")));
        }
        {
            instance.setPharmacyFullName(node.getNullableString("pharmacyFullName"));
        }
        {
            instance.setPositions(JobPositionMapper.toList(node.getJsonArray("positions")));
        }
        {
            instance.setProvince(JobProvinceMapper.toObject(node.getJsonNode("province")));
        }
        {
            instance.setQualities(JobQualityMapper.toList(node.getJsonArray("qualities")));
        }
        {
            instance.setRegion(JobRegionMapper.toObject(node.getJsonNode("region")));
        }
        {
            instance.setRequirements(JobRequirementMapper.toList(node.getJsonArray("requirements")));
        }
        {
            instance.setResponsibilities(JobResponsabilityMapper.toList(node.getJsonArray("responsibilities")));
        }
        {
            // Here slug is a plain string, unlike the enum slug inside locationType.
            instance.setSlug(node.getNullableString("slug"));
        }
        {
            instance.setStartedAt(node.getNullableString("startedAt"));
        }
        {
            instance.setTitle(node.getNullableString("title"));
        }
        {
            instance.setWorkAvailabilities(JobWorkAvailabilityMapper.toList(node.getJsonArray("workAvailabilities")));
        }

        // Ends with applyDefaults, as the JobLocationTypeMapper conversion does.
        return instance.applyDefaults();
    }

    public static List<Job> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<Job> list = new ArrayList<>();
        for(int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Holds one Job per array element, in array order, and is returned unmodifiable.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final Job instance) {
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    // Fills the caller's node and returns it. It returns null only when instance is null, after
    // the node has been validated.
    public static SCRATCHJsonNode fromObject(final Job instance, @Nonnull final SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (instance == null) {
            return null;
        }

        {
            // Nested values are written as whatever node the type's mapper returns.
            // JobLocationTypeMapper.fromObject, for example, returns null for a null value.
            node.setJsonNode("address", JobAddressMapper.fromObject(instance.getAddress()));
        }
        {
            node.setString("alternateLocaleDescription", instance.getAlternateLocaleDescription());
        }
        {
            node.setString("alternateLocaleSlug", instance.getAlternateLocaleSlug());
        }
        {
            node.setString("alternateLocaleTitle", instance.getAlternateLocaleTitle());
        }
        {
            node.setJsonNode("applicationChannels", JobApplicationChannelsMapper.fromObject(instance.getApplicationChannels()));
        }
        {
            node.setString("applicationEndedAt", instance.getApplicationEndedAt());
        }
        {
            node.setJsonNode("city", JobCityMapper.fromObject(instance.getCity()));
        }
        {
            node.setJsonArray("conditions", JobConditionMapper.fromList(instance.getConditions()));
        }
        {
            node.setJsonNode("contact", JobContactMapper.fromObject(instance.getContact()));
        }
        {
            node.setString("description", instance.getDescription());
        }
        {
            node.setString("endedAt", instance.getEndedAt());
        }
        {
            // Written with setDouble, matching the getNullableDouble read in toObject.
            node.setDouble("hoursPerWeek", instance.getHoursPerWeek());
        }
        {
            node.setString("id", instance.getId());
        }
        {
            // Stored as a nested object holding the location type's four keys, with the slug
            // written as its key string.
            node.setJsonNode("locationType", JobLocationTypeMapper.fromObject(instance.getLocationType()));
        }
        {
            node.setInt("openPositionCount", instance.getOpenPositionCount());
        }
        {
            node.setJsonNode("pharmacy", PharmacyMapper.fromObject(instance.getPharmacy()));
        }
        {
            node.setString("pharmacyFullName", instance.getPharmacyFullName());
        }
        {
            node.setJsonArray("positions", JobPositionMapper.fromList(instance.getPositions()));
        }
        {
            node.setJsonNode("province", JobProvinceMapper.fromObject(instance.getProvince()));
        }
        {
            node.setJsonArray("qualities", JobQualityMapper.fromList(instance.getQualities()));
        }
        {
            node.setJsonNode("region", JobRegionMapper.fromObject(instance.getRegion()));
        }
        {
            node.setJsonArray("requirements", JobRequirementMapper.fromList(instance.getRequirements()));
        }
        {
            node.setJsonArray("responsibilities", JobResponsabilityMapper.fromList(instance.getResponsibilities()));
        }
        {
            node.setString("slug", instance.getSlug());
        }
        {
            node.setString("startedAt", instance.getStartedAt());
        }
        {
            node.setString("title", instance.getTitle());
        }
        {
            node.setJsonArray("workAvailabilities", JobWorkAvailabilityMapper.fromList(instance.getWorkAvailabilities()));
        }

        return node;
    }

    public static SCRATCHJsonArray fromList(List<Job> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(Job object : list) {
            // Each element is converted by fromObject into a new node from the JSON factory.
            array.addNode(fromObject(object));
        }

        return array;
    }

    // Array-root counterpart of JobMapper, delegating to toList and fromList.
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Job>> {
        @Override
        public List<Job> mapObject(@Nonnull SCRATCHJsonRootNode root) {
            return JobMapper.toList(root.getArray());
        }

        @Override
        @Nonnull
        public String objectToString(@Nonnull List<Job> object) {
            return JobMapper.fromList(object).toString();
        }
    }
}
