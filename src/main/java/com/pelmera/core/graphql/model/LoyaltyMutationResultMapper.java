/*
 * Converts LoyaltyMutationResult values to and from SCRATCH JSON, using the single key "result".
 * The instance methods mapObject and objectToString wrap the static toObject and fromObject for
 * use as an HTTP body mapper, and ListMapper handles roots that are arrays. The static entry
 * points return null when given a null node, array, list or object. The two-argument fromObject
 * writes into a node that the caller supplies and must not be null.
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

public class LoyaltyMutationResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyMutationResult> {
  @Override
  public LoyaltyMutationResult mapObject(final SCRATCHJsonRootNode rootNode) {
    // The root's object node is mapped by toObject, which returns null if that node is null.
    return LoyaltyMutationResultMapper.toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(final LoyaltyMutationResult object) {
    // Serializes through a fresh mutable node made by the configured JSON factory, then takes its
    // toString text.
    return LoyaltyMutationResultMapper.fromObject(object).toString();
  }

  @Nullable
  public static LoyaltyMutationResult toObject(final SCRATCHJsonNode jsonNode) {
    if (jsonNode == null) {
      return null;
    }
    final LoyaltyMutationResultImpl object = new LoyaltyMutationResultImpl();
    // result is read as a nullable Boolean, which matches the @Nullable field.
    object.setResult(jsonNode.getNullableBoolean("result"));
    // applyDefaults returns the same instance without changing it.
    return object.applyDefaults();
  }

  @Nullable
  public static List<LoyaltyMutationResult> toList(final SCRATCHJsonArray jsonArray) {
    if (jsonArray == null) {
      return null;
    }
    final List<LoyaltyMutationResult> list = new ArrayList<>();
    // Element i of the array maps to list item i, so the order is kept.
    for (int i = 0; i < jsonArray.size(); i ++) {
      list.add(LoyaltyMutationResultMapper.toObject(jsonArray.getNode(i)));
    }
    // The list is returned unmodifiable, so callers cannot add or remove items.
    return Collections.unmodifiableList(list);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(final LoyaltyMutationResult object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  public static SCRATCHJsonNode fromObject(final LoyaltyMutationResult object, final SCRATCHMutableJsonNode mutableJsonNode) {
    // The node check comes before the object check, so a null node is rejected even when the
    // object is null.
    Validate.notNull(mutableJsonNode);
    if (object == null) {
      return null;
    }
    // Writes result into the caller's node, which is then returned as is.
    mutableJsonNode.setBoolean("result", object.getResult());
    return mutableJsonNode;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(final List<LoyaltyMutationResult> list) {
    if (list == null) {
      return null;
    }
    final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (LoyaltyMutationResult object : list) {
      // Each element is written into its own new node, appended in list order.
      jsonArray.addNode(LoyaltyMutationResultMapper.fromObject(object));
    }
    return jsonArray;
  }

  /**
   * Same mapping pair for roots that are arrays, delegating to toList and fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyMutationResult>> {
    @Override
    public List<LoyaltyMutationResult> mapObject(final SCRATCHJsonRootNode rootNode) {
      return LoyaltyMutationResultMapper.toList(rootNode.getArray());
    }

    @Override
    public String objectToString(final List<LoyaltyMutationResult> list) {
      return LoyaltyMutationResultMapper.fromList(list).toString();
    }
  }
}
