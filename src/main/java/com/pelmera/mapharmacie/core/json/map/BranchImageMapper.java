/*
 * Reads branch images from a JSON object whose "BranchImage" key holds the list. Each entry maps
 * to a branch id, a base64 image string and a checksum.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.BranchImage;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.json.map.BaseJsonMapper;

import java.util.ArrayList;
import java.util.List;

public class BranchImageMapper extends BaseJsonMapper<BranchImage> {
    @Override
    public List<BranchImage> mapObjects(JsonRootNode rootNode) {
        JsonNode listNode = rootNode.getObject();

        List<BranchImage> entities = new ArrayList<>();
        for (JsonNode node : listNode.getJsonNodes("BranchImage")) {
            entities.add(mapObject(node));
        }

        return entities;
    }

    /**
     * A null node still yields a BranchImage with no fields set, so each list entry produces one
     * entity.
     */
    public BranchImage mapObject(JsonNode node) {
        BranchImage entity = new BranchImage();

        if (node != null) {
            entity.setBranchId(node.getString("BranchId"));
            entity.setBase64Image(node.getString("Image"));
            entity.setChecksum(node.getString("Checksum"));
        }

        return entity;
    }
}
