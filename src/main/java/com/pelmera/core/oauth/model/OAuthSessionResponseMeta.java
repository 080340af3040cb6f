/*
 * Lists the session response's two properties, sessionId and messages, each built from the
 * property name, the setter name and the value class. The constructor hands that fixed list to
 * SCRATCHBaseModelMeta with the wrapped object and its validation and mutability flags.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.model.Message;
import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class OAuthSessionResponseMeta extends SCRATCHBaseModelMeta<OAuthSessionResponseImpl> {
	public static final SCRATCHModelProperty<String> sessionId = new SCRATCHModelProperty<>("sessionId", "sessionId", "setSessionId", String.class);
	/**
	 * The List class is passed raw, as class literals carry no type arguments.
	 */
	public static final SCRATCHModelProperty<List<Message>> messages = new SCRATCHModelProperty<>("messages", "messages", "setMessages", java.util.List.class);
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(sessionId, messages));

	public OAuthSessionResponseMeta(final OAuthSessionResponseImpl object, boolean validationEnabled, boolean isMutable) {
		super(object, validationEnabled, isMutable, propertyFields);
	}
}
