package org.zenvenix;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Scanner;

import org.zenvenix.exceptions.ConsoleNotSupportedException;

/**
 * This class created to make the console app development easier... by making
 * the printing easier.
 * 
 * The main functions:
 * Create simple fancy CLI ({@link Console#read(String, boolean, int)}).
 * Print data in fancy colors using ANSI escape codes (success, error, info,
 * warn, question).
 */
public class Console {

	/** Nap time 0 = no nap time. */
	private int time;
	
	/** How many lines the console has. */
	private int line;
	
	/** Animate the print. */
	private boolean animation;
	
	/** One scanner for every reading call, as a scanner reads ahead of the line it gives. */
	private static Scanner scanner;
	
	/** The standard input that {@code scanner} reads. */
	private static InputStream input;
	
	/**
	 * Default constructor.
	 * Make console print without animation.
	 */
	public Console() {
		// The 20 lines are what clear() with no argument prints; time only matters once animation
		// is turned on.
		this.time = 0;
		this.line = 20;
		this.animation = false;
	}
	
	/**
	 * Setup the time for console to nap for animation
	 * and set the default number of lines.
	 * 
	 * @param time  - the time nap that console takes to print character
	 * 				  if {@code animation} = true.
	 * @param animation  - true to use animation else no.
	 */
	public Console(int time, boolean animation) {
		// time is passed to Thread.sleep before each character, so it is in milliseconds, and it
		// has no effect while animation is false.
		this.time = time;
		this.line = 20;
		this.animation = animation;
	}
	
	
	public int getTime() {
		return time;
	}
	/**
	 * Setters return this so calls can be chained, e.g. new
	 * Console().setTime(30).setAnimation(true).
	 */
	public Console setTime(int time) {
		this.time = time;
		return this;
	}

	/* ----- LINE PROPERTY GETTER SETTERS ----- */
	
	public int getLine() {
		return line;
	}
	public Console setLine(int line) {
		this.line = line;
		return this;
	}
	
	
	/* ----- ANIMATION PROPERTY GETTER SETTERS ----- */
	
	public boolean isAnimation() {
		return animation;
	}
	public Console setAnimation(boolean animation) {
		this.animation = animation;
		return this;
	}
	
	
	/* ----- PRINTING FUNCTIONS ----- */
	
	/**
	 * Printing the {@code text} value.
	 * 
	 * @param text  - the text to print.
	 * @param nextLine  - for new line.
	 */
	public void print(String text, boolean nextLine) {
		printHelper(text, nextLine);
	}
	
	/**
	 * Printing the {@code string} value replacing
	 * the current time nap to the new {@code time} nap.
	 * 
	 * @param text  - the text value to print.
	 * @param nextLine  - for new line.
	 * @param time - the time nap for printing the string value.
	 */
	public void print(String text, boolean nextLine, int time) {
		// The nap is swapped in only for this call and the previous value is put back afterwards,
		// so the instance keeps its own setting.
		int currentTime = this.getTime();
		this.setTime(time);
		printHelper(text, nextLine);
		this.setTime(currentTime);
	}
	
	/**
	 * Printing the {@code text} value of the {@code text} array.
	 * 
	 * @param array  - the text array.
	 * @param elementNextLine  - for new lines in every array index.
	 * @param nextLine  - for new line in the end.
	 */
	public void printArray(String[] array, boolean elementNextLine, boolean nextLine){
		printHelper(array, elementNextLine, nextLine);
	}
	
	/**
	 * Printing the {@code text} value of the {@code text} array replacing
	 * the current time nap to the new {@code time} nap.
	 * 
	 * @param array  - the text array.
	 * @param elementNextLine  - for new lines in every array index.
	 * @param nextLine  - for new line in the end.
	 * @param time  - the time nap to print elements of the array.
	 */
	public void printArray(String[] array, boolean elementNextLine, boolean nextLine, int time) {
		int currentTime = this.getTime();
		this.setTime(time);
		printHelper(array, elementNextLine, nextLine);
		this.setTime(currentTime);
	}
	
	/**
	 * Printing a character {@code times} times.
	 * 
	 * @param c  - character to print.
	 * @param times  - how many times to print the character.
	 * @param nextLine  - for adding new line end of printing | or not.
	 */
	public void printCharacters(char c, int times, boolean nextLine) {
		// Each character goes through printHelper separately, so with animation every one gets a
		// nap; zero or negative times print nothing.
		for (int i = 0; i < times; i++) {
			printHelper(String.valueOf(c), false);
		}
		
		if (nextLine)
			printHelper("\n", false);
	}
	
	/**
	 * Printing values with colorful fancy red error.
	 * 
	 * @param text  - the text to print with red color.
	 * @param nextLine  - use new line | or not.
	 */
	public void printError(String text, boolean nextLine) {
		// The reset code after the text returns the terminal to its default colour; without it
		// later output would stay red.
		System.out.print("\u001B[0;31m");
		printHelper(text, nextLine);
		System.out.print("\u001B[0m");
	}
	
	/**
	 * Printing values with colorful fancy blue information.
	 * 
	 * @param text  - the text to print with blue color.
	 * @param nextLine  - use new line | or not.
	 */
	public void printInformation(String text, boolean nextLine) {
		System.out.print("\u001B[0;34m");
		printHelper(text, nextLine);
		System.out.print("\u001B[0m");
	}
	
	/**
	 * Printing values with colorful fancy green success.
	 * 
	 * @param text  - the text to print with green color.
	 * @param nextLine  - use new line | or not.
	 */
	public void printSuccess(String text, boolean nextLine) {
		System.out.print("\u001B[0;32m");
		printHelper(text, nextLine);
		System.out.print("\u001B[0m");
	}
	
	/**
	 * Printing values with colorful fancy yellow warning.
	 * 
	 * @param text  - the text to print with yellow color.
	 * @param nextLine  - use new line | or not.
	 */
	public void printWarning(String text, boolean nextLine) {
		System.out.print("\u001B[0;33m");
		printHelper(text, nextLine);
		System.out.print("\u001B[0m");
	}
	
	/**
	 * Printing colorful fancy cyan yes/no question.
	 * 
	 * @param text  - the question text.
	 * @param repeat  - reask the question until a valid answer is given.
	 * @return int value, displays which choice is clicked in the array options (1, 2, 3, ...).
	 */
	public int printQuestion(String text, boolean repeat) {
		System.out.print("\u001B[0;36m");
		int answer = ask(text, repeat);
		System.out.print("\u001B[0m");
		return answer;
	}
	
	/**
	 * Printing with colorful red message error value.
	 * 
	 * @param exception  - exception to get message error.
	 * @param nextLine  - for new line.
	 */
	public void printExceptionMessage(Exception exception, boolean nextLine) {
		System.out.print("\u001B[0;31m");
		// A null message makes printHelper print nothing, but the colour codes are still written.
		printHelper(exception.getMessage(), nextLine);
		System.out.print("\u001B[0m");
	}

	/**
	 * Printing with colorful red stack trace error value.
	 * 
	 * @param exception  - exception to get stack trace error.
	 * @param nextLine  - for new line.
	 */
	public void printExceptionStackTrace(Exception exception, boolean nextLine) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// The trace is written into a string so it goes through printHelper, getting the red
		// colour and the animation instead of going to standard error.
		exception.printStackTrace(pw);
		String stackTrace = sw.toString();
		
		System.out.print("\u001B[0;31m");
		printHelper(stackTrace, nextLine);
		System.out.print("\u001B[0m");
	}
	
	/**
	 * Printing a list.
	 * 
	 * @param list - list values to print.
	 * @param start - string to append in the start of list.
	 * @param number - using number counting.
	 * @param nextLine - for new line.
	 */
	public void printList(String[] list, String start, boolean number, boolean nextLine) {
		printList(list, start, number, nextLine, this.getTime());
	}
	
	/**
	 * Printing a list replacing the time nap.
	 * 
	 * @param list - list values to print.
	 * @param start - string to append in the start of list.
	 * @param number - using number counting.
	 * @param nextLine - for new line.
	 * @param time - time for nap.
	 */
	public void printList(String[] list, String start, boolean number, boolean nextLine, int time) {
		// A null list returns before the nap is swapped, so there is nothing to restore.
		if (Objects.isNull(list)) {
			return;
		}

		int currentTime = this.getTime();
		this.setTime(time);
		// Each item is built as start, then "[n] " when numbering, then the value, e.g. start "- "
		// gives "- [1] apple"; the array helper ends it with its own line break and naps once per
		// item rather than per character.
		for (int i = 0; i < list.length; i++) {
			StringBuilder builder = new StringBuilder();
			if (!Objects.isNull(start))
				builder.append(start);

			if (number) {
				builder.append("[" + (i + 1) + "] ");
			}
			
			builder.append(list[i]);
			printHelper(new String[] {builder.toString()}, false, false);
		}
		if (nextLine)
			printHelper("\n", false);
		this.setTime(currentTime);
	}
	

	/* ----- ASK FUNCTION ----- */
	
	/**
	 * Quick ask question function.
	 * 
	 * @param message - the message to question the user.
	 * @param repeat - repeat the question until a valid answer is given.
	 * @return int value, displays which choice is clicked in the array options (1, 2, 3, ...).
	 */
	public int ask(String message, boolean repeat) {
		// The short form offers Y and N case-insensitively and returns 1 for Y, 2 for N, or -1
		// when repeat is false and the answer matches neither.
		return ask(message, new String[]{"Y","N"}, false, repeat);
	}
	
	/**
	 * Ask questions, the class provide input validation.
	 * 
	 * @param message - the message to question the user.
	 * @param options - a string array with choices, e.g. ["Y", "N"].
	 * @param caseSensitive - is the options should be careful of upper case letter.
	 * @param repeat - repeat the question until a valid answer is given.
	 * @return int value, displays which choice is clicked in the array options (1, 2, 3, ...),
	 *         or -1 if no option matched.
	 */
	public int ask(String message, String[] options, boolean caseSensitive, boolean repeat) {
		// An empty options array is rejected with a NullPointerException carrying this message.
		if (options.length == 0) {
			throw new NullPointerException("The options array is empty.");
		}
		
		Scanner scanner = scanner();
		do {
			// The prompt is rebuilt each round, e.g. "Save? [Y,N] ".
			StringBuilder builder = new StringBuilder(message + "? [");
			for (int i = 0; i < options.length; i++) {
				builder.append(options[i]);
				
				if (i + 1 < options.length) {
					builder.append(",");
				}
			}
			
			builder.append("] ");
			printHelper(builder.toString(), false);
			
			// The whole line is compared without trimming, so " Y" matches no option; the first
			// matching option wins and its index is returned 1-based.
			String answer = scanner.nextLine();
			for (int i = 0; i < options.length; i++) {
				if (caseSensitive) {
					if (answer.equals(options[i]))
						return i + 1;	
				} else {
					if (answer.equalsIgnoreCase(options[i]))
						return i + 1;	
				}
			}
		} while (repeat);
		
		return -1;
	}
	
	/* ----- EXTRA FUNCTIONS ----- */
	
	/**
	 * Clear the console screen with `this.line` number.
	 */
	public void clear() {
		clear(this.getLine());
	}
	
	/**
	 * Clear the console screen using print a `\n` multiple
	 * of times.
	 * 
	 * @param line  - the number of how many `\n`.
	 */
	public void clear(int line) {
		// Each newline goes through printHelper, so with animation clearing also naps once per
		// line.
		for (int i = 0; i < line; i++) {
			printHelper("\n", false);
		}
	}
	
	/**
	 * Pause helper function to make user hit enter to continue
	 * program operation.
	 * 
	 * @param before  - for adding new line before printing | or not.
	 * @param after  - for adding new line end of printing | or not.
	 */
	public void pressEnter(boolean before, boolean after) {
		Scanner scanner = scanner();
		if (before)
			printHelper("\n", false);
		
		printHelper("Press enter to continue!...", false);
		
		// Blocks until the user enters a line; what was typed is discarded.
		scanner.nextLine();
		
		if (after)
			printHelper("\n", false);
	}
	
	
	/* ----- CLI INPUT FUNCTIONS ----- */
	
	/**
	 * Read a text from line, CLI questions (conservative).
	 * 
	 * @param message  - message to display | enter, name, etc...
	 * @param trim  - trim the text.
	 * @return new String data.
	 */
	public String read(String message, boolean trim) {
		return read(message, trim, 0, -1);
	}
	
	/**
	 * Read a text from line, CLI questions (aggressive).
	 * 
	 * @param message  - message to display | enter, name, etc...
	 * @param trim  - trim the text.
	 * @param textMode  - -1 low case, 1 up case, 0 nothing.
	 * @return new String data.
	 */
	public String read(String message, boolean trim, int textMode) {
		return read(message, trim, textMode, -1);
	}
	
	/**
	 * Read a text from line, CLI questions (power).
	 * 
	 * @param message  - message to display | enter, name, etc...
	 * @param trim  - trim the text.
	 * @param textMode  - -1 low case, 1 up case, 0 nothing.
	 * @param limit  - put limits on the text values.
	 * @return new String data.
	 */
	public String read(String message, boolean trim, int textMode, int limit) {
		Scanner scanner = scanner();
		printHelper(message, false);
		String value = scanner.nextLine();
		// Trimming happens before the case change and truncation, so limit counts characters of
		// the trimmed text.
		if (trim)
			value = value.trim();
		
		// Any textMode other than -1 or 1 leaves the case unchanged.
		switch(textMode) {
			case -1:
				value = value.toLowerCase();
				break;
			case 1:
				value = value.toUpperCase();
				break;
		}
		
		// A limit of zero or less keeps the full text; a larger limit is clamped to the length,
		// e.g. limit 3 turns "hello" into "hel" and limit 10 leaves "hi" as is.
		if (limit > 0) {
			if (limit > value.length())
				limit = value.length();

			StringBuilder builder = new StringBuilder();
			char[] array = value.toCharArray();
			for (int i = 0; i < limit; i++) {
				builder.append(array[i]);
			}

			value = builder.toString();
		}
		
		return value;
	}

	
	/* ----- PASSWORD CLI INPUT FUNCTIONS ----- */

	/**
	 * Read a password from line, CLI questions (conservative).
	 * 
	 * @param message  - message to display | enter, name, etc...
	 * @param trim  - trim the text.
	 * @return new String data
	 */
	public String readPassword(String message, boolean trim) {
		return readPassword(message, trim, 0, -1);
	}
	
	/**
	 * Read a password from line, CLI questions (aggressive).
	 * 
	 * @param message  - message to display | enter, name, etc...
	 * @param trim  - trim the password.
	 * @param textMode  - -1 low case, 1 up case, 0 nothing.
	 * @return new String data.
	 */
	public String readPassword(String message, boolean trim, int textMode) {
		return readPassword(message, trim, textMode, -1);
	}
	
	/**
	 * Read a password from line, CLI questions (power).
	 * 
	 * @param message - message to display | enter, name, etc...
	 * @param trim - trim the password.
	 * @param textMode - -1 low case, 1 up case, 0 nothing.
	 * @param limit  - put limits on the text values.
	 * @return new String data.
	 */
	public String readPassword(String message, boolean trim, int textMode, int limit) {
		java.io.Console console = System.console();
		StringBuilder builder = new StringBuilder();
		// System.console() is null when there is no interactive terminal, such as with redirected
		// input, and then input cannot be read without echo.
		if (Objects.isNull(console)) {
			throw new ConsoleNotSupportedException("The system doesn't support console.");
		}
		
		// The prompt goes through printHelper so it shares the animation, and readPassword gets an
		// empty prompt so it is not printed twice.
		printHelper(message, false);
		// The typed characters are not echoed to the screen.
		char[] passArray = console.readPassword("");
		for (char ch : passArray) {
			builder.append(ch);
		}
		
		String value = builder.toString();
		// The same trim, case and limit rules as read(String, boolean, int, int) apply here.
		if (trim)
			value = value.trim();
		
		switch(textMode) {
			case -1:
				value = value.toLowerCase();
				break;
			case 1:
				value = value.toUpperCase();
				break;
		}
		
		if (limit > 0) {
			if (limit > value.length())
				limit = value.length();

			builder = new StringBuilder();
			char[] array = value.toCharArray();
			for (int i = 0; i < limit; i++) {
				builder.append(array[i]);
			}

			value = builder.toString();
		}
		
		return value;
	}
	
	
	/* ----- HELPER PRIVATE FUNCTION ----- */
	
	private static Scanner scanner() {
		// A new scanner only when System.in itself was replaced.
		if (System.in != input) {
			input = System.in;
			scanner = new Scanner(input);
		}
		return scanner;
	}
	
	private void printHelper(String text, boolean nextLine) {
		// Null text prints nothing, not even the line break.
		if (Objects.isNull(text)) {
			return;
		}

		char[] characters = text.toCharArray();
		for (char ch : characters) {
			// The nap comes before each character. An interruption or a negative time is caught,
			// its stack trace printed, and printing goes on without that nap.
			if (animation) {
				try {
					Thread.sleep(this.time);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			System.out.print(ch);
		}
				
		if (nextLine)
			System.out.println();
	}
	private void printHelper(String[] array, boolean elementNextLine, boolean nextLine) {
		if (Objects.isNull(array)) {
			return;
		}
		
		for (String str : array) {
			if (animation) {
				try {
					Thread.sleep(this.time);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Each element ends with its own line break; elementNextLine adds a blank line after
			// it, and nextLine one more at the end.
			System.out.println(str);
			if (elementNextLine)
				System.out.println();
		}
				
		
		if (nextLine)
			System.out.println();
	}
	
	
}
