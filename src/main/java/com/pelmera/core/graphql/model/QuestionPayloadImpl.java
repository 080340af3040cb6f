/*
 * Mutable implementation of QuestionPayload that holds validation messages, a resulting Question
 * and a success flag. Mappers and the nested Builder fill it through the package-private
 * constructor and the setters. The copy constructor, newCopy and builder(model) all go through
 * copyFrom, which makes new copies of the messages and the result instead of sharing them. equals
 * and hashCode use all three values.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QuestionPayloadImpl implements QuestionPayload, SCRATCHMutableCopyable<QuestionPayload> {
	
	@Nullable
	List<ValidationMessage> messages;

	@Nullable
	Question result;

	@Nonnull
	Boolean successful;

	/**
	 * Package-private, so only same-package code such as the mappers and Builder can create an
	 * empty instance; successful stays null until it is set.
	 */
	QuestionPayloadImpl() {
	}

	public QuestionPayloadImpl(QuestionPayload model) {
		this();
		copyFrom(model);
	}

	@Nullable
	public List<ValidationMessage> getMessages() {
		return this.messages;
	}

	@Nullable
	public Question getResult() {
		return this.result;
	}

	@Nonnull
	public Boolean getSuccessful() {
		return this.successful;
	}

	public void setMessages(@Nullable List<ValidationMessage> messages) {
		this.messages = messages;
	}

	public void setResult(@Nullable Question result) {
		this.result = result;
	}

	public void setSuccessful(@Nonnull Boolean successful) {
		this.successful = successful;
	}

	/**
	 * The getClass comparison makes an instance unequal to any other QuestionPayload
	 * implementation or subclass, even when the values match; two nulls count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		QuestionPayload that = (QuestionPayload) o;
		if (this.getMessages() != null ? !this.getMessages().equals(that.getMessages()) : that.getMessages() != null)
			return false;
		if (this.getResult() != null ? !this.getResult().equals(that.getResult()) : that.getResult() != null)
			return false;
		if (this.getSuccessful() != null ? !this.getSuccessful().equals(that.getSuccessful()) : that.getSuccessful() != null)
			return false;
		return true;
	}

	/**
	 * Combines the three hashes with factor 31, counting a null as 0. With only successful set to
	 * true, the steps give 0, then 0, then 1231, which is Boolean.TRUE's hash.
	 */
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (this.getMessages() != null ? this.getMessages().hashCode() : 0);
		result = 31 * result + (this.getResult() != null ? this.getResult().hashCode() : 0);
		result = 31 * result + (this.getSuccessful() != null ? this.getSuccessful().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder("QuestionPayload{");
		stringBuilder.append("messages=" + this.messages);
		stringBuilder.append(", result=" + this.result);
		stringBuilder.append(", successful=" + this.successful);
		stringBuilder.append("}");
		return stringBuilder.toString();
	}

	@Nonnull
	public QuestionPayloadImpl newCopy() {
		return new QuestionPayloadImpl(this);
	}

	/**
	 * Wraps each message in a new ValidationMessageImpl and keeps null elements as null, so later
	 * edits to the source list do not reach this payload.
	 */
	@Nullable
	private List<ValidationMessage> deepCopyMessages(@Nullable List<ValidationMessage> messages) {
		if (messages == null) {
			return null;
		}
		List<ValidationMessage> newList = new ArrayList<ValidationMessage>();
		for(ValidationMessage message: messages) {
			newList.add(message == null ? null : new ValidationMessageImpl(message));
		}
		return newList;
	}

	/**
	 * result gets a new QuestionImpl built from the source. successful is shared, which is enough
	 * because Boolean is immutable.
	 */
	public void copyFrom(@Nonnull QuestionPayload model) {
		this.messages = this.deepCopyMessages(model.getMessages());
		this.result = model.getResult() == null ? null : new QuestionImpl(model.getResult());
		this.successful = model.getSuccessful();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull QuestionPayload model) {
		return new Builder(model);
	}

	@Nonnull
	public QuestionPayloadImpl applyDefaults() {
		return this;
	}

	/**
	 * The check names successful, the one property the interface marks Nonnull.
	 */
	@SCRATCHBuilderCheck(value = {"successful"})
	public static class Builder {

		// There is one instance per builder. build returns this same object every time, so setter
		// calls made after build change objects already handed out.
		private final QuestionPayloadImpl instance;

		public Builder() {
			this.instance = new QuestionPayloadImpl();
		}

		public Builder(@Nonnull QuestionPayload defaultProperties) {
			this.instance = new QuestionPayloadImpl(defaultProperties);
		}
		
		public Builder messages(@Nullable List<ValidationMessage> messages) {
			instance.setMessages(messages);
			return this;
		}
		public Builder result(@Nullable Question result) {
			instance.setResult(result);
			return this;
		}
		public Builder successful(@Nonnull Boolean successful) {
			instance.setSuccessful(successful);
			return this;
		}

		@Nonnull
		public QuestionPayloadImpl build() {
			return instance.applyDefaults();
		}
	}
}
