/*
 * A fixed threshold, so a version's third distinct start day triggers the action.
 */
package com.pelmera.core.rating;

public class AppRatingPropertyProviderImpl implements AppRatingPropertyProvider
{
    @Override
    public int registerCountForRatingAction()
    {
        return 3;
    }
}
