/*
 * Keeps login data in a SCRATCHEncryptedStorage under fixed string keys. The PIN key is suffixed
 * with the current username, so each username has its own PIN. Every PIN read or write first looks
 * up the stored username.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;

public final class CredentialStorageImpl implements CredentialStorage {

    private static final String USERNAME_KEY = "MaPharmacie.CredentialStorage.username";
    private static final String PASSWORD_KEY = "MaPharmacie.CredentialStorage.password";
    /**
     * Prefix only; the full key is this prefix plus the username.
     */
    private static final String PIN_KEY = "MaPharmacie.CredentialStorage.PIN.";
    private static final String GUEST_KEY = "MaPharmacie.CredentialStorage.guest.key";
    /**
     * Value written under GUEST_KEY to mark a guest; any other value, including the empty string
     * written by setGuest(false), reads as not guest.
     */
    private static final String GUEST_FLAG = "MaPharmacie.CredentialStorage.guest.flag";

    private final SCRATCHEncryptedStorage storage;

    public CredentialStorageImpl(SCRATCHEncryptedStorage storage) {
        this.storage = storage;
    }

    @Override
    public void setCredential(String username, String password) {
        storage.putString(USERNAME_KEY, username);
        storage.putString(PASSWORD_KEY, password);
    }

    @Override
    public void clear() {
        // Must run before the username is removed: the PIN key is built from the username, and
        // without one resetPIN writes nothing.
        resetPIN();
        storage.remove(USERNAME_KEY);
        storage.remove(PASSWORD_KEY);
        storage.remove(GUEST_KEY);
    }

    @Override
    public String getPassword() {
        return storage.getString(PASSWORD_KEY);
    }

    @Override
    public String getUsername() {
        return storage.getString(USERNAME_KEY);
    }

    @Override
    public String getPIN() {
        String username = getUsername();
        // With no stored username this returns an empty string, so hasPIN is false.
        return SCRATCHStringUtils.isNotEmpty(username) ? storage.getString(PIN_KEY + username) : "";
    }

    @Override
    public boolean hasPIN() {
        return SCRATCHStringUtils.isNotEmpty(getPIN());
    }

    @Override
    public void resetPIN() {
        // Overwrites the PIN with an empty string instead of removing the key.
        setPIN("");
    }

    @Override
    public void setPIN(String pin) {
        String username = getUsername();
        if (SCRATCHStringUtils.isNotEmpty(username)) {
            storage.putString(PIN_KEY + username, pin);
        }
    }

    @Override
    public void setPassword(String password) {
        storage.putString(PASSWORD_KEY, password);
    }

    @Override
    public void setUsername(String username) {
        // The PIN is stored per username, so it is moved to the new username's key.
        String pin = null;
        // Example: PIN 1234 stored under alice moves to bob, and the old key is removed first. If
        // the new username is empty, setPIN skips the write and the PIN is lost.
        if (SCRATCHStringUtils.isNotEmpty(getUsername())) {
            pin = getPIN();
            storage.remove(PIN_KEY + getUsername());
        }

        // The username must be written before setPIN, because setPIN builds its key from the
        // stored username.
        storage.putString(USERNAME_KEY, username);

        if (pin != null) {
            setPIN(pin);
        }
    }

    @Override
    public void setGuest(boolean isGuest) {
        storage.putString(GUEST_KEY, isGuest ? GUEST_FLAG : "");
    }

    @Override
    public boolean isGuest() {
        String guestFlag = storage.getString(GUEST_KEY);
        return guestFlag != null && guestFlag.equals(GUEST_FLAG);
    }

}
