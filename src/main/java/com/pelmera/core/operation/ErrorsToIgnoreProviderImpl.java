/*
 * Supplies a constant, fixed-size list holding one error code; each call builds a new list.
 */
package com.pelmera.core.operation;

import com.pelmera.core.api.ErrorsToIgnoreProvider;

import java.util.Arrays;
import java.util.List;

public class ErrorsToIgnoreProviderImpl implements ErrorsToIgnoreProvider {

	@Override
	public List<Integer> getList() {
		return Arrays.asList(1142);
	}
}
