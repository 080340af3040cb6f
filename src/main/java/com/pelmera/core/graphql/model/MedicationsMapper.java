/*
 * Converts Medications values to and from SCRATCH JSON nodes. Parsing builds a MedicationsImpl and
 * lets MedicationMapper and PaginationMetaMapper handle the "entries" array and the "meta" node.
 * Serializing calls the same two mappers to fill a mutable node. Single objects go through
 * toObject and fromObject, and arrays go through toList and fromList, which call those per
 * element. The instance methods adapt these static methods to SCRATCH's HTTP mapper interface, and
 * ListMapper does the same for an array root. Null input to any static method gives null.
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

public class MedicationsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<com.pelmera.core.graphql.model.Medications>
{
  @Override
  public com.pelmera.core.graphql.model.Medications mapObject(@Nonnull final SCRATCHJsonRootNode rootNode)
  {
    // Expects an object at the root; ListMapper covers a root that is an array.
    return toObject(rootNode.getObject());
  }

  @Nonnull
  @Override
  public String objectToString(com.pelmera.core.graphql.model.Medications object)
  {
    return fromObject(object).toString();
  }

  @Nullable
  public static com.pelmera.core.graphql.model.Medications toObject(@Nullable SCRATCHJsonNode node)
  {
    if (node == null)
    {
      return null;
    }
    com.pelmera.core.graphql.model.MedicationsImpl object = new com.pelmera.core.graphql.model.MedicationsImpl();
    
    // Each field comes from its own mapper, so changing how entries or meta are parsed means
    // changing those mappers, not this line.
    object.setEntries(com.pelmera.core.graphql.model.MedicationMapper.toList(node.getJsonArray("entries")));
    object.setMeta(com.pelmera.core.graphql.model.PaginationMetaMapper.toObject(node.getJsonNode("meta")));
    
    // Called after both setters so it sees the parsed values, the same step Builder.build() takes.
    object.applyDefaults();
    return object;
  }

  @Nullable
  public static List<com.pelmera.core.graphql.model.Medications> toList(@Nullable final SCRATCHJsonArray array)
  {
    if (array == null)
    {
      return null;
    }

    final List<com.pelmera.core.graphql.model.Medications> list = new ArrayList<>();
    for (int index = 0; index < array.size(); ++ index)
    {
      // Index-based loop that keeps array order; a null node turns into a null element.
      list.add(toObject(array.getNode(index)));
    }
    // Wrapped as unmodifiable, so changes to the parsed list throw instead of altering it.
    return Collections.unmodifiableList(list);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable com.pelmera.core.graphql.model.Medications object)
  {
    // Writes into a new mutable node from the configured JSON factory; the second overload lets a
    // caller supply its own node.
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable com.pelmera.core.graphql.model.Medications object, @Nonnull SCRATCHMutableJsonNode out)
  {
    // Validates out first, so a null out fails even when object is null.
    Validate.notNull(out);
    if (object == null)
    {
      return null;
    }

    // Field names match the ones toObject reads, so a value written here reads back into the same
    // fields.
    out.setJsonArray("entries", com.pelmera.core.graphql.model.MedicationMapper.fromList(object.getEntries()));
    out.setJsonNode("meta", com.pelmera.core.graphql.model.PaginationMetaMapper.fromObject(object.getMeta()));

    return out;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(@Nullable final List<com.pelmera.core.graphql.model.Medications> list)
  {
    if (list == null)
    {
      return null;
    }

    final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (com.pelmera.core.graphql.model.Medications entry : list)
    {
      // Keeps list order, and a null element becomes a null node.
      array.addNode(fromObject(entry));
    }
    return array;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<com.pelmera.core.graphql.model.Medications>>
  {
    @Override
    public List<com.pelmera.core.graphql.model.Medications> mapObject(@Nonnull final SCRATCHJsonRootNode rootNode)
    {
      // Reads the root as an array and maps every element with toObject.
      return toList(rootNode.getArray());
    }

    @Nonnull
    @Override
    public String objectToString(List<com.pelmera.core.graphql.model.Medications> object)
    {
      return fromList(object).toString();
    }
  }
}
