/*
 * Converts a video page block to and from the library's JSON nodes. toObject reads the type as a
 * key string and hands the nested videoConfiguration object to PageVideoBlockConfigurationMapper.
 * fromObject writes the type's key and the nested node back. toList, fromList and ListMapper reuse
 * these for each element. The type travels as its getKey string, which toObject resolves against
 * PageBlockType.values().
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageVideoBlockMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageVideoBlock> {
  @Override
  public PageVideoBlock mapObject(SCRATCHJsonRootNode jsonRootNode) {
    return toObject(jsonRootNode.getObject());
  }

  @Override
  public String objectToString(PageVideoBlock object) {
    return fromObject(object).toString();
  }

  public static PageVideoBlock toObject(SCRATCHJsonNode input) {
    if (input == null) {
      return null;
    }
    // The type string is looked up among PageBlockType.values() by key, the inverse of getKey in
    // fromObject, with null passed as fromKey's last argument. The nested configuration goes
    // through its own mapper, which returns null when given a null node.
    PageVideoBlockImpl instance = new PageVideoBlockImpl();

    // Map field: type
    instance.setType(SCRATCHKeyTypeMapper.fromKey(input.getString("type"), PageBlockType.values(), null));

    // Map field: videoConfiguration
    instance.setVideoConfiguration(PageVideoBlockConfigurationMapper.toObject(input.getJsonNode("videoConfiguration")));

    return instance.applyDefaults();
  }

  public static List<PageVideoBlock> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }
    List<PageVideoBlock> list = new ArrayList<>();
    for (int i = 0; i < array.size(); i++) {
      list.add(toObject(array.getNode(i)));
    }
    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(PageVideoBlock object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  public static SCRATCHJsonNode fromObject(PageVideoBlock object, SCRATCHMutableJsonNode output) {
    Validate.notNull(output);
    if (object == null) {
      return null;
    }

    // Map property: type
    if (object.getType() != null) {
      // Only a non-null type is written, so a block without a type produces no type key at all
      // rather than a null value.
      output.setString("type", object.getType().getKey());
    }

    // Map property: videoConfiguration
    output.setJsonNode("videoConfiguration", PageVideoBlockConfigurationMapper.fromObject(object.getVideoConfiguration()));

    return output;
  }

  public static SCRATCHJsonArray fromList(List<PageVideoBlock> output) {
    if (output == null) {
      return null;
    }
    // Each block becomes a separate node. A null list yields null rather than an empty array.
    SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (PageVideoBlock item : output) {
      jsonArray.addNode(fromObject(item));
    }
    return jsonArray;
  }

  /**
   * Used when the root of the payload is an array of video blocks.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageVideoBlock>> {
    @Override
    public List<PageVideoBlock> mapObject(SCRATCHJsonRootNode jsonRootNode) {
      return PageVideoBlockMapper.toList(jsonRootNode.getArray());
    }

    @Override
    public String objectToString(List<PageVideoBlock> object) {
      return PageVideoBlockMapper.fromList(object).toString();
    }
  }
}
