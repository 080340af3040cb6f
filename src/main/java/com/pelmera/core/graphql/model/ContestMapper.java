/*
 * Converts between SCRATCH JSON nodes and Contest objects, one property per JSON key with the same
 * name as the Java property. toObject and fromObject handle a single contest, and toList and
 * fromList apply them element by element. The two mapObject/objectToString pairs plug these static
 * helpers into the bidirectional HTTP mapper base class, one for a single contest and one for a
 * list. Each static entry point returns null for null input rather than an empty object.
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
* Maps {@link Contest} to and from JSON.
*/
public class ContestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Contest> {
@Override
public Contest mapObject(SCRATCHJsonRootNode jsonNode) {
     // Expects the root to be a JSON object; a root array is handled by ListMapper.
     return toObject(jsonNode.getObject());
}

@Override
public String objectToString(Contest object) {
     return fromObject(object).toString();
}

public static Contest toObject(SCRATCHJsonNode jsonNode) {
     if(jsonNode == null) {
    return null;
     }

     // Builds through the no-argument constructor and setters rather than Builder; ended is read
     // with getNullableBoolean and every other key with getNullableString.
     final ContestImpl instance = new ContestImpl();
     instance.setAlternateLocaleBody(jsonNode.getNullableString("alternateLocaleBody"));
     instance.setAlternateLocaleExcerpt(jsonNode.getNullableString("alternateLocaleExcerpt"));
     instance.setAlternateLocaleRules(jsonNode.getNullableString("alternateLocaleRules"));
     instance.setAlternateLocaleSlug(jsonNode.getNullableString("alternateLocaleSlug"));
     instance.setAlternateLocaleTitle(jsonNode.getNullableString("alternateLocaleTitle"));
     instance.setAlternateLocaleUrl(jsonNode.getNullableString("alternateLocaleUrl"));
     instance.setBody(jsonNode.getNullableString("body"));
     instance.setEnded(jsonNode.getNullableBoolean("ended"));
     instance.setEndedAt(jsonNode.getNullableString("endedAt"));
     instance.setExcerpt(jsonNode.getNullableString("excerpt"));
     instance.setId(jsonNode.getNullableString("id"));
     instance.setPublishedAt(jsonNode.getNullableString("publishedAt"));
     instance.setRules(jsonNode.getNullableString("rules"));
     instance.setSlug(jsonNode.getNullableString("slug"));
     instance.setThumbnail(jsonNode.getNullableString("thumbnail"));
     instance.setTitle(jsonNode.getNullableString("title"));
     instance.setUrl(jsonNode.getNullableString("url"));
     // Returns through applyDefaults, the same final step Builder.build takes.
     return instance.applyDefaults();
}

public static List<Contest> toList(SCRATCHJsonArray jsonNodes) {
     if(jsonNodes == null) {
    return null;
     }

    // Walks the array by index, so the result keeps the JSON order, and wraps it as unmodifiable;
    // an empty array yields an empty list.
    final List<Contest> list = new ArrayList<>();
     for(int i = 0; i < jsonNodes.size(); i++) {
         list.add(toObject(jsonNodes.getNode(i)));
     }
     return Collections.unmodifiableList(list);
}

/**
 * Overload that writes into a new mutable node from the configured JSON factory.
 */
public static SCRATCHJsonNode fromObject(Contest object) {
     return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
}

public static SCRATCHJsonNode fromObject(Contest object, SCRATCHMutableJsonNode into) {
     // into is validated before object is looked at, so this check runs even when object is null.
     Validate.notNull(into);
     if(object == null) {
    return null;
     }

     into.setString("alternateLocaleBody", object.getAlternateLocaleBody());
     into.setString("alternateLocaleExcerpt", object.getAlternateLocaleExcerpt());
     into.setString("alternateLocaleRules", object.getAlternateLocaleRules());
     into.setString("alternateLocaleSlug", object.getAlternateLocaleSlug());
     into.setString("alternateLocaleTitle", object.getAlternateLocaleTitle());
     into.setString("alternateLocaleUrl", object.getAlternateLocaleUrl());
     into.setString("body", object.getBody());
     into.setBoolean("ended", object.getEnded());
     into.setString("endedAt", object.getEndedAt());
     into.setString("excerpt", object.getExcerpt());
     into.setString("id", object.getId());
     into.setString("publishedAt", object.getPublishedAt());
     into.setString("rules", object.getRules());
     into.setString("slug", object.getSlug());
     into.setString("thumbnail", object.getThumbnail());
     into.setString("title", object.getTitle());
     into.setString("url", object.getUrl());
     // Returns the same node it was given, after one set call per property, nullable ones
     // included.
     return into;
}

public static SCRATCHJsonArray fromList(List<Contest> list) {
     if(list == null) {
    return null;
     }

     // Each element gets its own fresh node through the one-argument fromObject, appended in list
     // order.
     final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
     for(Contest object : list) {
         array.addNode(fromObject(object));
     }
     return array;
}

/**
 * The same conversion for a JSON array root, delegating to toList and fromList.
 */
public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Contest>> {
@Override
public List<Contest> mapObject(SCRATCHJsonRootNode jsonNode) {
     return ContestMapper.toList(jsonNode.getArray());
}

@Override
public String objectToString(List<Contest> object) {
     return ContestMapper.fromList(object).toString();
}
}
}
