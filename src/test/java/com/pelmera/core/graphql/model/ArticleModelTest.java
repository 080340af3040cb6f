/*
 * Tests the article model. An article built with its builder, with a nested topic and a list of
 * locales, is written to JSON by its mapper and read back equal. A list mapper keeps a null
 * element. A copy equals its source yet shares none of the mutable parts the test changes.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.java.SCRATCHMockConfiguratorJava;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

/**
 * An article built with its builder, written to JSON and read back through its mapper, and copied.
 */
public class ArticleModelTest {

    @BeforeClass
    public static void configure() {
        // Set once for the class, because the tests parse through
        // SCRATCHConfiguration.createNewJsonParser().
        SCRATCHConfiguration.configure(new SCRATCHMockConfiguratorJava());
    }

    private static Article article() {
        Topic topic = TopicImpl.builder().id("t1").name("Sleep").slug("sleep").answeredQuestionCount(4)
                .appointment(true).build();
        // The quotes in the title test escaping in the JSON text. Body is never set, so it must
        // read back as null.
        return ArticleImpl.builder().id("a1").title("Rest \"well\"").slug("rest").excerpt("x")
                .alternateLocaleExcerpt("y").alternateLocaleSlug("repos").alternateLocaleTitle("Repos")
                .legacyOrphanLocales(Arrays.asList("fr", "en"))
                .topics(new ArrayList<>(Collections.singletonList(topic)))
                .build();
    }

    @Test
    public void articleWrittenToJsonReadsBackEqual() {
        Article article = article();
        ArticleMapper mapper = new ArticleMapper();

        String json = mapper.objectToString(article);
        Article read = mapper.mapObject(SCRATCHConfiguration.createNewJsonParser().parse(json));

        assertEquals(article, read);
        assertNull(read.getBody());
        assertEquals(Integer.valueOf(4), read.getTopics().get(0).getAnsweredQuestionCount());

        ArticleMapper.ListMapper listMapper = new ArticleMapper.ListMapper();
        // The null entry checks that the list mapper writes and reads a null item in its place.
        List<Article> list = Arrays.asList(article, null);
        assertEquals(list, listMapper.mapObject(SCRATCHConfiguration.createNewJsonParser().parse(listMapper.objectToString(list))));
    }

    @Test
    public void copyIsEqualButIndependentOfItsSource() {
        ArticleImpl article = (ArticleImpl) article();
        ArticleImpl copy = article.newCopy();

        assertEquals(article, copy);
        // Topics are copied, not shared; the name change below depends on this.
        assertNotSame(article.getTopics().get(0), copy.getTopics().get(0));

        ((TopicImpl) copy.getTopics().get(0)).setName("Changed");
        copy.getLegacyOrphanLocales().add("de");
        assertEquals("Sleep", article.getTopics().get(0).getName());
        assertEquals(2, article.getLegacyOrphanLocales().size());

        // copyFrom takes the changed name and the three locales, after which the two articles are
        // equal again.
        article.copyFrom(copy);
        assertEquals(copy, article);
    }
}
