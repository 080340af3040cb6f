/*
 * Static front for string localization; a LocalizableString must be set through
 * setLocalizableString before any localize call, or that call throws a NullPointerException.
 */
package com.pelmera.core.util;

public class Localizable {
	private static LocalizableString LOCALIZABLE_STRING;

	public static final String SUFFIX_ZERO = "_zero";
	public static final String SUFFIX_ONE = "_one";
	public static final String SUFFIX_OTHER = "_many";

	public static void setLocalizableString(LocalizableString localizableString) {
		LOCALIZABLE_STRING = localizableString;
	}

	public static String localize(String key) {
		return LOCALIZABLE_STRING.localize(key);
	}

	/**
	 * Picks the plural key by suffix; e.g. key "item" with count 3 looks up "item_many", and a
	 * negative count also gets "_many".
	 */
	public static String localize(String key, int count) {
		String suffix;
		if (count == 0) {
			suffix = SUFFIX_ZERO;
		} else if (count == 1) {
			suffix = SUFFIX_ONE;
		} else {
			suffix = SUFFIX_OTHER;
		}

		return LOCALIZABLE_STRING.localize(key + suffix);
	}
}
