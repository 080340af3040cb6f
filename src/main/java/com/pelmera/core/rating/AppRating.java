/*
 * Contract for deciding when the user should be prompted to rate the app and whether a given
 * rating calls for feedback.
 */
package com.pelmera.core.rating;

import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.util.Date;

public interface AppRating
{
    SCRATCHObservable<AppRatingAction> getObservable();

    void registerAppStart(String appVersion, Date date);

    boolean shouldProvideFeedback(int rating);
}
