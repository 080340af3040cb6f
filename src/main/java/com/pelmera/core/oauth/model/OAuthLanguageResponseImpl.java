/*
 * Mutable holder for the language response, filled by setters, by its Builder or by copyFrom.
 * Copies made through the copy constructor or newCopy take both field values, and equals and
 * hashCode compare the same two fields, so equal objects hash alike.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.CommonEnums;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class OAuthLanguageResponseImpl implements OAuthLanguageResponse, SCRATCHMutableCopyable<OAuthLanguageResponse> {
	CommonEnums.Language Language;
	String Description;

	/**
	 * Runs the empty constructor first, then copyFrom, so a null copy fails on its first accessor
	 * call.
	 */
	public OAuthLanguageResponseImpl(final OAuthLanguageResponse copy) {
		this();
		copyFrom(copy);
	}
	
	public OAuthLanguageResponseImpl() {
	}

	public CommonEnums.Language Language() {
		return this.Language;
	}

	public String Description() {
		return this.Description;
	}

	public void setLanguage(final CommonEnums.Language Language) {
		this.Language = Language;
	}

	public void setDescription(final String Description) {
		this.Description = Description;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Compares concrete classes, so an instance of a subclass or of another
		// OAuthLanguageResponse implementation is never equal to this one.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final OAuthLanguageResponse that = (OAuthLanguageResponse) o;

		// Null-aware field check: two null Languages match, but a null and a non-null one do not.
		if (Language() != null ? !Language().equals(that.Language()) : that.Language() != null) {
			return false;
		}
		if (Description() != null ? !Description().equals(that.Description()) : that.Description() != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Fields fold as 31 times the running value plus each hash, with null counting as 0. With
		// a null Language and a Description hashing to 7: 31*0+0=0, then 31*0+7=7.
		int result = 0;
		result = 31 * result + (Language() != null ? Language().hashCode() : 0);
		result = 31 * result + (Description() != null ? Description().hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		return "OAuthLanguageResponse{" +
			"Language=" + Language +
			", Description=" + Description +
			'}';
	}

	@Nonnull
	public OAuthLanguageResponse validateNonnull() {
		List<String> nullNonnullFields = new ArrayList<>();
	if (!nullNonnullFields.isEmpty()) {
			throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
		}

		return this;
	}

	@Override
	@Nonnull
	public OAuthLanguageResponseImpl newCopy() {
		return new OAuthLanguageResponseImpl(this);
	}

	@Override
	public void copyFrom(@Nonnull final OAuthLanguageResponse copy) {
		this.Language = copy.Language();
		this.Description = copy.Description();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull final OAuthLanguageResponse copy) {
		return new Builder(copy);
	}

	/**
	 * Sets nothing and returns this, so build() and the mapper get the instance unchanged.
	 */
	public OAuthLanguageResponseImpl applyDefaults() {
		return this;
	}

	/**
	 * Every setter call writes straight into the one held instance. Calling build() twice returns
	 * the same object, and later setter calls still change it.
	 */
	public static class Builder {
		private final OAuthLanguageResponseImpl instance;

		public Builder() {
			this.instance = new OAuthLanguageResponseImpl();
		}

		public Builder(@Nonnull final OAuthLanguageResponse copy) {
			this.instance = new OAuthLanguageResponseImpl(copy);
		}

		public Builder Language(final CommonEnums.Language Language) {
			instance.setLanguage(Language);
			return this;
		}

		public Builder Description(final String Description) {
			instance.setDescription(Description);
			return this;
		}

		@Nonnull
		public OAuthLanguageResponseImpl build() {
			return this.instance.applyDefaults();
		}
	}
}
