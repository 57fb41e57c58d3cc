package org.zenvenix;

/**
 * Application console utilities library to help you build awesome
 * console projects!..
 */

public class AppConsoleUtils {
	
	//
	// Main method, just prints a short notice about the library.
	//
	public static void main(String[] args) {
		// Prints only this notice; Console and PrintShape do not use this class.
		System.out.println("Java console tools library created by \"sampleDev\".");
		System.out.println("Add this file to you're project and enjoy ^_*");
	}
	
}
