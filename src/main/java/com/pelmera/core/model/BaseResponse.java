/*
 * Read-only view of a response whose only content is a list of Message items.
 */
package com.pelmera.core.model;

import java.util.List;

public interface BaseResponse {
    List<Message> messages();
}
