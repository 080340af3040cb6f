/*
 * Lists the two language-response properties, Language and Description, for the model-meta base
 * class. Each is built from the property name, the setter name and the value class. The
 * constructor passes that fixed list to SCRATCHBaseModelMeta with the wrapped object and its
 * validation and mutability flags.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.CommonEnums;
import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class OAuthLanguageResponseMeta extends SCRATCHBaseModelMeta<OAuthLanguageResponseImpl> {
	public static final SCRATCHModelProperty<CommonEnums.Language> Language = new SCRATCHModelProperty<>("Language", "Language", "setLanguage", CommonEnums.Language.class);
	public static final SCRATCHModelProperty<String> Description = new SCRATCHModelProperty<>("Description", "Description", "setDescription", String.class);
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(Language, Description));

	public OAuthLanguageResponseMeta(final OAuthLanguageResponseImpl object, boolean validationEnabled, boolean isMutable) {
		super(object, validationEnabled, isMutable, propertyFields);
	}
}
