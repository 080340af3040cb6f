/*
 * Event sent to rating observers, carrying a single update flag.
 */
package com.pelmera.core.rating;

public interface AppRatingAction
{
    boolean isUpdate();
}
