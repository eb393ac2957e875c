/*
 * Holds a boxed static constant and a private method that returns its number squared.
 */
package TestProgram;

public class MyObject {

	public static final Object var = 888;
	
	private int Square(int number, String greet) {
		return number * number; 
	}
}
