/*
 * Converts between the page model and the library's JSON nodes in both directions. toObject reads
 * each key into a fresh PageImpl and hands the blocks array to PageBlockMapper, while fromObject
 * writes the same six keys back, again delegating blocks. The list and root-node methods loop over
 * these two. The instance methods adapt the static ones to the library's bidirectional mapper base
 * class, and ListMapper does the same for a JSON array at the root.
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

public class PageMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Page> {
  @Override
  public Page mapObject(SCRATCHJsonRootNode jsonRootNode) {
    return toObject(jsonRootNode.getObject());
  }

  @Override
  public String objectToString(Page object) {
    return fromObject(object).toString();
  }

  /**
   * A null node yields null rather than an empty page.
   */
  public static Page toObject(SCRATCHJsonNode input) {
    if (input == null) {
      return null;
    }
    PageImpl instance = new PageImpl();

    // Map field: alternateLocaleSlug
    instance.setAlternateLocaleSlug(input.getNullableString("alternateLocaleSlug"));

    // Map field: alternateLocaleTitle
    instance.setAlternateLocaleTitle(input.getNullableString("alternateLocaleTitle"));

    // Map field: blocks
    instance.setBlocks(PageBlockMapper.toList(input.getJsonArray("blocks")));

    // Map field: published
    instance.setPublished(input.getNullableBoolean("published"));

    // Map field: slug
    instance.setSlug(input.getNullableString("slug"));

    // Map field: title
    instance.setTitle(input.getNullableString("title"));

    instance.applyDefaults();
    return instance;
  }

  public static List<Page> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }
    List<Page> list = new ArrayList<>();
    for (int i = 0; i < array.size(); i++) {
      list.add(toObject(array.getNode(i)));
    }
    // The result is wrapped read-only, so callers that need to edit the pages must copy the list
    // first.
    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(Page object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * Writes into a node the caller supplies. output is checked before the null-object return, so
   * the check applies even when there is nothing to write.
   */
  public static SCRATCHJsonNode fromObject(Page object, SCRATCHMutableJsonNode output) {
    Validate.notNull(output);
    if (object == null) {
      return null;
    }

    // Map property: alternateLocaleSlug
    output.setString("alternateLocaleSlug", object.getAlternateLocaleSlug());

    // Map property: alternateLocaleTitle
    output.setString("alternateLocaleTitle", object.getAlternateLocaleTitle());

    // Map property: blocks
    output.setJsonArray("blocks", PageBlockMapper.fromList(object.getBlocks()));

    // Map property: published
    output.setBoolean("published", object.getPublished());

    // Map property: slug
    output.setString("slug", object.getSlug());

    // Map property: title
    output.setString("title", object.getTitle());

    return output;
  }

  /**
   * Each page gets its own new node through the one-argument fromObject, so items share no JSON
   * node. A null list yields null, not an empty array.
   */
  public static SCRATCHJsonArray fromList(List<Page> output) {
    if (output == null) {
      return null;
    }
    SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (Page item : output) {
      jsonArray.addNode(fromObject(item));
    }
    return jsonArray;
  }

  /**
   * Handles payloads whose root is a JSON array of pages by reusing toList and fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Page>> {
    @Override
    public List<Page> mapObject(SCRATCHJsonRootNode jsonRootNode) {
      return PageMapper.toList(jsonRootNode.getArray());
    }

    @Override
    public String objectToString(List<Page> object) {
      return PageMapper.fromList(object).toString();
    }
  }
}
