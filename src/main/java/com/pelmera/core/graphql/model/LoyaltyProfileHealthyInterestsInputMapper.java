/*
 * Converts LoyaltyProfileHealthyInterestsInput values to and from SCRATCH JSON nodes, either one
 * object or a whole list. Reading goes mapObject → toObject, which copies each of 26 boolean keys
 * into a new LoyaltyProfileHealthyInterestsInputImpl and then calls applyDefaults. Writing goes
 * objectToString → fromObject, which copies the same 26 getters back into a mutable node under the
 * same keys. The nested ListMapper runs these conversions over JSON arrays through toList and
 * fromList, which call the single-object methods once per element. The static helpers keep no
 * state, so mapper instances only adapt them to the bidirectional mapper base class.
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
 * The two overrides below connect the SCRATCHHttpJsonBidirectionalMapperImpl contract for a single
 * object to the static toObject and fromObject helpers.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class LoyaltyProfileHealthyInterestsInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyProfileHealthyInterestsInput> {
    @Override
    public LoyaltyProfileHealthyInterestsInput mapObject(final SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final LoyaltyProfileHealthyInterestsInput object) {
        return fromObject(object).toString();
    }

    @SuppressWarnings("Duplicates")
    public static LoyaltyProfileHealthyInterestsInput toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final LoyaltyProfileHealthyInterestsInputImpl object = new LoyaltyProfileHealthyInterestsInputImpl();
        object.setAdhd(jsonNode.getNullableBoolean("adhd"));
        object.setAlimentation(jsonNode.getNullableBoolean("alimentation"));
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
        object.setPregnancyFeeding(jsonNode.getNullableBoolean("pregnancyFeeding"));
        object.setQuitSmoking(jsonNode.getNullableBoolean("quitSmoking"));
        object.setSeasonalAllergies(jsonNode.getNullableBoolean("seasonalAllergies"));
        object.setSkinHealth(jsonNode.getNullableBoolean("skinHealth"));
        // Runs only after all 26 setters, so it acts on the fully populated object; if it ran
        // earlier, the setters would replace anything it changed.
        object.applyDefaults();
        return object;
    }

    @SuppressWarnings("Duplicates")
    public static List<LoyaltyProfileHealthyInterestsInput> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<LoyaltyProfileHealthyInterestsInput> objects = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            objects.add(LoyaltyProfileHealthyInterestsInputMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(objects);
    }

    @SuppressWarnings("Duplicates")
    public static SCRATCHJsonNode fromObject(final LoyaltyProfileHealthyInterestsInput object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @SuppressWarnings("Duplicates")
    public static SCRATCHJsonNode fromObject(final LoyaltyProfileHealthyInterestsInput object, final SCRATCHMutableJsonNode objectNode) {
        Validate.notNull(objectNode);

        if (object == null) {
            return null;
        }

        objectNode.setBoolean("adhd", object.getAdhd());
        objectNode.setBoolean("alimentation", object.getAlimentation());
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
        objectNode.setBoolean("pregnancyFeeding", object.getPregnancyFeeding());
        objectNode.setBoolean("quitSmoking", object.getQuitSmoking());
        objectNode.setBoolean("seasonalAllergies", object.getSeasonalAllergies());
        objectNode.setBoolean("skinHealth", object.getSkinHealth());

        return objectNode;
    }

    @SuppressWarnings("Duplicates")
    public static SCRATCHJsonArray fromList(final List<LoyaltyProfileHealthyInterestsInput> listObjects) {
        if (listObjects == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final LoyaltyProfileHealthyInterestsInput object : listObjects) {
            jsonArray.addNode(LoyaltyProfileHealthyInterestsInputMapper.fromObject(object));
        }

        return jsonArray;
    }

    @SuppressWarnings("Duplicates")
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyProfileHealthyInterestsInput>> {
        @Override
        public List<LoyaltyProfileHealthyInterestsInput> mapObject(final SCRATCHJsonRootNode rootNode) {
            return LoyaltyProfileHealthyInterestsInputMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<LoyaltyProfileHealthyInterestsInput> object) {
            return LoyaltyProfileHealthyInterestsInputMapper.fromList(object).toString();
        }
    }
}
