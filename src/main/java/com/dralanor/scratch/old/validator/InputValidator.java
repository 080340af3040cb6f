/*
 * Contract for a yes-or-no check on a string input.
 */
package com.dralanor.scratch.old.validator;

public interface InputValidator {
    boolean isValid(String input);
}
