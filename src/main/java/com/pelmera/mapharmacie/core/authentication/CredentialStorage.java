/*
 * Contract for keeping the username, password, PIN and guest flag; setCredential stores username
 * and password together, and clear wipes the stored data.
 */
package com.pelmera.mapharmacie.core.authentication;

public interface CredentialStorage {
    String getUsername();
    void setUsername(String username);
    String getPassword();
    void setPassword(String password);
    void setCredential(String username, String password);
    String getPIN();
    void setPIN(String pin);
    void resetPIN();
    boolean hasPIN();
    void setGuest(boolean isGuest);
    boolean isGuest();
    void clear();
}
