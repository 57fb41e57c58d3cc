/*
 * Draws ASCII shapes on a Console by printing each star, digit or space as its own print call, so
 * a Console with animation on pauses before every character. In number mode a counter prints 0 to
 * 9 and then wraps to 0. The counter starts at 0 on each call and runs on across rows, so with 3
 * lines the left triangle prints 0, 12, 345. printAll draws every shape in turn with a blank line
 * after each.
 */
package org.zenvenix;

public class PrintShape {

	private Console console;
	
	public PrintShape(Console console) {
		this.console = console;
	}
	
	public void leftAngledTriangle(int lines, boolean number) {
		int tmp = 0;
		// Row i prints i characters, so 3 lines give rows of 1, 2 and 3 characters.
		for (int i = 1; i <= lines; i++) {
			for(int j = 0; j < i; j++) {
				
				if (number) {
					if (tmp > 9)
						tmp = 0;
					console.print(String.valueOf(tmp++), false);	
				} else {
					console.print("*", false);	
				}
				
			}
			console.print("\n", false);
		}
	}
	
	/**
	 * Row i gets lines - i leading spaces and 2i - 1 characters, so 3 lines give rows of 1, 3 and
	 * 5 centred on a base 5 wide.
	 */
	public void isoscelesTriangle(int lines, boolean number) {
		int tmp = 0;
		for (int i = 1; i <= lines; i++) {
			for (int j = 1; j <= lines - i; j++) {
				console.print(" ", false);
			}
			for (int j = 1; j <= 2 * i - 1; j++) {
				
				if (number) {
					if (tmp > 9)
						tmp = 0;
					console.print(String.valueOf(tmp++), false);	
				} else {
					console.print("*", false);
				}

			}
			console.print("\n", false);
		}
	}
	
	public void rightAngledTriangle(int lines, boolean number) {
		int tmp = 0;
		for (int i = 1; i <= lines; i++) {
			// Counts down from lines to i + 1, which gives lines - i spaces and right-aligns each
			// row.
			for (int j = lines; j > i; j--) {
				console.print(" ", false);
			}
			for (int k = 1; k <= i; k++) {
				
				if (number) {
					if (tmp > 9)
						tmp = 0;
					console.print(String.valueOf(tmp++), false);	
				} else {
					console.print("*", false);
				}

			}
			console.print("\n", false);
		}
	}
	
	public void reverseLeftAngledTriangle(int lines, boolean number) {
		int tmp = 0;
		for (int i = 1; i <= lines; i++) {
			// Runs from lines - i down to 0, so the row has lines - i + 1 characters, and 3 lines
			// give rows of 3, 2 and 1.
			for(int j = lines - i; j >= 0; j--) {
				
				if (number) {
					if (tmp > 9)
						tmp = 0;
					console.print(String.valueOf(tmp++), false);	
				} else {
					console.print("*", false);
				}

			}
			console.print("\n", false);
		}
	}
	
	public void diamond(int lines, boolean number) {
		int tmp = 0;
        for(int i = 0; i < lines; i++) 
        { 
            for(int j = 0; j < lines - i - 1; j++) 
                console.print(" ", false); 
            // Without braces, the whole if/else is this loop's body.
            for(int j = 0; j < 2 * i+1; j++) 
            	

				if (number) {
					if (tmp > 9)
						tmp = 0;
					console.print(String.valueOf(tmp++), false);	
				} else {
					console.print("*", false);
				}
            console.print("\n", false); 
        } 
        // The lower half has lines - 1 rows, each indented one more space and two characters
        // narrower. With 3 lines the widths are 3 and then 1 under a top row of 5. The digit
        // counter carries on from the upper half.
        for(int i = 0; i < lines - 1; i++) 
        { 
            for(int j = 0; j <= i; j++) 
                console.print(" ", false); 
            for(int j = 2 * lines - 2 * i - 3; j > 0; j--) 
            	
				if (number) {
					if (tmp > 9)
						tmp = 0;
					console.print(String.valueOf(tmp++), false);	
				} else {
					console.print("*", false);
				}
            console.print("\n", false); 
        } 
	}
	
	public void squareEmpty(int lines) {
		for (int i = 1; i <= lines; i++) {
			for (int j = 1; j <= lines; j++) {
				
				// Cells in the first or last row or column print a star, and all other cells print
				// blank. Each cell is three characters wide, so 1 line gives a single " * ".
				if (i == 1 || i == lines) {
					console.print(" * ", false);
				} else if (j == 1 || j == lines) {
					console.print(" * ", false);
				} else {
					console.print("   ", false);
				}
				
			}
			console.print("\n", false);
		}
	}
	
	public void squareFill(int lines) {
		for (int i = 1; i <= lines; i++) {
			for (int j = 1; j <= lines; j++) {
				
				console.print(" * ", false);	
			}
			console.print("\n", false);
		}
	}
	
	public void printAll(int lines, boolean number) {
		leftAngledTriangle(lines, number);
		console.print("\n", false);
		
		isoscelesTriangle(lines, number);
		console.print("\n", false);
		
		rightAngledTriangle(lines, number);
		console.print("\n", false);
		reverseLeftAngledTriangle(lines, number);
		console.print("\n", false);
		
		diamond(lines, number);
		console.print("\n", false);
		// The squares take no number flag, so they always print stars.
		squareEmpty(lines);
		console.print("\n", false);
		squareFill(lines);
		console.print("\n", false);
	}
	
}
