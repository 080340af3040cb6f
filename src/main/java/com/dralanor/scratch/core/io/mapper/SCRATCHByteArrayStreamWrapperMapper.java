/*
 * Maps an HTTP response to a stream wrapper by copying the whole body into a byte array;
 * try-with-resources closes the body stream. Each createInputStream call then gives a fresh stream
 * over the same bytes.
 */
package com.dralanor.scratch.core.io.mapper;

import com.dralanor.scratch.core.SCRATCHObjectMappingException;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.io.SCRATCHStreamWrapper;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the whole response body into memory, so it can be read again after the response is gone.
 */
public class SCRATCHByteArrayStreamWrapperMapper implements SCRATCHHttpResponseMapper<SCRATCHStreamWrapper> {

    @Override
    public SCRATCHStreamWrapper mapObject(SCRATCHHttpResponse httpResponse) {
        final byte[] bytes;
        try (InputStream body = httpResponse.getBodyData()) {
            // A null body becomes an empty array, so the wrapper's streams read zero bytes instead
            // of failing.
            bytes = body == null ? new byte[0] : IOUtils.toByteArray(body);
        } catch (IOException e) {
            throw new SCRATCHObjectMappingException("Could not read the response body", e);
        }

        return new SCRATCHStreamWrapper() {
            @Override
            public InputStream createInputStream() {
                return new ByteArrayInputStream(bytes);
            }
        };
    }
}
