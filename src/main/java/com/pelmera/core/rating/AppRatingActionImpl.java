/*
 * Holds the update flag given at construction; nothing here changes it afterwards.
 */
package com.pelmera.core.rating;

public class AppRatingActionImpl implements AppRatingAction
{
    private boolean isUpdate;

    public AppRatingActionImpl(boolean isUpdate)
    {
        this.isUpdate = isUpdate;
    }

    @Override
    public boolean isUpdate()
    {
        return isUpdate;
    }
}
