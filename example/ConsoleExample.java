/*
 * Walks through the library in a terminal with one Console that has a nap time of 15 and animation
 * on. It prints a welcome and a list, asks a yes/no question and reads a name and a hidden
 * password. It then draws a diamond on a yes and waits for Enter.
 */
import org.zenvenix.Console;
import org.zenvenix.PrintShape;
import org.zenvenix.exceptions.ConsoleNotSupportedException;

/**
 * A short tour of the library, run in a terminal after the build with
 * java -cp target/classes example/ConsoleExample.java
 */
public class ConsoleExample {

	public static void main(String[] args) {
		Console console = new Console().setTime(15).setAnimation(true);

		console.printSuccess("Welcome to the console tools!", true);
		console.printList(new String[] {"print", "ask", "read", "shapes"}, "  ", true, true);

		int answer = console.printQuestion("Draw a diamond", false);
		console.printInformation("You chose option " + answer + " (1 = Y, 2 = N, -1 = neither).", true);

		String name = console.read("Your name: ", true, 1, 10);
		console.print("Hello, " + name + "!", true);

		// Without a system console, readPassword throws, and the catch prints the message so the
		// tour carries on.
		try {
			String password = console.readPassword("A password (not shown): ", true);
			console.printWarning("Your password has " + password.length() + " characters.", true);
		} catch (ConsoleNotSupportedException e) {
			console.printExceptionMessage(e, true);
		}

		if (answer == 1)
			new PrintShape(console.setTime(5)).diamond(4, false);
		console.pressEnter(true, true);
	}
	
}
