/*
 * Lists the fixed menu slots a page can appear in, each paired with the string used for it in
 * JSON.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum MenuPageKey implements SCRATCHKeyType
{
  /**
   * Every key string equals its constant's name; MenuPageMapper writes it with getKey and resolves
   * it back when reading.
   */
  FOOTER_COMPANY("FOOTER_COMPANY"), FOOTER_HEALTH_TIPS("FOOTER_HEALTH_TIPS"), FOOTER_PHARMACY("FOOTER_PHARMACY"), FOOTER_SHOPPING("FOOTER_SHOPPING"), HEADER_COMPANY("HEADER_COMPANY"), HEADER_SHOPPING("HEADER_SHOPPING");

  private final String key;

  MenuPageKey(final String key)
  {
    this.key = key;
  }

  public String getKey()
  {
    return key;
  }
}
