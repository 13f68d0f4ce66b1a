package com.belnebex.pipfreame.pipcamera.activity;

/**
 * Checked exception, so callers of methods that throw it must catch or declare it.
 */
public class second_ZeroChildException extends Exception {
	// Parameterless Constructor
	public second_ZeroChildException() {
	}

	// Constructor that accepts a message
	public second_ZeroChildException(String message) {
		super(message);
	}

	private static final long serialVersionUID = 1L;
}
