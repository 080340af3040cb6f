/*
 * Describes the address model's seven properties for the model-meta base class. Each constant is a
 * SCRATCHModelProperty built from a property name, a setter name and the value class.
 * propertyFields gathers them into one fixed list, which the constructor hands to
 * SCRATCHBaseModelMeta along with the wrapped OAuthAddressImpl and its validation and mutability
 * flags.
 */
package com.pelmera.core.oauth.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class OAuthAddressMeta extends SCRATCHBaseModelMeta<OAuthAddressImpl> {
	public static final SCRATCHModelProperty<String> civicNumber = new SCRATCHModelProperty<>("civicNumber", "civicNumber", "setCivicNumber", String.class);
	public static final SCRATCHModelProperty<String> street = new SCRATCHModelProperty<>("street", "street", "setStreet", String.class);
	public static final SCRATCHModelProperty<String> city = new SCRATCHModelProperty<>("city", "city", "setCity", String.class);
	public static final SCRATCHModelProperty<String> zipCode = new SCRATCHModelProperty<>("zipCode", "zipCode", "setZipCode", String.class);
	public static final SCRATCHModelProperty<String> provinceCode = new SCRATCHModelProperty<>("provinceCode", "provinceCode", "setProvinceCode", String.class);
	public static final SCRATCHModelProperty<String> apartment = new SCRATCHModelProperty<>("apartment", "apartment", "setApartment", String.class);
	/**
	 * Map.class is passed raw, since a class literal cannot carry the String-to-String type
	 * arguments.
	 */
	public static final SCRATCHModelProperty<Map<String, String>> provinceOptions = new SCRATCHModelProperty<>("provinceOptions", "provinceOptions", "setProvinceOptions", Map.class);
	/**
	 * Wrapped as unmodifiable, so the property set and its order cannot change after class
	 * loading.
	 */
	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(civicNumber, street, city, zipCode, provinceCode, apartment, provinceOptions));

	public OAuthAddressMeta(final OAuthAddressImpl object, boolean validationEnabled, boolean isMutable) {
		super(object, validationEnabled, isMutable, propertyFields);
	}
}
