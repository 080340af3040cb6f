/*
 * Converts JobResponsability to and from SCRATCH JSON. Static helpers do the work, and the
 * instance overrides required by the HTTP bidirectional mapper base delegate to them. ListMapper
 * does the same for JSON arrays. Reading creates a JobResponsabilityImpl and fills it through its
 * setters. Writing copies the three getters into a mutable node under the same keys, so a round
 * trip keeps every field. Each entry point returns null for a null object, node, array or list.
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

public class JobResponsabilityMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobResponsability> {

  @Override
  public JobResponsability mapObject(SCRATCHJsonRootNode object) {
    return JobResponsabilityMapper.toObject(object.getObject());
  }

  @Override
  public String objectToString(JobResponsability object) {
    return JobResponsabilityMapper.fromObject(object).toString();
  }

  public static JobResponsability toObject(SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }

    JobResponsabilityImpl target = new JobResponsabilityImpl();

    // These keys match the ones fromObject writes, so output from fromObject reads back into an
    // equal object.
    target.setAlternateLocaleValue(node.getNullableString("alternateLocaleValue"));
    target.setId(node.getNullableString("id"));
    target.setValue(node.getNullableString("value"));

    // applyDefaults returns target itself, so its result can be ignored here.
    target.applyDefaults();
    return target;
  }

  public static List<JobResponsability> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }

    List<JobResponsability> list = new ArrayList<>();

    // Keeps the array's index order. Any element for which getNode yields null becomes a null
    // entry through toObject.
    for (int i = 0; i < array.size(); i++) {
      list.add(toObject(array.getNode(i)));
    }

    // Unmodifiable wrapper, so callers cannot add, remove or replace entries.
    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(JobResponsability object) {
    // Builds a fresh mutable node from the configured JSON factory on every call.
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  public static SCRATCHJsonNode fromObject(JobResponsability object, SCRATCHMutableJsonNode target) {
    // target is checked before object, so a null target fails even when object is null.
    Validate.notNull(target);

    if (object == null) {
      return null;
    }

    target.setString("alternateLocaleValue", object.getAlternateLocaleValue());
    target.setString("id", object.getId());
    target.setString("value", object.getValue());

    return target;
  }

  public static SCRATCHJsonArray fromList(List<JobResponsability> list) {
    if (list == null) {
      return null;
    }

    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

    for (JobResponsability item : list) {
      // A null item makes fromObject return null, which is then passed to addNode.
      array.addNode(JobResponsabilityMapper.fromObject(item));
    }

    return array;
  }

  /**
   * Variant of the mapper for a root JSON array of JobResponsability, built on toList and
   * fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobResponsability>> {

    @Override
    public List<JobResponsability> mapObject(SCRATCHJsonRootNode object) {
      return JobResponsabilityMapper.toList(object.getArray());
    }

    @Override
    public String objectToString(List<JobResponsability> object) {
      return JobResponsabilityMapper.fromList(object).toString();
    }
  }
}
