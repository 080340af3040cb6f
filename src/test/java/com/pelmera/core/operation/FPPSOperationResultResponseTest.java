/*
 * Tests that wrapping a mapped FPPS response turns its Messages into operation errors. An entry
 * with Severity 0 becomes an error with its Code and Message. A Severity 1 entry, or a reply with
 * no Messages, leaves the result without errors. MAPPER reads the JSON into a plain base response,
 * and resultOf wraps that response in the operation result.
 */
package com.pelmera.core.operation;

import com.pelmera.core.operation.mapper.FPPSBaseResponseMapper;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.java.SCRATCHMockConfiguratorJava;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An FPPS reply with HTTP 200 still fails when its Messages hold an Error.
 */
public class FPPSOperationResultResponseTest {

    /**
     * The base mapper asks createResponseObject for the instance it maps into; here that is a
     * plain base response.
     */
    private static final FPPSBaseResponseMapper<FPPSBaseResponse<Boolean>> MAPPER = new FPPSBaseResponseMapper<FPPSBaseResponse<Boolean>>() {
        @Override
        protected FPPSBaseResponse<Boolean> createResponseObject() {
            return new FPPSBaseResponse<>();
        }
    };

    @BeforeClass
    public static void configureScratch() {
        SCRATCHConfiguration.configure(new SCRATCHMockConfiguratorJava());
    }

    @Test
    public void errorMessagesBecomeTheOperationErrors() {
        // The Severity 0 message becomes the error and the Severity 1 message is dropped, giving
        // one error with code 1142.
        FPPSOperationResultResponse<FPPSBaseResponse<Boolean>> result = resultOf("{\"Result\":false,\"Messages\":["
                + "{\"Code\":1142,\"Message\":\"Patient not found\",\"Severity\":0,\"ReferenceId\":7},"
                + "{\"Code\":2001,\"Message\":\"Data may be late\",\"Severity\":1,\"ReferenceId\":8}]}");

        assertTrue(result.hasErrors());
        List<SCRATCHOperationError> errors = result.getErrors();
        assertEquals(1, errors.size());
        assertEquals(1142, errors.get(0).getCode());
        assertEquals("Patient not found", errors.get(0).getMessage());
    }

    @Test
    public void warningsOrNoMessagesLeaveTheResponseSuccessful() {
        assertFalse(resultOf("{\"Messages\":[{\"Code\":2001,\"Message\":\"w\",\"Severity\":1,\"ReferenceId\":0}]}").hasErrors());
        // Neither a warning alone nor a reply without Messages produces errors.
        assertFalse(resultOf("{\"Result\":true}").hasErrors());
    }

    private static FPPSOperationResultResponse<FPPSBaseResponse<Boolean>> resultOf(String json) {
        return new FPPSOperationResultResponse<>(MAPPER.mapObject(new MinimalJsonParser().parse(json)));
    }
}
