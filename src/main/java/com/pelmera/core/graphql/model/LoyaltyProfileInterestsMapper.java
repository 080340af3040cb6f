/*
 * Converts LoyaltyProfileInterests values to and from the SCRATCH JSON tree, singly or as lists.
 * Reading fills a LoyaltyProfileInterestsImpl from seven nullable boolean keys and the nullable
 * integer pointsForCompletion, then applies defaults. Writing puts the same eight values back
 * under the same key names. The HTTP-facing instance methods unwrap the root node or stringify the
 * result and delegate to the static helpers. ListMapper does the same for a top-level array.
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

public class LoyaltyProfileInterestsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyProfileInterests> {
    @Override
    public LoyaltyProfileInterests mapObject(SCRATCHJsonRootNode input) {
        return toObject(input.getObject());
    }

    @Override
    public String objectToString(LoyaltyProfileInterests object) {
        return fromObject(object).toString();
    }

    public static LoyaltyProfileInterests toObject(SCRATCHJsonNode input) {
        if (input == null) return null;

        LoyaltyProfileInterestsImpl impl = new LoyaltyProfileInterestsImpl();
        impl.setAlreadyCompleted(input.getNullableBoolean("alreadyCompleted"));
        impl.setBaby(input.getNullableBoolean("baby"));
        impl.setBeauty(input.getNullableBoolean("beauty"));
        impl.setHealth(input.getNullableBoolean("health"));
        impl.setHomeProducts(input.getNullableBoolean("homeProducts"));
        impl.setPhotoServices(input.getNullableBoolean("photoServices"));
        // pointsForCompletion is the only integer field and is read with the nullable int getter;
        // every other key is read as a boolean.
        impl.setPointsForCompletion(input.getNullableInt("pointsForCompletion"));
        impl.setTravels(input.getNullableBoolean("travels"));

        // Runs after every key is copied, so defaults see the full set of values.
        impl.applyDefaults();

        return impl;
    }

    public static List<LoyaltyProfileInterests> toList(SCRATCHJsonArray input) {
        if (input == null) return null;

        // Order is kept: list entry i comes from array node i, and the returned list cannot be
        // modified.
        List<LoyaltyProfileInterests> list = new ArrayList<>();
        for (int i = 0; i < input.size(); ++i) {
            list.add(toObject(input.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(LoyaltyProfileInterests object) {
        // Fills a new node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LoyaltyProfileInterests object, SCRATCHMutableJsonNode output) {
        // output is checked before object, so a null output fails even when object is null. A null
        // object yields null rather than the node.
        Validate.notNull(output);
        if (object == null) return null;

        output.setBoolean("alreadyCompleted", object.getAlreadyCompleted());
        output.setBoolean("baby", object.getBaby());
        output.setBoolean("beauty", object.getBeauty());
        output.setBoolean("health", object.getHealth());
        output.setBoolean("homeProducts", object.getHomeProducts());
        output.setBoolean("photoServices", object.getPhotoServices());
        // The integer field is written with setInt, matching the getNullableInt read, so a round
        // trip keeps both the key names and the types.
        output.setInt("pointsForCompletion", object.getPointsForCompletion());
        output.setBoolean("travels", object.getTravels());

        return output;
    }

    public static SCRATCHJsonArray fromList(List<LoyaltyProfileInterests> input) {
        if (input == null) return null;

        // Each element is serialised into its own fresh node and appended in list order.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyProfileInterests object : input) {
            array.addNode(fromObject(object));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyProfileInterests>> {
        @Override
        public List<LoyaltyProfileInterests> mapObject(SCRATCHJsonRootNode input) {
            return toList(input.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyProfileInterests> object) {
            return fromList(object).toString();
        }
    }
}
