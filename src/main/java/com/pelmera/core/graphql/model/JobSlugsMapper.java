/*
 * Converts JobSlugs to and from SCRATCH JSON. Each of the three slug arrays is handed to
 * TranslatedSlugMapper.toList or fromList under a fixed key. When reading, the lists
 * TranslatedSlugMapper returns are stored directly through the JobSlugsImpl setters, with no copy.
 * Writing puts each encoded list back under the same key, so a round trip keeps all three lists.
 * Each entry point returns null for a null object, node, array or list, and ListMapper handles a
 * root JSON array of JobSlugs.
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

public class JobSlugsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobSlugs> {

  @Override
  public JobSlugs mapObject(SCRATCHJsonRootNode object) {
    return JobSlugsMapper.toObject(object.getObject());
  }

  @Override
  public String objectToString(JobSlugs object) {
    return JobSlugsMapper.fromObject(object).toString();
  }

  public static JobSlugs toObject(SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }

    JobSlugsImpl target = new JobSlugsImpl();

    // These keys match the ones fromObject writes. Element decoding is left to
    // TranslatedSlugMapper.
    target.setHeadquartersJobSlugs(TranslatedSlugMapper.toList(node.getJsonArray("headquartersJobSlugs")));
    target.setPharmacyJobSlugs(TranslatedSlugMapper.toList(node.getJsonArray("pharmacyJobSlugs")));
    target.setWarehouseJobSlugs(TranslatedSlugMapper.toList(node.getJsonArray("warehouseJobSlugs")));

    // applyDefaults returns target itself, so its result can be ignored here.
    target.applyDefaults();
    return target;
  }

  public static List<JobSlugs> toList(SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }

    List<JobSlugs> list = new ArrayList<>();

    // Keeps the array's index order. Any element for which getNode yields null becomes a null
    // entry.
    for (int i = 0; i < array.size(); i++) {
      list.add(toObject(array.getNode(i)));
    }

    // Unmodifiable wrapper over the decoded list.
    return Collections.unmodifiableList(list);
  }

  public static SCRATCHJsonNode fromObject(JobSlugs object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  public static SCRATCHJsonNode fromObject(JobSlugs object, SCRATCHMutableJsonNode target) {
    // target is checked before object, so a null target fails even when object is null.
    Validate.notNull(target);

    if (object == null) {
      return null;
    }

    // Each list is encoded by TranslatedSlugMapper.fromList and stored under the key that toObject
    // reads.
    target.setJsonArray("headquartersJobSlugs", TranslatedSlugMapper.fromList(object.getHeadquartersJobSlugs()));
    target.setJsonArray("pharmacyJobSlugs", TranslatedSlugMapper.fromList(object.getPharmacyJobSlugs()));
    target.setJsonArray("warehouseJobSlugs", TranslatedSlugMapper.fromList(object.getWarehouseJobSlugs()));

    return target;
  }

  public static SCRATCHJsonArray fromList(List<JobSlugs> list) {
    if (list == null) {
      return null;
    }

    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

    for (JobSlugs item : list) {
      // A null item makes fromObject return null, which is then passed to addNode.
      array.addNode(JobSlugsMapper.fromObject(item));
    }

    return array;
  }

  /**
   * Variant of the mapper for a root JSON array of JobSlugs, built on toList and fromList.
   */
  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobSlugs>> {

    @Override
    public List<JobSlugs> mapObject(SCRATCHJsonRootNode object) {
      return JobSlugsMapper.toList(object.getArray());
    }

    @Override
    public String objectToString(List<JobSlugs> object) {
      return JobSlugsMapper.fromList(object).toString();
    }
  }
}
