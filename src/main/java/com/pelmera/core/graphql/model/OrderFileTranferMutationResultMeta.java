/*
 * Describes the two properties of OrderFileTranferMutationResultImpl to the SCRATCH model meta
 * base class. Each property pairs a key with getter and setter names given as strings, and those
 * strings must match the Impl's method names. propertyFields lists both properties in declaration
 * order and is passed to the base constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"Guava", "rawtypes"})
public class OrderFileTranferMutationResultMeta extends SCRATCHBaseModelMeta<OrderFileTranferMutationResultImpl> {
    public final static SCRATCHModelProperty<Boolean> result = new SCRATCHModelProperty<Boolean>("result", "getResult", "setResult", Boolean.class);
    public final static SCRATCHModelProperty<Integer> transactionId = new SCRATCHModelProperty<Integer>("transactionId", "getTransactionId", "setTransactionId", Integer.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        result,
        transactionId
    ));

    public OrderFileTranferMutationResultMeta(final OrderFileTranferMutationResultImpl immutable, final boolean readOnly, final boolean partialValidation) {
        super(immutable, readOnly, partialValidation, propertyFields);
    }
}
