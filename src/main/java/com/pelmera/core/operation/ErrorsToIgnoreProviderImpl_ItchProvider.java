/*
 * Dependency provider that creates a new ErrorsToIgnoreProviderImpl on every get() call, so no
 * instance is shared between callers.
 */
package com.pelmera.core.operation;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

@SuppressWarnings("unused")
public final class ErrorsToIgnoreProviderImpl_ItchProvider extends ItchNewInstanceProvider<ErrorsToIgnoreProviderImpl> {

	@Override
	public ErrorsToIgnoreProviderImpl get() {
		return new ErrorsToIgnoreProviderImpl();
	}
}
