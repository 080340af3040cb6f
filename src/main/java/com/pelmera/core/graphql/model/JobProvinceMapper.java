/*
 * Converts JobProvince objects to and from the library's JSON nodes, handing the nested regions
 * array to JobRegionMapper in both directions. Reading goes mapObject to toObject, or toList per
 * array element. Writing goes objectToString to fromObject, or fromList per element. Both
 * directions use the keys alternateLocaleName, id, name and regions.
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
 * JSON mappers for JobProvince objects
 */
@SuppressWarnings({ "all", "WeakerAccess", "UnusedDeclaration" })
public class JobProvinceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobProvince> {
  @Override
  public JobProvince mapObject(SCRATCHJsonRootNode rootNode) {
    return toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(JobProvince object) {
    SCRATCHJsonNode rootNode = fromObject(object);
    return rootNode.toString();
  }

  // A null node gives null; otherwise the three strings are read with getNullableString and the
  // regions are built by JobRegionMapper.toList from the "regions" array.
  public static JobProvince toObject(SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }

    JobProvinceImpl result = new JobProvinceImpl();

    result.setAlternateLocaleName(node.getNullableString("alternateLocaleName"));

    result.setId(node.getNullableString("id"));

    result.setName(node.getNullableString("name"));

    // Whatever list JobRegionMapper.toList returns is stored directly, without copying.
    result.setRegions(JobRegionMapper.toList(node.getJsonArray("regions")));

    result.applyDefaults();

    return result;
  }

  // Keeps array order with one entry per index, so three nodes give three provinces. The returned
  // list is unmodifiable.
  public static List<JobProvince> toList(SCRATCHJsonArray from) {
    if (from == null) {
      return null;
    }

    List<JobProvince> list = new ArrayList<JobProvince>();

    for (int i = 0; i < from.size(); i++) {
      list.add(JobProvinceMapper.toObject(from.getNode(i)));
    }

    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(JobProvince object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  // Validates output before looking at object; a null object returns null and leaves output
  // untouched. Regions are written as the array JobRegionMapper.fromList builds.
  public static SCRATCHJsonNode fromObject(JobProvince object, SCRATCHMutableJsonNode output) {
    Validate.notNull(output);
    if (object == null) {
      return null;
    }

    output.setString("alternateLocaleName", object.getAlternateLocaleName());

    output.setString("id", object.getId());

    output.setString("name", object.getName());

    output.setJsonArray("regions", JobRegionMapper.fromList(object.getRegions()));

    return output;
  }

  // Each element gets its own new node; a null element becomes a null passed to addNode.
  public static SCRATCHJsonArray fromList(List<JobProvince> objects) {
    if (objects == null) {
      return null;
    }

    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

    for (JobProvince object : objects ) {
      array.addNode(JobProvinceMapper.fromObject(object));
    }

    return array;
  }

  // The same mapping for a JSON document whose root is an array of provinces.
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobProvince>> {
    @Override
    public List<JobProvince> mapObject(SCRATCHJsonRootNode rootNode) {
      return JobProvinceMapper.toList(rootNode.getArray());
    }

    @Override
    public String objectToString(List<JobProvince> object) {
      SCRATCHJsonArray rootNode = JobProvinceMapper.fromList(object);
      return rootNode.toString();
    }
  }
}
