/*
 * Drives Console against captured output and typed input. The first group checks each job's exact
 * text and colour codes. The second checks the rules those jobs rest on: how ask matches answers,
 * the order in which read trims, cases and cuts, and that the time forms restore the nap. Each
 * test reads printed() after the calls it checks, so earlier output never leaks into an assertion.
 */
package org.zenvenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.zenvenix.exceptions.ConsoleNotSupportedException;

class ConsoleTest extends TerminalTest {

	private static final String RESET = "\u001B[0m";

	/**
	 * A nap of 1 keeps the tests quick while animation still runs the character-by-character path.
	 */
	private final Console console = new Console().setTime(1).setAnimation(true);

	/* ----- ONE TEST A JOB ----- */

	@Test
	void printsTextAndCharactersWithTheNap() {
		console.print("hello", true);
		console.print("bye", false, 2);
		console.printCharacters('-', 3, true);
		// A null text prints nothing, not even the line break, so the output is "hello\n" + "bye"
		// + "---\n".
		console.print(null, true);
		assertEquals("hello\nbye---\n", printed());
	}

	@Test
	void printsArraysAndNumberedLists() {
		console.printArray(new String[] {"a", "b"}, true, true);
		// Each item is followed by a blank line, and one more newline closes the array.
		assertEquals("a\n\nb\n\n\n", printed());
		console.printList(new String[] {"apple", "pear"}, "- ", true, true);
		assertEquals("- [1] apple\n- [2] pear\n\n", printed());
	}

	@Test
	void printsColouredMessages() {
		console.printError("e", true);
		console.printInformation("i", false);
		console.printSuccess("s", false);
		console.printWarning("w", false);
		// Each colour is reset after its text; with the flag set, the newline comes before the
		// reset, as in "e\n".
		assertEquals("\u001B[0;31me\n" + RESET + "\u001B[0;34mi" + RESET
				+ "\u001B[0;32ms" + RESET + "\u001B[0;33mw" + RESET, printed());
	}

	@Test
	void printsExceptionsInRed() {
		Exception exception = new IllegalStateException("boom");
		// Without the nap: a stack trace is thousands of characters long.
		console.setAnimation(false);
		console.printExceptionMessage(exception, true);
		assertEquals("\u001B[0;31mboom\n" + RESET, printed());
		console.printExceptionStackTrace(exception, false);
		String trace = printed();
		assertTrue(trace.startsWith("\u001B[0;31mjava.lang.IllegalStateException: boom"), trace);
		assertTrue(trace.contains("\tat org.zenvenix.ConsoleTest.printsExceptionsInRed"), trace);
		assertTrue(trace.endsWith(RESET), trace);
	}

	@Test
	void asksQuestions() {
		type("y\n");
		// Lowercase "y" matches "Y" in the default options, and the result is the 1-based index of
		// the match.
		assertEquals(1, console.ask("Save", false));
		assertEquals("Save? [Y,N] ", printed());
		type("B\n");
		assertEquals(2, console.ask("Pick", new String[] {"a", "B", "c"}, true, false));
		assertEquals("Pick? [a,B,c] ", printed());
		type("n\n");
		assertEquals(2, console.printQuestion("Continue", false));
		console.print("after", false);
		// The question is printed in cyan and reset before "after", with no newline in between.
		assertEquals("\u001B[0;36mContinue? [Y,N] " + RESET + "after", printed());
	}

	@Test
	void readsALineTrimmedCasedAndLimited() {
		type("  Hello World  \n");
		// Trimmed to "Hello World", 1 turns it to upper case and 3 keeps the first three
		// characters, giving "HEL".
		assertEquals("HEL", console.read("Name: ", true, 1, 3));
		assertEquals("Name: ", printed());
		// Lines typed ahead wait for the later calls.
		type("Y\nnext\n\n");
		assertEquals(1, console.ask("Save", false));
		assertEquals("next", console.read("", false));
		console.pressEnter(false, false);
	}

	@Test
	void readPasswordNeedsATerminal() {
		ConsoleNotSupportedException exception = assertThrows(ConsoleNotSupportedException.class,
				() -> console.readPassword("Password: ", true));
		assertEquals("The system doesn't support console.", exception.getMessage());
	}

	@Test
	void clearsAndWaitsForEnter() {
		console.clear();
		assertEquals("\n".repeat(console.getLine()), printed());
		console.setLine(3).clear();
		assertEquals("\n\n\n", printed());
		type("anything\n");
		console.pressEnter(true, true);
		assertEquals("\nPress enter to continue!...\n", printed());
	}

	/* ----- RULES THE JOBS REST ON ----- */

	@Test
	void askRejectsAnEmptyOptionsArray() {
		// An empty options array is refused before any prompt is printed.
		NullPointerException exception = assertThrows(NullPointerException.class,
				() -> console.ask("Pick", new String[0], false, false));
		assertEquals("The options array is empty.", exception.getMessage());
	}

	@Test
	void askWithoutRepeatGivesMinusOneAndWithRepeatAsksAgain() {
		type(" Y\n");
		// The leading space is not trimmed, so " Y" matches nothing and, without repeat, gives -1.
		assertEquals(-1, console.ask("Save", false));
		type("maybe\nN\n");
		assertEquals(2, console.ask("Save", true));
		// One prompt comes from the first call and two from the second, since "maybe" makes it ask
		// again before "N" gives 2.
		assertEquals("Save? [Y,N] ".repeat(3), printed());
	}

	@Test
	void askCaseSensitiveMissesTheOtherCase() {
		type("A\n");
		assertEquals(-1, console.ask("Pick", new String[] {"a", "b"}, true, false));
	}

	@Test
	void readTrimsThenCasesThenLimits() {
		type("  MiXed  \n");
		// Case -1 turns the text to lower case and the last argument cuts it; a limit of 0 leaves
		// the length unchanged.
		assertEquals("  MiXed  ", console.read("", false));
		type("  MiXed  \n");
		assertEquals("mi", console.read("", true, -1, 2));
		type("  MiXed  \n");
		assertEquals("MiXed", console.read("", true, 0, 10));
		type("  MiXed  \n");
		assertEquals("  mixed  ", console.read("", false, -1, 0));
	}

	@Test
	void timeFormsGiveTheNapBack() {
		console.print("a", false, 5);
		console.printArray(new String[] {"b"}, false, false, 5);
		console.printList(new String[] {"c"}, null, false, false, 5);
		console.printList(null, null, false, false, 5);
		// Each form given a time of 5 sets the nap back to 1 afterwards; a null prefix prints no
		// prefix and a null list prints nothing.
		assertEquals(1, console.getTime());
		assertEquals("ab\nc\n", printed());
	}
	
}
