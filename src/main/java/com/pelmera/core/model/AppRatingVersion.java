/*
 * Read-only view of an app version string and the rating dates registered for it.
 */
package com.pelmera.core.model;

import java.util.List;

public interface AppRatingVersion  {

    String getVersion() ;

    List<AppRatingDate> getRegisterDates() ;
}
