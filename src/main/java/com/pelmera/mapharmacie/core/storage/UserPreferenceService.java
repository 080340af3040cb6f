/*
 * Keeps the app language and a hidden-pharmacy list per user in one dictionary storage. Each
 * setter reads the whole dictionary, changes one key and writes the whole dictionary back. Getters
 * read it and return null when it is empty or the key is absent. getPreferences turns a null read
 * into a new empty map, so callers never handle null.
 */
package com.pelmera.mapharmacie.core.storage;

import com.pelmera.core.CommonEnums;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPreferenceService {

    public static final String PREF_LANGUAGE = "pelmera-mapharmacie.language";
    /**
     * The %s is filled with the user id, e.g. user "42" gives
     * "pelmera-mapharmacie.42.hiddenPharmacies".
     */
    public static final String PREF_HIDDEN_PHARMACIES = "pelmera-mapharmacie.%s.hiddenPharmacies";

    private final SCRATCHDictionaryStorage storage;

    public UserPreferenceService(SCRATCHDictionaryStorage storage) {
        this.storage = storage;
    }

    public void setHiddenPharmacies(String userId, List<String> pharmacies) {
        // A null or empty user id stores nothing, so no key is formed without an id.
        if (SCRATCHStringUtils.isNotEmpty(userId)) {
            String key = String.format(PREF_HIDDEN_PHARMACIES, userId);
            Map<String, Object> preferences = getPreferences();
            preferences.put(key, pharmacies);
            storage.writeToStorage(preferences);
        }
    }

    public List<String> getHiddenPharmacies(String userId) {
        Map<String, Object> preferences = getPreferences();

        // An empty dictionary returns null at once, the same result as a missing key.
        if (preferences.isEmpty()) {
            return null;
        }

        String key = String.format(PREF_HIDDEN_PHARMACIES, userId);
        //noinspection unchecked
        Collection<String> pharmacies = (Collection<String>) preferences.get(key);

        // The stored collection is copied into a new ArrayList, so changing the returned list does
        // not change the map that was read.
        return pharmacies != null ? new ArrayList<>(pharmacies) : null;
    }

    public void setPrefLanguage(CommonEnums.Language language) {
        Map<String, Object> preferences = getPreferences();
        // The language is stored as its ISO 639 code string and turned back into an enum by
        // getPrefLanguage.
        preferences.put(PREF_LANGUAGE, CommonEnums.Language.toIso639(language));
        storage.writeToStorage(preferences);
    }

    public CommonEnums.Language getPrefLanguage() {
        Map<String, Object> preferences = getPreferences();

        if (preferences.isEmpty()) {
            return null;
        }

        return CommonEnums.Language.fromIso639(
                (String) preferences.get(PREF_LANGUAGE)
        );
    }

    private Map<String, Object> getPreferences() {
        Map<String, Object> preferences = storage.readFromStorage();
        if (preferences == null) {
            preferences = new HashMap<>();
        }
        return preferences;
    }

}
