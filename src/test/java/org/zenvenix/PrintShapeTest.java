/*
 * Draws shapes of size 2 or 3 and compares the text exactly, with stars or a running digit
 * counter.
 */
package org.zenvenix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PrintShapeTest extends TerminalTest {

	private final PrintShape shape = new PrintShape(new Console());

	@Test
	void leftAngledTriangleHasOneRowALine() {
		shape.leftAngledTriangle(3, false);
		assertEquals("*\n**\n***\n", printed());
		shape.leftAngledTriangle(3, true);
		// Digits count up one per character across the rows, from 0 to 5.
		assertEquals("0\n12\n345\n", printed());
	}

	@Test
	void digitsWrapAcrossTheWholeShape() {
		shape.diamond(3, true);
		// The counter runs on from row to row and wraps from 9 to 0, giving 0, 123, 45678, 901, 2.
		assertEquals("  0\n 123\n45678\n 901\n  2\n", printed());
	}

	@Test
	void printAllDrawsEveryShapeWithABlankLineAfterEach() {
		shape.printAll(2, false);
		assertEquals("*\n**\n\n"
				+ " *\n***\n\n"
				+ " *\n**\n\n"
				+ "**\n*\n\n"
				+ " *\n***\n *\n\n"
				+ " *  * \n *  * \n\n"
				+ " *  * \n *  * \n\n", printed());
	}
	
}
