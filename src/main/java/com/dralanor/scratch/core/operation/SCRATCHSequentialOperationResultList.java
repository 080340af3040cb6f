package com.dralanor.scratch.core.operation;

import java.util.List;

/**
 * Sequential operation whose result is a list of items of the given class.
 */
public class SCRATCHSequentialOperationResultList<T> extends SCRATCHSequentialOperation<List<T>> {

    private final Class<T> itemClass;

    @SuppressWarnings("unchecked")
    public SCRATCHSequentialOperationResultList(Class<T> itemClass, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super((Class<List<T>>) (Class<?>) List.class, operationQueue, dispatchQueue);
        this.itemClass = itemClass;
    }

    /**
     * Beside the list itself, every non-null item must be of the item class.
     */
    @Override
    protected SCRATCHOperationError validateSuccessfullValueExpectedType(Object successfulResult) {
        SCRATCHOperationError error = super.validateSuccessfullValueExpectedType(successfulResult);
        if (error == null && successfulResult != null) {
            for (Object item : (List<?>) successfulResult) {
                if (item != null && !itemClass.isInstance(item)) {
                    return new SCRATCHError(0, String.format("List item of class %s is not a %s", item.getClass().getCanonicalName(), itemClass.getCanonicalName()));
                }
            }
        }
        return error;
    }
}
