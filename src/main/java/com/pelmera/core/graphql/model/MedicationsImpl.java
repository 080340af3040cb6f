/*
 * Mutable Medications that holds a list of Medication entries and a PaginationMeta. Instances are
 * filled through the setters (as MedicationsMapper does), through the Builder, or through
 * copyFrom. The copy constructor and newCopy both rely on copyFrom, which deep-copies each entry
 * into a MedicationImpl and the meta into a PaginationMetaImpl. equals and hashCode use the same
 * two fields, compared by value with null-safe checks.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MedicationsImpl implements com.pelmera.core.graphql.model.Medications, SCRATCHMutableCopyable<com.pelmera.core.graphql.model.Medications>
{
  
  @Nonnull
  List<com.pelmera.core.graphql.model.Medication> entries;
  
  @Nonnull
  com.pelmera.core.graphql.model.PaginationMeta meta;

  /**
   * The empty constructor runs first, then copyFrom replaces both fields with copies of the
   * model's.
   */
  public MedicationsImpl(@Nonnull final com.pelmera.core.graphql.model.Medications model)
  {
    this();
    copyFrom(model);
  }

  /**
   * Package-private, so code outside this package gets instances from builder() or from the copy
   * constructor.
   */
  MedicationsImpl()
  {
    // For Deserializer, builders, and copiers use
  }
  
  @Nonnull
  public List<com.pelmera.core.graphql.model.Medication> getEntries()
  {
    return entries;
  }
  
  @Nonnull
  public com.pelmera.core.graphql.model.PaginationMeta getMeta()
  {
    return meta;
  }
  
  
  /**
   * Keeps the caller's list reference without copying it, so later changes to that list show
   * through this object.
   */
  public void setEntries(@Nonnull final List<com.pelmera.core.graphql.model.Medication> entries)
  {
    this.entries = entries;
  }

  public void setMeta(@Nonnull final com.pelmera.core.graphql.model.PaginationMeta meta)
  {
    this.meta = meta;
  }

  
  @Override
  public boolean equals(final Object o)
  {
    if (this == o) return true;
    // Requires the exact same runtime class, so a subclass or any other Medications implementation
    // never compares equal.
    if ((o == null) || (getClass() != o.getClass())) return false;

    final com.pelmera.core.graphql.model.Medications model = ((com.pelmera.core.graphql.model.Medications) o);

    // Null-safe comparison: two null lists match, while a null and a non-null list do not.
    if (getEntries() != null ? !getEntries().equals(model.getEntries()) : model.getEntries() != null)
    {
      return false;
    }
    if (getMeta() != null ? !getMeta().equals(model.getMeta()) : model.getMeta() != null)
    {
      return false;
    }
    
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int result = 0;
    // Uses the same fields as equals, so equal objects get equal hashes; with both fields null the
    // result is 31*(31*0+0)+0 = 0.
    result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
    result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
    return result;
  }

  @Nonnull
  @Override
  public String toString() 
  {
    final StringBuilder sb = new StringBuilder();
    sb.append("Medications");
    // Reads the fields directly, and a null field prints as "null".
    sb.append("{entries=").append(entries);
    sb.append(", meta=").append(meta);
    sb.append('}');
    return sb.toString();
  }

  @Nonnull
  @Override
  public com.pelmera.core.graphql.model.MedicationsImpl newCopy()
  {
    return new com.pelmera.core.graphql.model.MedicationsImpl(this);
  }

  /**
   * Copies each element into a new MedicationImpl, keeps null elements as null and keeps the
   * order; a null list gives null, and the new list can be modified.
   */
  private List<com.pelmera.core.graphql.model.Medication> deepCopyjava_util_List_com_pelmera_core_graphql_model_Medication_(final List<com.pelmera.core.graphql.model.Medication> from)
  {
    if (from == null)
    {
      return null;
    }

    final List<com.pelmera.core.graphql.model.Medication> to = new ArrayList<>();
    for (final com.pelmera.core.graphql.model.Medication object : from)
    {
      to.add((object == null) ? null : new com.pelmera.core.graphql.model.MedicationImpl(object));
    }

    return to;
  }
  @Override
  public void copyFrom(@Nonnull final com.pelmera.core.graphql.model.Medications model)
  {
    // Both fields are overwritten rather than merged, so later changes to the model's list or meta
    // do not reach this instance.
    this.entries = deepCopyjava_util_List_com_pelmera_core_graphql_model_Medication_(model.getEntries());
    this.meta = (model.getMeta() == null) ? null : new com.pelmera.core.graphql.model.PaginationMetaImpl(model.getMeta());
  }
  
  @Nonnull
  public static com.pelmera.core.graphql.model.MedicationsImpl.Builder builder()
  {
    return new com.pelmera.core.graphql.model.MedicationsImpl.Builder();
  }

  @Nonnull
  public static com.pelmera.core.graphql.model.MedicationsImpl.Builder builder(@Nonnull final com.pelmera.core.graphql.model.Medications model)
  {
    return new com.pelmera.core.graphql.model.MedicationsImpl.Builder(model);
  }

  /**
   * Sets no defaults and returns this, so build() and the mapper get back the same object.
   */
  public com.pelmera.core.graphql.model.MedicationsImpl applyDefaults()
  {
    return this;
  }

  /**
   * Fluent builder that writes straight into one held instance, and build() returns that instance;
   * setters called after build() therefore change the object already built.
   */
  @SCRATCHBuilderCheck({
    "entries",
    "meta",
  })
  public static class Builder
  {
    private final com.pelmera.core.graphql.model.MedicationsImpl instance;

    public Builder()
    {
      instance = new com.pelmera.core.graphql.model.MedicationsImpl();
    }

    public Builder(@Nonnull final com.pelmera.core.graphql.model.Medications model)
    {
      // Starts from a deep copy of model, so builder calls leave model unchanged.
      instance = new com.pelmera.core.graphql.model.MedicationsImpl(model);
    }

    public com.pelmera.core.graphql.model.MedicationsImpl.Builder entries(@Nonnull final List<com.pelmera.core.graphql.model.Medication> entries)
    {
      instance.setEntries(entries);
      return this;
    }

    public com.pelmera.core.graphql.model.MedicationsImpl.Builder meta(@Nonnull final com.pelmera.core.graphql.model.PaginationMeta meta)
    {
      instance.setMeta(meta);
      return this;
    }

    @Nonnull
    public com.pelmera.core.graphql.model.MedicationsImpl build()
    {
      return instance.applyDefaults();
    }
  }
}
