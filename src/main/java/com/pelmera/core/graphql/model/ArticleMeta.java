/*
 * Describes each article property for the SCRATCH model framework, pairing its name with the names
 * of its ArticleImpl getter and setter and its value type. The thirteen descriptors are collected
 * in propertyFields, which the constructor passes to SCRATCHBaseModelMeta together with the
 * instance and its two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Model properties of an article
 */
public class ArticleMeta extends SCRATCHBaseModelMeta<ArticleImpl> {
  /**
   * Each descriptor stores method names as strings, so renaming a getter or setter in ArticleImpl
   * means updating the matching string here as well.
   */
  public static final SCRATCHModelProperty<String> alternateLocaleBody = new SCRATCHModelProperty<>(
    "alternateLocaleBody",
    "getAlternateLocaleBody",
    "setAlternateLocaleBody",
    String.class
  );

  public static final SCRATCHModelProperty<String> alternateLocaleExcerpt = new SCRATCHModelProperty<>(
    "alternateLocaleExcerpt",
    "getAlternateLocaleExcerpt",
    "setAlternateLocaleExcerpt",
    String.class
  );

  public static final SCRATCHModelProperty<String> alternateLocaleSlug = new SCRATCHModelProperty<>(
    "alternateLocaleSlug",
    "getAlternateLocaleSlug",
    "setAlternateLocaleSlug",
    String.class
  );

  public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty<>(
    "alternateLocaleTitle",
    "getAlternateLocaleTitle",
    "setAlternateLocaleTitle",
    String.class
  );

  public static final SCRATCHModelProperty<String> body = new SCRATCHModelProperty<>(
    "body",
    "getBody",
    "setBody",
    String.class
  );

  public static final SCRATCHModelProperty<String> excerpt = new SCRATCHModelProperty<>(
    "excerpt",
    "getExcerpt",
    "setExcerpt",
    String.class
  );

  public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>(
    "id",
    "getId",
    "setId",
    String.class
  );

  public static final SCRATCHModelProperty<String> image = new SCRATCHModelProperty<>(
    "image",
    "getImage",
    "setImage",
    String.class
  );

  /**
   * List-typed properties pass the raw List.class because a class literal cannot carry an element
   * type, so the generic element type is not checked against it.
   */
  public static final SCRATCHModelProperty<List<String>> legacyOrphanLocales = new SCRATCHModelProperty<>(
    "legacyOrphanLocales",
    "getLegacyOrphanLocales",
    "setLegacyOrphanLocales",
    List.class
  );

  public static final SCRATCHModelProperty<String> publishedAt = new SCRATCHModelProperty<>(
    "publishedAt",
    "getPublishedAt",
    "setPublishedAt",
    String.class
  );

  public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>(
    "slug",
    "getSlug",
    "setSlug",
    String.class
  );

  public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>(
    "title",
    "getTitle",
    "setTitle",
    String.class
  );

  public static final SCRATCHModelProperty<List<Topic>> topics = new SCRATCHModelProperty<>(
    "topics",
    "getTopics",
    "setTopics",
    List.class
  );

  /**
   * The order follows the field order of ArticleImpl; the base class sees a new descriptor only
   * once it is added to this list, and the list cannot be modified afterwards.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
    alternateLocaleBody,
    alternateLocaleExcerpt,
    alternateLocaleSlug,
    alternateLocaleTitle,
    body,
    excerpt,
    id,
    image,
    legacyOrphanLocales,
    publishedAt,
    slug,
    title,
    topics
  ));

  /**
   * Both flags are passed through unchanged to the base class, which decides their effect.
   */
  public ArticleMeta(ArticleImpl instance, boolean asInstance, boolean copyNullNodes) {
    super(instance, asInstance, copyNullNodes, ArticleMeta.propertyFields);
  }
}
