/*
 * Converts LoyaltyNewslettersPreferences values to and from SCRATCH JSON, using the keys
 * "healthContent" and "offersAndPromotions". The instance methods mapObject and objectToString
 * wrap the static toObject and fromObject for use as an HTTP body mapper, and ListMapper handles
 * roots that are arrays. The static entry points return null when given a null node, array, list
 * or object. The two-argument fromObject writes into a node that the caller supplies and must not
 * be null.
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

import javax.annotation.Nullable;

public class LoyaltyNewslettersPreferencesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyNewslettersPreferences> {
  @Override
  public LoyaltyNewslettersPreferences mapObject(final SCRATCHJsonRootNode rootNode) {
    // The root's object node goes to toObject, which returns null if that node is null.
    return LoyaltyNewslettersPreferencesMapper.toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(final LoyaltyNewslettersPreferences object) {
    // Builds a fresh mutable node with fromObject and returns its toString text.
    return LoyaltyNewslettersPreferencesMapper.fromObject(object).toString();
  }

  @Nullable
  public static LoyaltyNewslettersPreferences toObject(final SCRATCHJsonNode jsonNode) {
    if (jsonNode == null) {
      return null;
    }
    final LoyaltyNewslettersPreferencesImpl object = new LoyaltyNewslettersPreferencesImpl();
    // Both flags are read with getNullableBoolean and passed to the setters as they come.
    // applyDefaults then returns the same object without changing it.
    object.setHealthContent(jsonNode.getNullableBoolean("healthContent"));
    object.setOffersAndPromotions(jsonNode.getNullableBoolean("offersAndPromotions"));
    return object.applyDefaults();
  }

  @Nullable
  public static List<LoyaltyNewslettersPreferences> toList(final SCRATCHJsonArray jsonArray) {
    if (jsonArray == null) {
      return null;
    }
    final List<LoyaltyNewslettersPreferences> list = new ArrayList<>();
    // Element i of the array becomes list item i, so the order is kept.
    for (int i = 0; i < jsonArray.size(); i ++) {
      list.add(LoyaltyNewslettersPreferencesMapper.toObject(jsonArray.getNode(i)));
    }
    // The list is returned unmodifiable, so callers cannot change it.
    return Collections.unmodifiableList(list);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(final LoyaltyNewslettersPreferences object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  public static SCRATCHJsonNode fromObject(final LoyaltyNewslettersPreferences object, final SCRATCHMutableJsonNode mutableJsonNode) {
    // The node is checked before the object, so the node is required even when the object is null.
    Validate.notNull(mutableJsonNode);
    if (object == null) {
      return null;
    }
    // Both flags are written into the caller's node under the same keys that toObject reads, so
    // mapping one way and then back keeps the key names.
    mutableJsonNode.setBoolean("healthContent", object.getHealthContent());
    mutableJsonNode.setBoolean("offersAndPromotions", object.getOffersAndPromotions());
    return mutableJsonNode;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(final List<LoyaltyNewslettersPreferences> list) {
    if (list == null) {
      return null;
    }
    final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (LoyaltyNewslettersPreferences object : list) {
      // Each element gets a fresh node, appended in list order.
      jsonArray.addNode(LoyaltyNewslettersPreferencesMapper.fromObject(object));
    }
    return jsonArray;
  }

  /**
   * Same mapping pair for roots that are arrays, delegating to toList and fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyNewslettersPreferences>> {
    @Override
    public List<LoyaltyNewslettersPreferences> mapObject(final SCRATCHJsonRootNode rootNode) {
      return LoyaltyNewslettersPreferencesMapper.toList(rootNode.getArray());
    }

    @Override
    public String objectToString(final List<LoyaltyNewslettersPreferences> list) {
      return LoyaltyNewslettersPreferencesMapper.fromList(list).toString();
    }
  }
}
