package com.pelmera.core.operation.response;

import com.pelmera.core.model.Message;
import com.pelmera.core.util.MessageUtils;
import com.pelmera.core.utils.PPSMessageUtils;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.List;

/**
 * An FPPS reply: its result and the Messages the server sent with it. Messages of Error severity
 * make the operation fail (see FPPSOperationResultResponse).
 */
public class FPPSBaseResponse<T> {

    private T result;
    /**
     * Starts empty rather than null, so hasError and getErrors work when no messages were set;
     * setMessages can still store null.
     */
    private List<Message> messages = new ArrayList<>();

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public boolean hasError() {
        return MessageUtils.hasError(messages);
    }

    /**
     * The Error messages as operation errors; null when messages is null.
     */
    public List<SCRATCHOperationError> getErrors() {
        return PPSMessageUtils.getErrors(messages);
    }
}
