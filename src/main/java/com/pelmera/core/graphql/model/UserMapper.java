/*
 * Converts User values to and from SCRATCH JSON nodes under the keys "firstName", "lastName" and
 * "title". The names are plain strings; the title travels as a key string, matched against
 * UserTitle.values() when reading and taken from getKey() when writing. mapObject and
 * objectToString wrap the static helpers, and ListMapper does the same for arrays.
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

public class UserMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<User> {
    @Override
    public User mapObject(SCRATCHJsonRootNode src) {
        return toObject(src.getObject());
    }

    @Override
    public String objectToString(User src) {
        return fromObject(src).toString();
    }

    public static User toObject(SCRATCHJsonNode src) {
        if (src == null) {
            return null;
        }

        UserImpl dst = new UserImpl();
        dst.setFirstName(src.getNullableString("firstName"));
        dst.setLastName(src.getNullableString("lastName"));
        // Unlike the names, the title key is read with getString, then matched against
        // UserTitle.values() by SCRATCHKeyTypeMapper.fromKey with null as the third argument.
        dst.setTitle(SCRATCHKeyTypeMapper.fromKey(src.getString("title"), UserTitle.values(), null));

        return dst.applyDefaults();
    }

    public static List<User> toList(SCRATCHJsonArray src) {
        if (src == null) {
            return null;
        }

        // Keeps index order; a null node at an index becomes a null entry through toObject.
        List<User> dst = new ArrayList<User>();
        for (int i = 0; i < src.size(); i++) {
            dst.add(toObject(src.getNode(i)));
        }

        return Collections.unmodifiableList(dst);
    }

    public static SCRATCHJsonNode fromObject(User src) {
        return fromObject(src, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(User src, SCRATCHMutableJsonNode dst) {
        // dst is checked before src, so a null dst is rejected even for a null src; otherwise dst
        // itself is filled and returned.
        Validate.notNull(dst);

        if (src == null) {
            return null;
        }

        dst.setString("firstName", src.getFirstName());
        dst.setString("lastName", src.getLastName());
        // The title is written as its key string, the form that fromKey reads back in toObject.
        dst.setString("title", src.getTitle().getKey());

        return dst;
    }

    public static SCRATCHJsonArray fromList(List<User> src) {
        if (src == null) {
            return null;
        }

        // The one-argument fromObject writes each list element into its own new node.
        SCRATCHMutableJsonArray dst = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (User o : src) {
            dst.addNode(fromObject(o));
        }

        return dst;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<User>> {
        @Override
        public List<User> mapObject(SCRATCHJsonRootNode src) {
            return toList(src.getArray());
        }

        @Override
        public String objectToString(List<User> src) {
            return fromList(src).toString();
        }
    }
}
