/*
 * Converts page banner blocks between the library's JSON nodes and PageBannerBlock objects, for
 * single objects and for arrays. Reading and writing the nested configuration are handed to
 * PageBannerBlockConfigurationMapper, so that object's key names and theme handling apply inside
 * the bannerConfiguration value. The block type is carried as its key string and is resolved back
 * through SCRATCHKeyTypeMapper against the PageBlockType values.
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

public class PageBannerBlockMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageBannerBlock> {

    @Override
    public PageBannerBlock mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(PageBannerBlock object) {
        // Needs a non-null block, because fromObject returns null for a null block and toString is
        // then called on that result.
        return fromObject(object).toString();
    }

    public static PageBannerBlock toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        PageBannerBlockImpl object = new PageBannerBlockImpl();
        // If getJsonNode yields null for bannerConfiguration, the configuration mapper returns
        // null and the block's non-null-marked configuration is left null.
        object.setBannerConfiguration(PageBannerBlockConfigurationMapper.toObject(node.getJsonNode("bannerConfiguration")));
        // The type key is matched against every PageBlockType value, with null passed as the
        // fallback argument.
        object.setType(SCRATCHKeyTypeMapper.fromKey(node.getString("type"), PageBlockType.values(), null));

        object.applyDefaults();
        return object;
    }

    /**
     * A null array gives null. Otherwise the elements are mapped in order, null element nodes
     * become null entries, and the list is unmodifiable.
     */
    public static List<PageBannerBlock> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<PageBannerBlock> list = new ArrayList<PageBannerBlock>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(PageBannerBlock object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageBannerBlock object, SCRATCHMutableJsonNode node) {
        // The node is checked before the block, so a null node is rejected even for a null block.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // The configuration is serialised into its own fresh node and then attached under
        // bannerConfiguration. A null configuration passes null to setJsonNode.
        node.setJsonNode("bannerConfiguration", PageBannerBlockConfigurationMapper.fromObject(object.getBannerConfiguration()));
        node.setString("type", object.getType() != null ? object.getType().getKey() : null);

        return node;
    }

    /**
     * A null list gives null. Each block gets its own fresh node, and the list's order is kept.
     */
    public static SCRATCHJsonArray fromList(List<PageBannerBlock> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageBannerBlock item : list) {
            array.addNode(fromObject(item));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageBannerBlock>> {
        @Override
        public List<PageBannerBlock> mapObject(SCRATCHJsonRootNode node) {
            return PageBannerBlockMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<PageBannerBlock> list) {
            return PageBannerBlockMapper.fromList(list).toString();
        }
    }
}
