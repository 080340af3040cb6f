/*
 * Mutable implementation of CountryGuides, filled by CountryGuidesMapper through its setters or
 * assembled with the nested Builder. Every copy path (the copy constructor, newCopy and
 * Builder(copy)) goes through copyFrom, which rebuilds each CountryGuide and the meta as new Impl
 * objects. The setters instead store references as passed, so a list handed to setEntries stays
 * shared with the caller. equals and hashCode both cover entries and meta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CountryGuidesImpl implements CountryGuides, SCRATCHMutableCopyable<CountryGuides> {
  
    @Nonnull
    List<CountryGuide> entries;
  
   @Nonnull
    PaginationMeta meta;
  
    

    /**
     * Fields stay null until a setter, copyFrom or the builder fills them.
     */
    CountryGuidesImpl() {
    }

    public CountryGuidesImpl(@Nonnull final CountryGuides copy) {
	this();
	// copyFrom does the field-by-field deep copy.
	this.copyFrom(copy);
    }

  @Nonnull
  @Override
  public List<CountryGuide> getEntries() {
    return entries;
  }
  
  @Nonnull
  @Override
  public PaginationMeta getMeta() {
    return meta;
  }
  

    public void setEntries(@Nonnull final List<CountryGuide> value) {
    // Keeps the caller's reference; there is no defensive copy.
    this.entries = value;
  }
    public void setMeta(@Nonnull final PaginationMeta value) {
    this.meta = value;
  }
  

    @Override
    public boolean equals(Object o) {
	if (this == o)
	    return true;
	// An exact class match is required, so another CountryGuides implementation never equals this
	// one.
	if ((o == null) || (getClass() != o.getClass()))
	    return false;
	
	final CountryGuides that = (CountryGuides) o;
    
                // Either both entries are null or they are equal by List.equals, which compares
                // elements in order.
                if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null)
return false;
        
                if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null)
return false;
        

	return true;
    }

    @Override
    public int hashCode() {
	int result = 0;
	    
                // The result is 31 * entriesHash + metaHash; with entries hash 3 and a null meta
                // it is 93.
                result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        
                result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        

	return result;
    }

    
    public String toString() {
	final StringBuffer sb = new StringBuffer();
	    
            // Reads the fields directly; the label names the interface, not the Impl.
            sb.append("entries" + "=" + this.entries);
	    
            sb.append(", " + "meta" + "=" + this.meta);
	
	return "CountryGuides{" + sb.toString() + "}";
    }

    @Nonnull
    @Override
    public CountryGuidesImpl newCopy() {
	return new CountryGuidesImpl(this);
    }

    
        private List<com.pelmera.core.graphql.model.CountryGuide> deepCopyEntries(List<com.pelmera.core.graphql.model.CountryGuide> objectToCopy) {
      if (objectToCopy == null) {
        return null;
      }
      final List<com.pelmera.core.graphql.model.CountryGuide> copy = new ArrayList<>();
      for (final com.pelmera.core.graphql.model.CountryGuide item : objectToCopy) {
        // Null items are kept as null and others become fresh CountryGuideImpl copies, so the
        // copied list shares no element objects with the source.
        copy.add(item == null ? null : new CountryGuideImpl(item));
      }
      return copy;
    }
  

    @Override
    public void copyFrom(@Nonnull final CountryGuides objectToCopy) {
	
            entries = deepCopyEntries(objectToCopy.getEntries());
	    
            // Rebuilds meta as a PaginationMetaImpl, or keeps null.
            meta = objectToCopy.getMeta() != null ? new PaginationMetaImpl(objectToCopy.getMeta()) : null;
	}
  
    /**
     * Creates a new {@link com.pelmera.core.graphql.model.CountryGuidesImpl.Builder}
     *
     * @return a builder of {@link com.pelmera.core.graphql.model.CountryGuidesImpl}
     */
    @Nonnull
    public static com.pelmera.core.graphql.model.CountryGuidesImpl.Builder builder() {
	return new com.pelmera.core.graphql.model.CountryGuidesImpl.Builder();
    }

    /**
     * Creates an instance of {@link com.pelmera.core.graphql.model.CountryGuidesImpl.Builder} using the provided instance
     *
     * @param instance the instance to build the builder from
     * @return a {@link com.pelmera.core.graphql.model.CountryGuidesImpl.Builder} containing the provided instance
     */
    @Nonnull
    public static com.pelmera.core.graphql.model.CountryGuidesImpl.Builder builder(@Nonnull final com.pelmera.core.graphql.model.CountryGuides instance) {
	return new com.pelmera.core.graphql.model.CountryGuidesImpl.Builder(instance);
    }

    /**
     * Apply default values to this instance.
     *
     * @return this instance (Useful for chaining)
     */
    public com.pelmera.core.graphql.model.CountryGuidesImpl applyDefaults() {
	
	// No defaults are defined for this type; returns this for chaining.
	return this;
    }

    /**
     * Builder class for the {@link com.pelmera.core.graphql.model.CountryGuidesImpl} class.
     *
     * @see com.pelmera.core.graphql.model.CountryGuidesImpl
     */
    @SCRATCHBuilderCheck({
        
            "entries",
	  
            "meta"
	  
    })
    public static class Builder {

	// A single instance owned by the builder; build returns it, so reusing a builder keeps
	// modifying an object already built.
	private final com.pelmera.core.graphql.model.CountryGuidesImpl instance;

	/**
	 * Creates a new {@link Builder}
	 */
	public Builder() {
	    super();
	    instance = new com.pelmera.core.graphql.model.CountryGuidesImpl();
	}

	/**
	 * Creates a new {@link Builder} using the provided instance
	 *
	 * @param copy the instance to use
	 */
	public Builder(@Nonnull final com.pelmera.core.graphql.model.CountryGuides copy) {
	    super();
	    // Deep copy of the source, so edits through this builder leave copy untouched.
	    instance = new com.pelmera.core.graphql.model.CountryGuidesImpl(copy);
	}

	    
                public com.pelmera.core.graphql.model.CountryGuidesImpl.Builder entries(@Nonnull final List<com.pelmera.core.graphql.model.CountryGuide> entries) {
	    instance.setEntries(entries);
	    return this;
	}  
            
                public com.pelmera.core.graphql.model.CountryGuidesImpl.Builder meta(@Nonnull final com.pelmera.core.graphql.model.PaginationMeta meta) {
	    instance.setMeta(meta);
	    return this;
	}  
        
	/**
	 * Creates the {@link com.pelmera.core.graphql.model.CountryGuidesImpl} with all provided properties
	 *
	 * @return the created instance
	 */
	@Nonnull
	public com.pelmera.core.graphql.model.CountryGuidesImpl build() {
	    // No check of the annotated required fields happens in this method.
	    return instance.applyDefaults();  
	}
    }

}
