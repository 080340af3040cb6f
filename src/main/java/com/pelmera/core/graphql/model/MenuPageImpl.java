/*
 * Mutable MenuPage holding two label strings, a MenuPageKey, a linked Page and an Integer rank.
 * MenuPageMapper fills it through the setters; the Builder and the copy constructor fill it
 * through copyFrom or the setters. copyFrom keeps the same label strings, key enum and rank, but
 * copies the page into a new PageImpl. equals, hashCode and toString all cover the same five
 * fields in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class MenuPageImpl implements com.pelmera.core.graphql.model.MenuPage, SCRATCHMutableCopyable<com.pelmera.core.graphql.model.MenuPage>
{
  
  @Nonnull
  String alternateLocaleLabel;
  
  @Nonnull
  String label;
  
  @Nonnull
  com.pelmera.core.graphql.model.MenuPageKey menuKey;
  
  @Nonnull
  com.pelmera.core.graphql.model.Page page;
  
  @Nonnull
  Integer rank;

  /**
   * Runs the empty constructor, then copyFrom, which sets all five fields from model.
   */
  public MenuPageImpl(@Nonnull final com.pelmera.core.graphql.model.MenuPage model)
  {
    this();
    copyFrom(model);
  }

  /**
   * Package-private, so other packages create instances through builder() or the copy constructor.
   */
  MenuPageImpl()
  {
    // For Deserializer, builders, and copiers use
  }
  
  @Nonnull
  public String getAlternateLocaleLabel()
  {
    return alternateLocaleLabel;
  }
  
  @Nonnull
  public String getLabel()
  {
    return label;
  }
  
  @Nonnull
  public com.pelmera.core.graphql.model.MenuPageKey getMenuKey()
  {
    return menuKey;
  }
  
  @Nonnull
  public com.pelmera.core.graphql.model.Page getPage()
  {
    return page;
  }
  
  @Nonnull
  public Integer getRank()
  {
    return rank;
  }
  
  
  /**
   * Plain setters with no checks; the mapper relies on this to store whatever the JSON held.
   */
  public void setAlternateLocaleLabel(@Nonnull final String alternateLocaleLabel)
  {
    this.alternateLocaleLabel = alternateLocaleLabel;
  }

  public void setLabel(@Nonnull final String label)
  {
    this.label = label;
  }

  public void setMenuKey(@Nonnull final com.pelmera.core.graphql.model.MenuPageKey menuKey)
  {
    this.menuKey = menuKey;
  }

  public void setPage(@Nonnull final com.pelmera.core.graphql.model.Page page)
  {
    this.page = page;
  }

  /**
   * rank is a boxed Integer, so the value from the mapper's nullable reader can be stored as it
   * is.
   */
  public void setRank(@Nonnull final Integer rank)
  {
    this.rank = rank;
  }

  
  @Override
  public boolean equals(final Object o)
  {
    if (this == o) return true;
    // An exact class match is required, so a MenuPageImpl only equals another MenuPageImpl.
    if ((o == null) || (getClass() != o.getClass())) return false;

    final com.pelmera.core.graphql.model.MenuPage model = ((com.pelmera.core.graphql.model.MenuPage) o);

    // Each field is compared with a null-safe check, so two null values count as equal and the
    // first mismatch returns false.
    if (getAlternateLocaleLabel() != null ? !getAlternateLocaleLabel().equals(model.getAlternateLocaleLabel()) : model.getAlternateLocaleLabel() != null)
    {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(model.getLabel()) : model.getLabel() != null)
    {
      return false;
    }
    if (getMenuKey() != null ? !getMenuKey().equals(model.getMenuKey()) : model.getMenuKey() != null)
    {
      return false;
    }
    if (getPage() != null ? !getPage().equals(model.getPage()) : model.getPage() != null)
    {
      return false;
    }
    if (getRank() != null ? !getRank().equals(model.getRank()) : model.getRank() != null)
    {
      return false;
    }
    
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int result = 0;
    // Combines the five field hashes in the order equals checks them, with 31 as the multiplier
    // and 0 for a null field.
    result = 31 * result + (getAlternateLocaleLabel() != null ? getAlternateLocaleLabel().hashCode() : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getMenuKey() != null ? getMenuKey().hashCode() : 0);
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    result = 31 * result + (getRank() != null ? getRank().hashCode() : 0);
    return result;
  }

  @Nonnull
  @Override
  public String toString() 
  {
    final StringBuilder sb = new StringBuilder();
    sb.append("MenuPage");
    // Reads the fields directly; null values print as "null".
    sb.append("{alternateLocaleLabel=").append(alternateLocaleLabel);
    sb.append(", label=").append(label);
    sb.append(", menuKey=").append(menuKey);
    sb.append(", page=").append(page);
    sb.append(", rank=").append(rank);
    sb.append('}');
    return sb.toString();
  }

  @Nonnull
  @Override
  public com.pelmera.core.graphql.model.MenuPageImpl newCopy()
  {
    return new com.pelmera.core.graphql.model.MenuPageImpl(this);
  }

  @Override
  public void copyFrom(@Nonnull final com.pelmera.core.graphql.model.MenuPage model)
  {
    // Strings, the enum key and the Integer rank cannot be changed, so sharing them with model is
    // enough.
    this.alternateLocaleLabel = model.getAlternateLocaleLabel();
    this.label = model.getLabel();
    this.menuKey = model.getMenuKey();
    // The page is the only field copied in depth, so changes to this object's page do not affect
    // model.
    this.page = (model.getPage() == null) ? null : new com.pelmera.core.graphql.model.PageImpl(model.getPage());
    this.rank = model.getRank();
  }
  
  @Nonnull
  public static com.pelmera.core.graphql.model.MenuPageImpl.Builder builder()
  {
    return new com.pelmera.core.graphql.model.MenuPageImpl.Builder();
  }

  @Nonnull
  public static com.pelmera.core.graphql.model.MenuPageImpl.Builder builder(@Nonnull final com.pelmera.core.graphql.model.MenuPage model)
  {
    return new com.pelmera.core.graphql.model.MenuPageImpl.Builder(model);
  }

  /**
   * Sets no defaults and returns the same instance, so build() gives back the builder's object.
   */
  public com.pelmera.core.graphql.model.MenuPageImpl applyDefaults()
  {
    return this;
  }

  /**
   * Each builder method writes straight into the held instance, and build() returns that instance
   * instead of a copy.
   */
  @SCRATCHBuilderCheck({
    "alternateLocaleLabel",
    "label",
    "menuKey",
    "page",
    "rank",
  })
  public static class Builder
  {
    private final com.pelmera.core.graphql.model.MenuPageImpl instance;

    public Builder()
    {
      instance = new com.pelmera.core.graphql.model.MenuPageImpl();
    }

    public Builder(@Nonnull final com.pelmera.core.graphql.model.MenuPage model)
    {
      // Starting from a copy of model means builder calls leave model unchanged.
      instance = new com.pelmera.core.graphql.model.MenuPageImpl(model);
    }

    public com.pelmera.core.graphql.model.MenuPageImpl.Builder alternateLocaleLabel(@Nonnull final String alternateLocaleLabel)
    {
      instance.setAlternateLocaleLabel(alternateLocaleLabel);
      return this;
    }

    public com.pelmera.core.graphql.model.MenuPageImpl.Builder label(@Nonnull final String label)
    {
      instance.setLabel(label);
      return this;
    }

    public com.pelmera.core.graphql.model.MenuPageImpl.Builder menuKey(@Nonnull final com.pelmera.core.graphql.model.MenuPageKey menuKey)
    {
      instance.setMenuKey(menuKey);
      return this;
    }

    public com.pelmera.core.graphql.model.MenuPageImpl.Builder page(@Nonnull final com.pelmera.core.graphql.model.Page page)
    {
      instance.setPage(page);
      return this;
    }

    public com.pelmera.core.graphql.model.MenuPageImpl.Builder rank(@Nonnull final Integer rank)
    {
      instance.setRank(rank);
      return this;
    }

    @Nonnull
    public com.pelmera.core.graphql.model.MenuPageImpl build()
    {
      return instance.applyDefaults();
    }
  }
}
