/*
 * Converts the two-id video configuration to and from the library's JSON nodes. toObject fills a
 * fresh PageVideoBlockConfigurationImpl from the two string keys, and fromObject writes them back
 * under the same keys. toList and fromList apply these to each element, while mapObject,
 * objectToString and ListMapper plug them into the library's bidirectional mapper base class.
 * PageVideoBlockMapper calls toObject and fromObject for its nested videoConfiguration key.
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

public class PageVideoBlockConfigurationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageVideoBlockConfiguration> {
  @Override
  public PageVideoBlockConfiguration mapObject(SCRATCHJsonRootNode jsonRootNode) {
    return toObject(jsonRootNode.getObject());
  }

  @Override
  public String objectToString(PageVideoBlockConfiguration object) {
    return fromObject(object).toString();
  }

  /**
   * Builds through the package-private constructor and setters rather than the Builder, then
   * returns whatever applyDefaults returns, which here is the same instance.
   */
  public static PageVideoBlockConfiguration toObject(SCRATCHJsonNode input) {
    if (input == null) {
      return null;
    }
    PageVideoBlockConfigurationImpl instance = new PageVideoBlockConfigurationImpl();

    // Map field: alternateLocaleVideoId
    instance.setAlternateLocaleVideoId(input.getNullableString("alternateLocaleVideoId"));

    // Map field: videoId
    instance.setVideoId(input.getNullableString("videoId"));

    return instance.applyDefaults();
  }

  public static List<PageVideoBlockConfiguration> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }
    List<PageVideoBlockConfiguration> list = new ArrayList<>();
    for (int i = 0; i < array.size(); i++) {
      list.add(toObject(array.getNode(i)));
    }
    // The result is read-only. A null node in the array becomes a null entry, because toObject
    // returns null for it.
    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(PageVideoBlockConfiguration object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * output is checked before object, so the check holds even for a null object. Both keys are then
   * written without any null check on their values.
   */
  public static SCRATCHJsonNode fromObject(PageVideoBlockConfiguration object, SCRATCHMutableJsonNode output) {
    Validate.notNull(output);
    if (object == null) {
      return null;
    }

    // Map property: alternateLocaleVideoId
    output.setString("alternateLocaleVideoId", object.getAlternateLocaleVideoId());

    // Map property: videoId
    output.setString("videoId", object.getVideoId());

    return output;
  }

  /**
   * Each item is written into a new node from the factory. A null list gives null rather than an
   * empty array.
   */
  public static SCRATCHJsonArray fromList(List<PageVideoBlockConfiguration> output) {
    if (output == null) {
      return null;
    }
    SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (PageVideoBlockConfiguration item : output) {
      jsonArray.addNode(fromObject(item));
    }
    return jsonArray;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageVideoBlockConfiguration>> {
    @Override
    public List<PageVideoBlockConfiguration> mapObject(SCRATCHJsonRootNode jsonRootNode) {
      return PageVideoBlockConfigurationMapper.toList(jsonRootNode.getArray());
    }

    @Override
    public String objectToString(List<PageVideoBlockConfiguration> object) {
      return PageVideoBlockConfigurationMapper.fromList(object).toString();
    }
  }
}
