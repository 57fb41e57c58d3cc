/*
 * Unchecked exception that Console raises when a read without echo needs a system console and
 * there is none, so callers may catch it without declaring it.
 */
package org.zenvenix.exceptions;

/**
 * Thrown when the system gives no console to read from, e.g. when
 * {@link org.zenvenix.Console#readPassword(String, boolean, int, int)} runs
 * with redirected input and the password cannot be read without echo.
 */
public class ConsoleNotSupportedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Create the exception with its message.
	 * 
	 * @param message  - what is not supported.
	 */
	public ConsoleNotSupportedException(String message) {
		super(message);
	}
	
}
