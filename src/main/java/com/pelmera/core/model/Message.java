/*
 * Extends the code-and-message view with a severity level and an integer reference.
 */
package com.pelmera.core.model;

import com.pelmera.core.CommonEnums;

public interface Message extends BaseMessage {

    CommonEnums.Severity severity();
    int reference();

}
