/*
 * Checks that AppConsoleUtils.main prints exactly its two-line notice, each line ending in a
 * newline, as captured by TerminalTest.
 */
package org.zenvenix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AppConsoleUtilsTest extends TerminalTest {

	@Test
	void mainPrintsTheNotice() {
		AppConsoleUtils.main(new String[0]);
		assertEquals("Java console tools library created by \"sampleDev\".\n"
				+ "Add this file to you're project and enjoy ^_*\n", printed());
	}
	
}
