/*
 * Mutable holder for the question and slug of a search result. Same-package code creates it empty;
 * otherwise it is copied from another QuestionSearchResult through copyFrom. equals and hashCode
 * cover both strings, and the nested Builder fills a single instance in place.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class QuestionSearchResultImpl implements QuestionSearchResult, SCRATCHMutableCopyable<QuestionSearchResult> {
	
	@Nonnull
	String question;

	@Nonnull
	String slug;

	QuestionSearchResultImpl() {
	}

	public QuestionSearchResultImpl(QuestionSearchResult model) {
		this();
		copyFrom(model);
	}

	@Nonnull
	public String getQuestion() {
		return this.question;
	}

	@Nonnull
	public String getSlug() {
		return this.slug;
	}

	public void setQuestion(@Nonnull String question) {
		this.question = question;
	}

	public void setSlug(@Nonnull String slug) {
		this.slug = slug;
	}

	/**
	 * Only the same concrete class can be equal, and each field is compared with a null-aware
	 * equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		QuestionSearchResult that = (QuestionSearchResult) o;
		if (this.getQuestion() != null ? !this.getQuestion().equals(that.getQuestion()) : that.getQuestion() != null)
			return false;
		if (this.getSlug() != null ? !this.getSlug().equals(that.getSlug()) : that.getSlug() != null)
			return false;
		return true;
	}

	/**
	 * Example: question "a" and slug "b" give 31 * 97 + 98 = 3105, using the string hashes 97 and
	 * 98.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (this.getQuestion() != null ? this.getQuestion().hashCode() : 0);
		result = 31 * result + (this.getSlug() != null ? this.getSlug().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder("QuestionSearchResult{");
		stringBuilder.append("question=" + this.question);
		stringBuilder.append(", slug=" + this.slug);
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	@Nonnull
	public QuestionSearchResultImpl newCopy() {
		return new QuestionSearchResultImpl(this);
	}

	/**
	 * Both values are copied by reference, which is enough because String is immutable; a null in
	 * the source is copied as null.
	 */
	public void copyFrom(@Nonnull QuestionSearchResult model) {
		this.question = model.getQuestion();
		this.slug = model.getSlug();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull QuestionSearchResult model) {
		return new Builder(model);
	}

	@Nonnull
	public QuestionSearchResultImpl applyDefaults() {
		return this;
	}

	/**
	 * Names both properties, matching the two Nonnull getters of the interface.
	 */
	@SCRATCHBuilderCheck(value = {"question", "slug"})
	public static class Builder {

		// build returns this same instance every time, so calls made after build change the object
		// already returned.
		private final QuestionSearchResultImpl instance;

		public Builder() {
			this.instance = new QuestionSearchResultImpl();
		}

		public Builder(@Nonnull QuestionSearchResult defaultProperties) {
			this.instance = new QuestionSearchResultImpl(defaultProperties);
		}
		
		public Builder question(@Nonnull String question) {
			instance.setQuestion(question);
			return this;
		}
		public Builder slug(@Nonnull String slug) {
			instance.setSlug(slug);
			return this;
		}

		@Nonnull
		public QuestionSearchResultImpl build() {
			return instance.applyDefaults();
		}
	}
}
