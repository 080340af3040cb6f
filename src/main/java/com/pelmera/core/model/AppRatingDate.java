/*
 * Read-only view of an app rating entry that holds one date.
 */
package com.pelmera.core.model;

import java.util.Date;

public interface AppRatingDate  {

    Date getDate() ;
}
