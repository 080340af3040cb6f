/*
 * Converts LoyaltyProfileHealthyInterests values to and from SCRATCH JSON nodes and arrays, in the
 * same shape as the input mapper but over 28 fields: the 26 interest booleans plus
 * alreadyCompleted and the integer pointsForCompletion. Reading goes mapObject → toObject, which
 * fills a new LoyaltyProfileHealthyInterestsImpl key by key and then calls applyDefaults. Writing
 * goes objectToString → fromObject, which copies the getters back under the same keys. ListMapper
 * applies these conversions per element through toList and fromList, and because the static
 * helpers hold no state, the mapper objects are thin adapters over them.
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

/**
 * Single-object mapper: the overrides route the base class's read and write calls to the static
 * toObject and fromObject.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class LoyaltyProfileHealthyInterestsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyProfileHealthyInterests> {
    @Override
    public LoyaltyProfileHealthyInterests mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final LoyaltyProfileHealthyInterests object) {
        return fromObject(object).toString();
    }

    @SuppressWarnings("Duplicates")
    public static LoyaltyProfileHealthyInterests toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final LoyaltyProfileHealthyInterestsImpl object = new LoyaltyProfileHealthyInterestsImpl();
        object.setAdhd(jsonNode.getNullableBoolean("adhd"));
        object.setAlimentation(jsonNode.getNullableBoolean("alimentation"));
        object.setAlreadyCompleted(jsonNode.getNullableBoolean("alreadyCompleted"));
        object.setAnxiety(jsonNode.getNullableBoolean("anxiety"));
        object.setArthritis(jsonNode.getNullableBoolean("arthritis"));
        object.setBrainHealth(jsonNode.getNullableBoolean("brainHealth"));
        object.setCancer(jsonNode.getNullableBoolean("cancer"));
        object.setCholesterol(jsonNode.getNullableBoolean("cholesterol"));
        object.setChronicPain(jsonNode.getNullableBoolean("chronicPain"));
        object.setDentalHealth(jsonNode.getNullableBoolean("dentalHealth"));
        object.setDepression(jsonNode.getNullableBoolean("depression"));
        object.setDiabete(jsonNode.getNullableBoolean("diabete"));
        object.setDigestiveHealth(jsonNode.getNullableBoolean("digestiveHealth"));
        object.setEyeHealth(jsonNode.getNullableBoolean("eyeHealth"));
        object.setFoodAllergies(jsonNode.getNullableBoolean("foodAllergies"));
        object.setHealthyWeight(jsonNode.getNullableBoolean("healthyWeight"));
        object.setHearingHealth(jsonNode.getNullableBoolean("hearingHealth"));
        object.setHeartDisease(jsonNode.getNullableBoolean("heartDisease"));
        object.setHypertension(jsonNode.getNullableBoolean("hypertension"));
        object.setLungDisease(jsonNode.getNullableBoolean("lungDisease"));
        object.setNone(jsonNode.getNullableBoolean("none"));
        object.setOsteoarthritis(jsonNode.getNullableBoolean("osteoarthritis"));
        object.setOsteoporosis(jsonNode.getNullableBoolean("osteoporosis"));
        // The one non-boolean key is read with getNullableInt here and written with setInt in
        // fromObject, so a change to its type must be made in both places.
        object.setPointsForCompletion(jsonNode.getNullableInt("pointsForCompletion"));
        object.setPregnancyFeeding(jsonNode.getNullableBoolean("pregnancyFeeding"));
        object.setQuitSmoking(jsonNode.getNullableBoolean("quitSmoking"));
        object.setSeasonalAllergies(jsonNode.getNullableBoolean("seasonalAllergies"));
        object.setSkinHealth(jsonNode.getNullableBoolean("skinHealth"));
        // Called after every setter so it acts on the parsed values; if it ran first, the setters
        // would replace anything it changed.
        object.applyDefaults();
        return object;
    }

    @SuppressWarnings("Duplicates")
    public static List<LoyaltyProfileHealthyInterests> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<LoyaltyProfileHealthyInterests> objects = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            objects.add(LoyaltyProfileHealthyInterestsMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(objects);
    }

    @SuppressWarnings("Duplicates")
    public static SCRATCHJsonNode fromObject(final LoyaltyProfileHealthyInterests object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @SuppressWarnings("Duplicates")
    public static SCRATCHJsonNode fromObject(final LoyaltyProfileHealthyInterests object, final SCRATCHMutableJsonNode objectNode) {
        Validate.notNull(objectNode);

        if (object == null) {
            return null;
        }

        objectNode.setBoolean("adhd", object.getAdhd());
        objectNode.setBoolean("alimentation", object.getAlimentation());
        objectNode.setBoolean("alreadyCompleted", object.getAlreadyCompleted());
        objectNode.setBoolean("anxiety", object.getAnxiety());
        objectNode.setBoolean("arthritis", object.getArthritis());
        objectNode.setBoolean("brainHealth", object.getBrainHealth());
        objectNode.setBoolean("cancer", object.getCancer());
        objectNode.setBoolean("cholesterol", object.getCholesterol());
        objectNode.setBoolean("chronicPain", object.getChronicPain());
        objectNode.setBoolean("dentalHealth", object.getDentalHealth());
        objectNode.setBoolean("depression", object.getDepression());
        objectNode.setBoolean("diabete", object.getDiabete());
        objectNode.setBoolean("digestiveHealth", object.getDigestiveHealth());
        objectNode.setBoolean("eyeHealth", object.getEyeHealth());
        objectNode.setBoolean("foodAllergies", object.getFoodAllergies());
        objectNode.setBoolean("healthyWeight", object.getHealthyWeight());
        objectNode.setBoolean("hearingHealth", object.getHearingHealth());
        objectNode.setBoolean("heartDisease", object.getHeartDisease());
        objectNode.setBoolean("hypertension", object.getHypertension());
        objectNode.setBoolean("lungDisease", object.getLungDisease());
        objectNode.setBoolean("none", object.getNone());
        objectNode.setBoolean("osteoarthritis", object.getOsteoarthritis());
        objectNode.setBoolean("osteoporosis", object.getOsteoporosis());
        objectNode.setInt("pointsForCompletion", object.getPointsForCompletion());
        objectNode.setBoolean("pregnancyFeeding", object.getPregnancyFeeding());
        objectNode.setBoolean("quitSmoking", object.getQuitSmoking());
        objectNode.setBoolean("seasonalAllergies", object.getSeasonalAllergies());
        objectNode.setBoolean("skinHealth", object.getSkinHealth());

        return objectNode;
    }

    @SuppressWarnings("Duplicates")
    public static SCRATCHJsonArray fromList(final List<LoyaltyProfileHealthyInterests> listObjects) {
        if (listObjects == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final LoyaltyProfileHealthyInterests object : listObjects) {
            jsonArray.addNode(LoyaltyProfileHealthyInterestsMapper.fromObject(object));
        }

        return jsonArray;
    }

    @SuppressWarnings("Duplicates")
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyProfileHealthyInterests>> {
        @Override
        public List<LoyaltyProfileHealthyInterests> mapObject(final SCRATCHJsonRootNode rootNode) {
            return LoyaltyProfileHealthyInterestsMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<LoyaltyProfileHealthyInterests> object) {
            return LoyaltyProfileHealthyInterestsMapper.fromList(object).toString();
        }
    }
}
