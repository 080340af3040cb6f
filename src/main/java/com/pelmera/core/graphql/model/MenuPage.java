/*
 * Read-only view of one menu entry: two labels, its menu key, the page it links to, and its rank.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface MenuPage extends Serializable
{
  @Nonnull String getAlternateLocaleLabel();

  @Nonnull String getLabel();

  @Nonnull com.pelmera.core.graphql.model.MenuPageKey getMenuKey();

  @Nonnull com.pelmera.core.graphql.model.Page getPage();

  @Nonnull Integer getRank();
}
