/*
 * Mutable holder for a session response with a session id and a list of messages. Setters and the
 * Builder store the given list as is. copyFrom, used by the copy constructor, newCopy and
 * Builder(copy), builds a new list with a MessageImpl copy of each message. equals and hashCode
 * use both fields, so changing either after the object is placed in a hash-based collection
 * changes its hash.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.model.Message;
import com.pelmera.core.model.MessageImpl;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("all")
public class OAuthSessionResponseImpl implements OAuthSessionResponse, SCRATCHMutableCopyable<OAuthSessionResponse> {
	String sessionId;
	List<Message> messages;

	public OAuthSessionResponseImpl(final OAuthSessionResponse copy) {
		this();
		copyFrom(copy);
	}
	
	public OAuthSessionResponseImpl() {
	}

	public String sessionId() {
		return this.sessionId;
	}

	public List<Message> messages() {
		return this.messages;
	}

	public void setSessionId(final String sessionId) {
		this.sessionId = sessionId;
	}

	public void setMessages(final List<Message> messages) {
		this.messages = messages;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		// After the class check the cast cannot fail. Messages are then compared with List.equals,
		// which checks elements in order.
		final OAuthSessionResponse that = (OAuthSessionResponse) o;

		if (sessionId() != null ? !sessionId().equals(that.sessionId()) : that.sessionId() != null) {
			return false;
		}
		if (messages() != null ? !messages().equals(that.messages()) : that.messages() != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Same fold and field order as equals: 31 times the running value plus each field hash,
		// with null counting as 0.
		result = 31 * result + (sessionId() != null ? sessionId().hashCode() : 0);
		result = 31 * result + (messages() != null ? messages().hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		return "OAuthSessionResponse{" +
			"sessionId=" + sessionId +
			", messages=" + messages +
			'}';
	}

	@Nonnull
	public OAuthSessionResponse validateNonnull() {
		List<String> nullNonnullFields = new ArrayList<>();
	if (!nullNonnullFields.isEmpty()) {
			throw new IllegalStateException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
		}

		return this;
	}

	@Override
	@Nonnull
	public OAuthSessionResponseImpl newCopy() {
		return new OAuthSessionResponseImpl(this);
	}

	/**
	 * Private overload of the messages() getter, told apart by its parameter. Null in gives null
	 * out. Each entry is copied through MessageImpl's copy constructor while null entries stay
	 * null, so the new list shares no Message objects with the source.
	 */
	private List<Message> messages(final List<Message> messages_) {
		if (messages_ == null) {
			return null;
		}
	
		final List<Message> messages = new ArrayList<Message>();
		for (final Message messages_item : messages_) {
			messages.add(messages_item == null ? null : new MessageImpl(messages_item));
		}
	
		return messages;
	}

	@Override
	public void copyFrom(@Nonnull final OAuthSessionResponse copy) {
		this.sessionId = copy.sessionId();
		// Goes through the private overload, so a later change to the source's messages does not
		// reach this copy.
		this.messages = this.messages(copy.messages());
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull final OAuthSessionResponse copy) {
		return new Builder(copy);
	}

	public OAuthSessionResponseImpl applyDefaults() {
		return this;
	}

	public static class Builder {
		private final OAuthSessionResponseImpl instance;

		public Builder() {
			this.instance = new OAuthSessionResponseImpl();
		}

		public Builder(@Nonnull final OAuthSessionResponse copy) {
			this.instance = new OAuthSessionResponseImpl(copy);
		}

		public Builder sessionId(final String sessionId) {
			instance.setSessionId(sessionId);
			return this;
		}

		/**
		 * Stores the caller's list without copying, unlike Builder(copy).
		 */
		public Builder messages(final List<Message> messages) {
			instance.setMessages(messages);
			return this;
		}

		@Nonnull
		public OAuthSessionResponseImpl build() {
			return this.instance.applyDefaults();
		}
	}
}
