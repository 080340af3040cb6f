/*
 * Converts loyalty deals between SCRATCH JSON nodes and LoyaltyDeal objects in both directions,
 * singly or as lists. Reading goes from mapObject to toObject, which fills a new LoyaltyDealImpl
 * key by key through its setters; writing goes from objectToString to fromObject, which sets the
 * same fourteen keys on a mutable node. toList and fromList loop over the single-object methods,
 * and ListMapper exposes them for array-shaped bodies. JSON keys are written out as string
 * literals matching the field names, so a renamed field needs both directions edited here.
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

public class LoyaltyDealMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyDeal>
{
    @Override
    public LoyaltyDeal mapObject(SCRATCHJsonRootNode node)
    {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(LoyaltyDeal loyaltyDeal)
    {
        return fromObject(loyaltyDeal).toString();
    }

    /**
     * A null node gives null rather than an empty deal. Each key is read with a nullable getter,
     * and language is the only key read as an integer.
     */
    public static LoyaltyDeal toObject(SCRATCHJsonNode node)
    {
        if (node == null)
        {
            return null;
        }

        LoyaltyDealImpl instance = new LoyaltyDealImpl();

        instance.setAdditionnalInformation(node.getNullableString("additionnalInformation"));
        instance.setColor(node.getNullableString("color"));
        instance.setDealId(node.getNullableString("dealId"));
        instance.setEndedAt(node.getNullableString("endedAt"));
        instance.setHighResolutionImageUrl(node.getNullableString("highResolutionImageUrl"));
        instance.setLanguage(node.getNullableInt("language"));
        instance.setMaximumPurchaseLimit(node.getNullableString("maximumPurchaseLimit"));
        instance.setPrice(node.getNullableString("price"));
        instance.setRegularImageUrl(node.getNullableString("regularImageUrl"));
        instance.setShortDescription(node.getNullableString("shortDescription"));
        instance.setSpecialOfferText(node.getNullableString("specialOfferText"));
        instance.setStartedAt(node.getNullableString("startedAt"));
        instance.setThumbnailUrl(node.getNullableString("thumbnailUrl"));
        instance.setTitle(node.getNullableString("title"));

        // Runs the same defaults step as the Builder's build(), so mapped and built objects end in
        // the same state.
        instance.applyDefaults();

        return instance;
    }

    /**
     * Keeps array order with one entry per index and returns an unmodifiable view, so callers
     * can't add or remove entries, though each deal stays mutable.
     */
    public static List<LoyaltyDeal> toList(SCRATCHJsonArray array)
    {
        if (array == null)
        {
            return null;
        }

        List<LoyaltyDeal> result = new ArrayList<LoyaltyDeal>();
        for (int i = 0; i < array.size(); i++)
        {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(LoyaltyDeal instance)
    {
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * This overload fills a node the caller already holds; the one-argument form passes a new node
     * from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(LoyaltyDeal instance,
                                             final SCRATCHMutableJsonNode jsonNode)
    {
        // The node check runs before the null-instance return, so it applies even when there is
        // nothing to write.
        Validate.notNull(jsonNode);
        if (instance == null)
        {
            return null;
        }

        jsonNode.setString("additionnalInformation", instance.getAdditionnalInformation());
        jsonNode.setString("color", instance.getColor());
        jsonNode.setString("dealId", instance.getDealId());
        jsonNode.setString("endedAt", instance.getEndedAt());
        jsonNode.setString("highResolutionImageUrl", instance.getHighResolutionImageUrl());
        jsonNode.setInt("language", instance.getLanguage());
        jsonNode.setString("maximumPurchaseLimit", instance.getMaximumPurchaseLimit());
        jsonNode.setString("price", instance.getPrice());
        jsonNode.setString("regularImageUrl", instance.getRegularImageUrl());
        jsonNode.setString("shortDescription", instance.getShortDescription());
        jsonNode.setString("specialOfferText", instance.getSpecialOfferText());
        jsonNode.setString("startedAt", instance.getStartedAt());
        jsonNode.setString("thumbnailUrl", instance.getThumbnailUrl());
        jsonNode.setString("title", instance.getTitle());

        return jsonNode;
    }

    /**
     * Builds one new node per deal in list order; a null list gives null.
     */
    public static SCRATCHJsonArray fromList(List<LoyaltyDeal> list)
    {
        if (list == null)
        {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyDeal instance : list)
        {
            array.addNode(fromObject(instance));
        }
        return array;
    }

    /**
     * The same conversions for a JSON array root, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyDeal>>
    {
        @Override
        public List<LoyaltyDeal> mapObject(SCRATCHJsonRootNode node)
        {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyDeal> objects)
        {
            return fromList(objects).toString();
        }
    }

}
