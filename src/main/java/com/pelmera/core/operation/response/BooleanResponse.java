/*
 * A base response whose result is typed as a Boolean.
 */
package com.pelmera.core.operation.response;

public class BooleanResponse extends FPPSBaseResponse<Boolean>
{
}
