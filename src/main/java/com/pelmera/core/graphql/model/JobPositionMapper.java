/*
 * Converts JobPosition objects to and from the library's JSON nodes: a single object per JSON
 * object and lists per JSON array. Reading goes mapObject to toObject, or toList, which calls
 * toObject per element. Writing goes objectToString to fromObject, or fromList per element. Both
 * directions use the keys alternateLocaleValue, id and value, so a written node reads back to an
 * equal object.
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
 * JSON mappers for JobPosition objects
 */
@SuppressWarnings({ "all", "WeakerAccess", "UnusedDeclaration" })
public class JobPositionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobPosition> {
  @Override
  public JobPosition mapObject(SCRATCHJsonRootNode rootNode) {
    return toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(JobPosition object) {
    SCRATCHJsonNode rootNode = fromObject(object);
    return rootNode.toString();
  }

  // A null node gives null; otherwise each key is read with getNullableString into a fresh
  // instance, so the result may carry null fields.
  public static JobPosition toObject(SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }

    JobPositionImpl result = new JobPositionImpl();

    result.setAlternateLocaleValue(node.getNullableString("alternateLocaleValue"));

    result.setId(node.getNullableString("id"));

    result.setValue(node.getNullableString("value"));

    result.applyDefaults();

    return result;
  }

  // Keeps array order with one entry per index; a two-node array gives a two-element list. The
  // returned list is unmodifiable, so callers must copy it before changing it.
  public static List<JobPosition> toList(SCRATCHJsonArray from) {
    if (from == null) {
      return null;
    }

    List<JobPosition> list = new ArrayList<JobPosition>();

    for (int i = 0; i < from.size(); i++) {
      list.add(JobPositionMapper.toObject(from.getNode(i)));
    }

    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(JobPosition object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  // Checks output before object, so a null output fails even when object is null; a null object
  // returns null and leaves output untouched. Otherwise the filled output itself is returned.
  public static SCRATCHJsonNode fromObject(JobPosition object, SCRATCHMutableJsonNode output) {
    Validate.notNull(output);
    if (object == null) {
      return null;
    }

    output.setString("alternateLocaleValue", object.getAlternateLocaleValue());

    output.setString("id", object.getId());

    output.setString("value", object.getValue());

    return output;
  }

  // Each element gets its own new node; a null element becomes a null passed to addNode.
  public static SCRATCHJsonArray fromList(List<JobPosition> objects) {
    if (objects == null) {
      return null;
    }

    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

    for (JobPosition object : objects ) {
      array.addNode(JobPositionMapper.fromObject(object));
    }

    return array;
  }

  // The same mapping for a JSON document whose root is an array of positions.
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobPosition>> {
    @Override
    public List<JobPosition> mapObject(SCRATCHJsonRootNode rootNode) {
      return JobPositionMapper.toList(rootNode.getArray());
    }

    @Override
    public String objectToString(List<JobPosition> object) {
      SCRATCHJsonArray rootNode = JobPositionMapper.fromList(object);
      return rootNode.toString();
    }
  }
}
