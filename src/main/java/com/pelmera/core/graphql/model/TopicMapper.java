/*
 * Converts between JSON nodes and `Topic` values in both directions, one topic at a time or as
 * lists. `toObject` reads each key into a new `TopicImpl` through its setters and hands the nested
 * articles and health-guides nodes to their own mappers. `fromObject` writes the same fifteen keys
 * back. `mapObject` and `objectToString` connect single topics to the base HTTP mapper, and
 * `ListMapper` does the same for arrays through `toList` and `fromList`.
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

public class TopicMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Topic> {
    @Override
    public Topic mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(Topic object) {
        // If `object` is null, `fromObject` returns null and this `toString` call throws a
        // `NullPointerException`.
        return fromObject(object).toString();
    }

    public static Topic toObject(SCRATCHJsonNode node) {
        // A null node yields a null topic rather than an empty one. `toList` passes each element
        // through this method.
        if (node == null) {
            return null;
        }

        TopicImpl topic = new TopicImpl();
        // Values read from the node are handed straight to the setters with no check against the
        // `@Nonnull` fields.
        topic.setAlternateLocaleAnsweredQuestionCount(node.getNullableInt("alternateLocaleAnsweredQuestionCount"));
        topic.setAlternateLocaleAppointmentText(node.getNullableString("alternateLocaleAppointmentText"));
        topic.setAlternateLocaleDescription(node.getNullableString("alternateLocaleDescription"));
        topic.setAlternateLocaleName(node.getNullableString("alternateLocaleName"));
        topic.setAlternateLocaleSlug(node.getNullableString("alternateLocaleSlug"));
        topic.setAnsweredQuestionCount(node.getNullableInt("answeredQuestionCount"));
        topic.setAppointment(node.getNullableBoolean("appointment"));
        topic.setAppointmentText(node.getNullableString("appointmentText"));
        topic.setArticles(TopicArticlesMapper.toObject(node.getJsonNode("articles")));
        topic.setDescription(node.getNullableString("description"));
        topic.setHealthGuides(TopicHealthGuidesMapper.toObject(node.getJsonNode("healthGuides")));
        topic.setId(node.getNullableString("id"));
        topic.setImage(node.getNullableString("image"));
        topic.setName(node.getNullableString("name"));
        topic.setSlug(node.getNullableString("slug"));

        // The returned value is not used, which works because `applyDefaults` returns the same
        // instance it was called on.
        topic.applyDefaults();

        return topic;
    }

    public static List<Topic> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }

        List<Topic> list = new ArrayList<>();
        for (int i = 0; i < node.size(); i++) {
            list.add(toObject(node.getNode(i)));
        }

        // The list is wrapped so callers cannot add or remove elements. A null array gives null,
        // and an array of size 0 gives an empty list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Topic object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Topic object, SCRATCHMutableJsonNode node) {
        // The node is checked before `object` is checked, so a null `node` reaches
        // `Validate.notNull` even when `object` is null.
        Validate.notNull(node);

        // For a null topic nothing is written, and the fresh node created by the one-argument
        // overload is discarded.
        if (object == null) {
            return null;
        }

        // Writes every key from the getters in the same order as `toObject` reads them, so a topic
        // written here and read back by `toObject` uses the same fifteen key names.
        node.setInt("alternateLocaleAnsweredQuestionCount", object.getAlternateLocaleAnsweredQuestionCount());
        node.setString("alternateLocaleAppointmentText", object.getAlternateLocaleAppointmentText());
        node.setString("alternateLocaleDescription", object.getAlternateLocaleDescription());
        node.setString("alternateLocaleName", object.getAlternateLocaleName());
        node.setString("alternateLocaleSlug", object.getAlternateLocaleSlug());
        node.setInt("answeredQuestionCount", object.getAnsweredQuestionCount());
        node.setBoolean("appointment", object.getAppointment());
        node.setString("appointmentText", object.getAppointmentText());
        node.setJsonNode("articles", TopicArticlesMapper.fromObject(object.getArticles()));
        node.setString("description", object.getDescription());
        node.setJsonNode("healthGuides", TopicHealthGuidesMapper.fromObject(object.getHealthGuides()));
        node.setString("id", object.getId());
        node.setString("image", object.getImage());
        node.setString("name", object.getName());
        node.setString("slug", object.getSlug());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<Topic> list) {
        if (list == null) {
            return null;
        }

        // Each list element goes through the one-argument `fromObject`, so every element gets its
        // own new node.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Topic object : list) {
            array.addNode(fromObject(object));
        }

        return array;
    }

    /**
     * Has no state of its own. It applies `toList` to the root's array and `fromList` to outgoing
     * lists, mirroring how the outer class handles single topics.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Topic>> {
        @Override
        public List<Topic> mapObject(SCRATCHJsonRootNode root) {
            return TopicMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<Topic> object) {
            return fromList(object).toString();
        }
    }
}
