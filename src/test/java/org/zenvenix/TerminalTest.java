/*
 * Swaps in a byte buffer for System.out and a byte stream for System.in, so tests can type input
 * and read back what was printed. The streams are put back after each test.
 */
package org.zenvenix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Captures System.out and feeds System.in for each test, as a user's terminal would.
 */
abstract class TerminalTest {

	/**
	 * The original streams are taken when the test instance is built, so restore() puts back what
	 * was there before.
	 */
	private final PrintStream out = System.out;
	private final InputStream in = System.in;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void capture() {
		// Autoflush makes each println reach the buffer at once, so printed() sees it.
		System.setOut(new PrintStream(printed, true));
	}

	@AfterEach
	void restore() {
		System.setOut(out);
		System.setIn(in);
	}

	/**
	 * Gives the reading calls that follow their input.
	 * 
	 * @param lines  - what the user types, line breaks included.
	 */
	void type(String lines) {
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
	}

	/**
	 * What was printed since the last call, and starts afresh.
	 */
	String printed() {
		// Clearing the buffer after reading means each assertion sees only what was printed since
		// the last check.
		String text = printed.toString();
		printed.reset();
		return text;
	}
	
}
