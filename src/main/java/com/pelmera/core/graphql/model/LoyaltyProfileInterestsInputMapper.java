/*
 * Converts LoyaltyProfileInterestsInput values to and from the SCRATCH JSON tree, one object or a
 * list at a time, for HTTP mapping. Reading builds a LoyaltyProfileInterestsInputImpl from six
 * nullable boolean keys and then applies its defaults. Writing copies the same six getters back
 * into a mutable node under the same key names. The instance methods used by the HTTP layer only
 * unwrap the root node or stringify the result, then delegate to the static helpers. ListMapper
 * does the same for a top-level JSON array.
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

public class LoyaltyProfileInterestsInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyProfileInterestsInput> {
    @Override
    public LoyaltyProfileInterestsInput mapObject(SCRATCHJsonRootNode input) {
        return toObject(input.getObject());
    }

    @Override
    public String objectToString(LoyaltyProfileInterestsInput object) {
        return fromObject(object).toString();
    }

    public static LoyaltyProfileInterestsInput toObject(SCRATCHJsonNode input) {
        if (input == null) return null;

        LoyaltyProfileInterestsInputImpl impl = new LoyaltyProfileInterestsInputImpl();
        impl.setBaby(input.getNullableBoolean("baby"));
        impl.setBeauty(input.getNullableBoolean("beauty"));
        impl.setHealth(input.getNullableBoolean("health"));
        impl.setHomeProducts(input.getNullableBoolean("homeProducts"));
        impl.setPhotoServices(input.getNullableBoolean("photoServices"));
        impl.setTravels(input.getNullableBoolean("travels"));

        // Defaults are applied only after all six keys are copied, so they see the full input.
        impl.applyDefaults();

        return impl;
    }

    public static List<LoyaltyProfileInterestsInput> toList(SCRATCHJsonArray input) {
        if (input == null) return null;

        // Elements are mapped in index order, so list entry i comes from array node i, and the
        // caller receives a read-only list.
        List<LoyaltyProfileInterestsInput> list = new ArrayList<>();
        for (int i = 0; i < input.size(); ++i) {
            list.add(toObject(input.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(LoyaltyProfileInterestsInput object) {
        // Writes into a fresh node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LoyaltyProfileInterestsInput object, SCRATCHMutableJsonNode output) {
        // The output node is validated before the null check on object, so a null output is
        // rejected even for a null object. A null object returns null instead of the node.
        Validate.notNull(output);
        if (object == null) return null;

        output.setBoolean("baby", object.getBaby());
        output.setBoolean("beauty", object.getBeauty());
        output.setBoolean("health", object.getHealth());
        output.setBoolean("homeProducts", object.getHomeProducts());
        output.setBoolean("photoServices", object.getPhotoServices());
        output.setBoolean("travels", object.getTravels());

        // Returns the same node it was given, now holding the six keys.
        return output;
    }

    public static SCRATCHJsonArray fromList(List<LoyaltyProfileInterestsInput> input) {
        if (input == null) return null;

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyProfileInterestsInput object : input) {
            // Each element is serialised into its own fresh node and appended in list order.
            array.addNode(fromObject(object));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyProfileInterestsInput>> {
        @Override
        public List<LoyaltyProfileInterestsInput> mapObject(SCRATCHJsonRootNode input) {
            return toList(input.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyProfileInterestsInput> object) {
            return fromList(object).toString();
        }
    }
}
