/*
 * Converts LoyaltyDeals values to and from SCRATCH JSON nodes, and hands the entries array to
 * LoyaltyDealGroupMapper in both directions. The instance methods mapObject and objectToString
 * wrap the static toObject and fromObject so that this class can serve as an HTTP body mapper, and
 * ListMapper does the same when the root is an array. The static entry points return null for a
 * null object, node, array or list.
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

public class LoyaltyDealsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyDeals> {
  @Override
  public LoyaltyDeals mapObject(final SCRATCHJsonRootNode rootNode) {
    // The root's object node goes straight to toObject, which returns null if that node is null.
    return LoyaltyDealsMapper.toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(final LoyaltyDeals object) {
    // A fresh mutable node is built and filled by fromObject, and its toString text becomes the
    // result.
    return LoyaltyDealsMapper.fromObject(object).toString();
  }

  @Nullable
  public static LoyaltyDeals toObject(final SCRATCHJsonNode jsonNode) {
    if (jsonNode == null) {
      return null;
    }
    final LoyaltyDealsImpl object = new LoyaltyDealsImpl();
    // The entries are read from the key "entries". applyDefaults runs only after the setter, so it
    // sees the list that was already mapped.
    object.setEntries(LoyaltyDealGroupMapper.toList(jsonNode.getJsonArray("entries")));
    object.applyDefaults();
    return object;
  }

  @Nullable
  public static List<LoyaltyDeals> toList(final SCRATCHJsonArray jsonArray) {
    if (jsonArray == null) {
      return null;
    }
    final List<LoyaltyDeals> list = new ArrayList<>();
    // Element i of the JSON array becomes list item i, so the order is kept.
    for (int i = 0; i < jsonArray.size(); i ++) {
      list.add(LoyaltyDealsMapper.toObject(jsonArray.getNode(i)));
    }
    // The list is wrapped as unmodifiable, so callers cannot add or remove items.
    return Collections.unmodifiableList(list);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(final LoyaltyDeals object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  public static SCRATCHJsonNode fromObject(final LoyaltyDeals object, final SCRATCHMutableJsonNode mutableJsonNode) {
    // The target node is checked before the object, so the node is required even when the object
    // is null.
    Validate.notNull(mutableJsonNode);
    if (object == null) {
      return null;
    }
    // The caller's node is changed in place, and that same node is returned.
    mutableJsonNode.setJsonArray("entries", LoyaltyDealGroupMapper.fromList(object.getEntries()));
    return mutableJsonNode;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(final List<LoyaltyDeals> list) {
    if (list == null) {
      return null;
    }
    final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    // Each element gets its own new node through fromObject, and the order of the list is kept.
    for (LoyaltyDeals object : list) {
      jsonArray.addNode(LoyaltyDealsMapper.fromObject(object));
    }
    return jsonArray;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyDeals>> {
    @Override
    public List<LoyaltyDeals> mapObject(final SCRATCHJsonRootNode rootNode) {
      return LoyaltyDealsMapper.toList(rootNode.getArray());
    }

    @Override
    public String objectToString(final List<LoyaltyDeals> list) {
      return LoyaltyDealsMapper.fromList(list).toString();
    }
  }
}
