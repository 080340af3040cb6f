/*
 * Converts MedicationSearchResults values to and from SCRATCH JSON nodes, in both directions.
 * Reading goes from mapObject to toObject, which builds a MedicationSearchResultsImpl and hands
 * the "entries" array and the "meta" node to MedicationSearchResultMapper and
 * PaginationMetaMapper. Writing goes from objectToString to fromObject, which fills a mutable node
 * the same way in reverse. toList and fromList repeat the single-object step over arrays, and the
 * nested ListMapper uses them when the root is an array. Every static method returns null for null
 * input.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MedicationSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MedicationSearchResults>
{
  @Override
  public MedicationSearchResults mapObject(@Nonnull final SCRATCHJsonRootNode rootNode)
  {
    // The root is read as a JSON object; a root that is an array goes through ListMapper instead.
    return toObject(rootNode.getObject());
  }

  @Nonnull
  @Override
  public String objectToString(MedicationSearchResults object)
  {
    return fromObject(object).toString();
  }

  @Nullable
  public static MedicationSearchResults toObject(@Nullable SCRATCHJsonNode node)
  {
    if (node == null)
    {
      return null;
    }
    MedicationSearchResultsImpl object = new MedicationSearchResultsImpl();

    // Nested parsing is left to the element mappers; this method only stores their results in the
    // new instance.
    object.setEntries(MedicationSearchResultMapper.toList(node.getJsonArray("entries")));
    object.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));

    // Runs once every field is set, the same final step the builders take in build().
    object.applyDefaults();
    return object;
  }

  @Nullable
  public static List<MedicationSearchResults> toList(@Nullable final SCRATCHJsonArray array)
  {
    if (array == null)
    {
      return null;
    }

    final List<MedicationSearchResults> list = new ArrayList<>();
    for (int index = 0; index < array.size(); ++ index)
    {
      // Elements are mapped one by one in array order, and a null node gives a null entry because
      // toObject returns null for it.
      list.add(toObject(array.getNode(index)));
    }
    // The returned list is read-only, so callers must copy it before they change it.
    return Collections.unmodifiableList(list);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable MedicationSearchResults object)
  {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable MedicationSearchResults object, @Nonnull SCRATCHMutableJsonNode out)
  {
    // out is checked before object, so a null out fails even when object is null.
    Validate.notNull(out);
    if (object == null)
    {
      return null;
    }

    out.setJsonArray("entries", MedicationSearchResultMapper.fromList(object.getEntries()));
    out.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

    return out;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(@Nullable final List<MedicationSearchResults> list)
  {
    if (list == null)
    {
      return null;
    }

    final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (MedicationSearchResults entry : list)
    {
      // A null entry becomes fromObject(null), so a null node is added at that position.
      array.addNode(fromObject(entry));
    }
    return array;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MedicationSearchResults>>
  {
    @Override
    public List<MedicationSearchResults> mapObject(@Nonnull final SCRATCHJsonRootNode rootNode)
    {
      // Handles a response whose root is a JSON array of results.
      return toList(rootNode.getArray());
    }

    @Nonnull
    @Override
    public String objectToString(List<MedicationSearchResults> object)
    {
      return fromList(object).toString();
    }
  }
}
