/*
 * Supplies the number of distinct start days that triggers a rating action.
 */
package com.pelmera.core.rating;

public interface AppRatingPropertyProvider
{
    int registerCountForRatingAction();
}
