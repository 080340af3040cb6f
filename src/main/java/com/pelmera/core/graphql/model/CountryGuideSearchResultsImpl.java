/*
 * Mutable implementation of CountryGuideSearchResults that mappers fill through setters and
 * callers assemble through the nested Builder. The copy constructor, newCopy and Builder(copy) all
 * run copyFrom, which rebuilds each entry and the meta as new Impl objects, so a copy can be
 * changed without touching its source. The plain setters, by contrast, keep the caller's list and
 * meta references as given. equals and hashCode both use entries and meta, so an instance behaves
 * as a map key only while those fields stay unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CountryGuideSearchResultsImpl implements CountryGuideSearchResults, SCRATCHMutableCopyable<CountryGuideSearchResults> {
  
    @Nonnull
    List<CountryGuideSearchResult> entries;
  
   @Nonnull
    PaginationMeta meta;
  
    

    /**
     * Package-private, so outside code gets instances through builder() or the copy constructor;
     * both fields start null until set.
     */
    CountryGuideSearchResultsImpl() {
    }

    public CountryGuideSearchResultsImpl(@Nonnull final CountryGuideSearchResults copy) {
	this();
	// Delegates to copyFrom so every copying path shares one deep-copy rule.
	this.copyFrom(copy);
    }

  @Nonnull
  @Override
  public List<CountryGuideSearchResult> getEntries() {
    return entries;
  }
  
  @Nonnull
  @Override
  public PaginationMeta getMeta() {
    return meta;
  }
  

    public void setEntries(@Nonnull final List<CountryGuideSearchResult> value) {
    // Stores the reference without copying; later changes to the caller's list show through
    // getEntries.
    this.entries = value;
  }
    public void setMeta(@Nonnull final PaginationMeta value) {
    this.meta = value;
  }
  

    @Override
    public boolean equals(Object o) {
	if (this == o)
	    return true;
	// getClass rather than instanceof means only objects of exactly this class can be equal, so
	// another CountryGuideSearchResults implementation with the same fields compares unequal.
	if ((o == null) || (getClass() != o.getClass()))
	    return false;
	
	final CountryGuideSearchResults that = (CountryGuideSearchResults) o;
    
                // Null-safe comparison: two null entries lists count as equal, and otherwise
                // List.equals compares elements in order.
                if (getEntries() != null ? !getEntries().equals(that.getEntries()) : that.getEntries() != null)
return false;
        
                if (getMeta() != null ? !getMeta().equals(that.getMeta()) : that.getMeta() != null)
return false;
        

	return true;
    }

    @Override
    public int hashCode() {
	int result = 0;
	    
                // Combines as 31 * entriesHash + metaHash; for example entries hash 2 and meta
                // hash 5 give 31*2+5 = 67, and a null field contributes 0.
                result = 31 * result + (getEntries() != null ? getEntries().hashCode() : 0);
        
                result = 31 * result + (getMeta() != null ? getMeta().hashCode() : 0);
        

	return result;
    }

    
    public String toString() {
	final StringBuffer sb = new StringBuffer();
	    
            // Prints the fields directly, so a null shows as "null"; the result reads
            // CountryGuideSearchResults{entries=[...], meta=...}.
            sb.append("entries" + "=" + this.entries);
	    
            sb.append(", " + "meta" + "=" + this.meta);
	
	return "CountryGuideSearchResults{" + sb.toString() + "}";
    }

    @Nonnull
    @Override
    public CountryGuideSearchResultsImpl newCopy() {
	return new CountryGuideSearchResultsImpl(this);
    }

    
        private List<com.pelmera.core.graphql.model.CountryGuideSearchResult> deepCopyEntries(List<com.pelmera.core.graphql.model.CountryGuideSearchResult> objectToCopy) {
      if (objectToCopy == null) {
        return null;
      }
      final List<com.pelmera.core.graphql.model.CountryGuideSearchResult> copy = new ArrayList<>();
      for (final com.pelmera.core.graphql.model.CountryGuideSearchResult item : objectToCopy) {
        // Each non-null element is rebuilt as a new CountryGuideSearchResultImpl and null elements
        // stay null; the returned ArrayList is modifiable even when the source list was read-only.
        copy.add(item == null ? null : new CountryGuideSearchResultImpl(item));
      }
      return copy;
    }
  

    @Override
    public void copyFrom(@Nonnull final CountryGuideSearchResults objectToCopy) {
	
            // Replaces both fields, so nothing from the previous state survives.
            entries = deepCopyEntries(objectToCopy.getEntries());
	    
            // A null meta stays null; otherwise it is rebuilt as a new PaginationMetaImpl.
            meta = objectToCopy.getMeta() != null ? new PaginationMetaImpl(objectToCopy.getMeta()) : null;
	}
  
    /**
     * Creates a new {@link com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder}
     *
     * @return a builder of {@link com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl}
     */
    @Nonnull
    public static com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder builder() {
	return new com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder();
    }

    /**
     * Creates an instance of {@link com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder} using the provided instance
     *
     * @param instance the instance to build the builder from
     * @return a {@link com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder} containing the provided instance
     */
    @Nonnull
    public static com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder builder(@Nonnull final com.pelmera.core.graphql.model.CountryGuideSearchResults instance) {
	return new com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder(instance);
    }

    /**
     * Apply default values to this instance.
     *
     * @return this instance (Useful for chaining)
     */
    public com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl applyDefaults() {
	
	// No field gets a default; the method only returns this.
	return this;
    }

    /**
     * Builder class for the {@link com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl} class.
     *
     * @see com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl
     */
    @SCRATCHBuilderCheck({
        
            "entries",
	  
            "meta"
	  
    })
    public static class Builder {

	// The builder mutates this one instance directly, so build hands out the same object each time
	// and later setter calls on the builder still change it.
	private final com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl instance;

	/**
	 * Creates a new {@link Builder}
	 */
	public Builder() {
	    super();
	    instance = new com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl();
	}

	/**
	 * Creates a new {@link Builder} using the provided instance
	 *
	 * @param copy the instance to use
	 */
	public Builder(@Nonnull final com.pelmera.core.graphql.model.CountryGuideSearchResults copy) {
	    super();
	    // Starts from a deep copy, so building never alters the source.
	    instance = new com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl(copy);
	}

	    
                public com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder entries(@Nonnull final List<com.pelmera.core.graphql.model.CountryGuideSearchResult> entries) {
	    instance.setEntries(entries);
	    return this;
	}  
            
                public com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl.Builder meta(@Nonnull final com.pelmera.core.graphql.model.PaginationMeta meta) {
	    instance.setMeta(meta);
	    return this;
	}  
        
	/**
	 * Creates the {@link com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl} with all provided properties
	 *
	 * @return the created instance
	 */
	@Nonnull
	public com.pelmera.core.graphql.model.CountryGuideSearchResultsImpl build() {
	    // Returns the held instance after applyDefaults; this method itself does no check of the
	    // fields listed in the annotation.
	    return instance.applyDefaults();  
	}
    }

}
