/*
 * Converts MenuPage values to and from SCRATCH JSON nodes. toObject reads the two labels and rank
 * with the nullable readers, resolves "menuKey" against the MenuPageKey constants and hands "page"
 * to PageMapper. fromObject writes the same five keys back, turning the enum into its key string.
 * toList and fromList apply these per element, ListMapper uses them when the root is an array, and
 * null input to any static method returns null.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MenuPageMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<com.pelmera.core.graphql.model.MenuPage>
{
  @Override
  public com.pelmera.core.graphql.model.MenuPage mapObject(@Nonnull final SCRATCHJsonRootNode rootNode)
  {
    return toObject(rootNode.getObject());
  }

  @Nonnull
  @Override
  public String objectToString(com.pelmera.core.graphql.model.MenuPage object)
  {
    return fromObject(object).toString();
  }

  @Nullable
  public static com.pelmera.core.graphql.model.MenuPage toObject(@Nullable SCRATCHJsonNode node)
  {
    if (node == null)
    {
      return null;
    }
    com.pelmera.core.graphql.model.MenuPageImpl object = new com.pelmera.core.graphql.model.MenuPageImpl();
    
    // Field names here must match the ones fromObject writes, or values will not survive a round
    // trip.
    object.setAlternateLocaleLabel(node.getNullableString("alternateLocaleLabel"));
    object.setLabel(node.getNullableString("label"));
    // menuKey is read with getString rather than a nullable reader, and the string is resolved
    // against MenuPageKey.values().
    object.setMenuKey(SCRATCHKeyTypeMapper.fromKey(node.getString("menuKey"), com.pelmera.core.graphql.model.MenuPageKey.values(), null));
    // The nested page goes through PageMapper, which owns the Page fields.
    object.setPage(com.pelmera.core.graphql.model.PageMapper.toObject(node.getJsonNode("page")));
    object.setRank(node.getNullableInt("rank"));
    
    object.applyDefaults();
    return object;
  }

  @Nullable
  public static List<com.pelmera.core.graphql.model.MenuPage> toList(@Nullable final SCRATCHJsonArray array)
  {
    if (array == null)
    {
      return null;
    }

    final List<com.pelmera.core.graphql.model.MenuPage> list = new ArrayList<>();
    for (int index = 0; index < array.size(); ++ index)
    {
      // Keeps array order, and a null node gives a null entry.
      list.add(toObject(array.getNode(index)));
    }
    // Callers receive a read-only list.
    return Collections.unmodifiableList(list);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable com.pelmera.core.graphql.model.MenuPage object)
  {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable com.pelmera.core.graphql.model.MenuPage object, @Nonnull SCRATCHMutableJsonNode out)
  {
    // out is checked before object, so a null out fails even for a null object.
    Validate.notNull(out);
    if (object == null)
    {
      return null;
    }

    // The two label strings are written as they are.
    out.setString("alternateLocaleLabel", object.getAlternateLocaleLabel());
    out.setString("label", object.getLabel());
    // An unknown key is mapped to null by toObject
    out.setString("menuKey", (object.getMenuKey() != null) ? object.getMenuKey().getKey() : null);
    out.setJsonNode("page", com.pelmera.core.graphql.model.PageMapper.fromObject(object.getPage()));
    // Writes the Integer rank under "rank", the key toObject reads with getNullableInt.
    out.setInt("rank", object.getRank());

    return out;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(@Nullable final List<com.pelmera.core.graphql.model.MenuPage> list)
  {
    if (list == null)
    {
      return null;
    }

    final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (com.pelmera.core.graphql.model.MenuPage entry : list)
    {
      array.addNode(fromObject(entry));
    }
    return array;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<com.pelmera.core.graphql.model.MenuPage>>
  {
    @Override
    public List<com.pelmera.core.graphql.model.MenuPage> mapObject(@Nonnull final SCRATCHJsonRootNode rootNode)
    {
      // Handles a root that is a JSON array of menu pages.
      return toList(rootNode.getArray());
    }

    @Nonnull
    @Override
    public String objectToString(List<com.pelmera.core.graphql.model.MenuPage> object)
    {
      return fromList(object).toString();
    }
  }
}
