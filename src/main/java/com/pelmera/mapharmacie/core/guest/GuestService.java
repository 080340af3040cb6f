/*
 * Contract for requesting guest assistant cards, which are delivered through a callback.
 */
package com.pelmera.mapharmacie.core.guest;

public interface GuestService {

    void getGuestMessages(BaseGuestService.GuestMessageCallback callback);

}
