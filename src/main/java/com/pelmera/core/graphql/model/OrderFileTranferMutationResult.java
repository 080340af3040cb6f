/*
 * Read-only view of a mutation result, with a nullable Boolean result and a nullable transaction
 * id.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface OrderFileTranferMutationResult extends Serializable {

    /** @return result */
    @Nullable
    Boolean getResult();
    /** @return transactionId */
    @Nullable
    Integer getTransactionId();

}
