/*
 * Prints the message to standard output, whatever the level.
 */
package unnamed;

public class Log {

	public static void show(String message, int level) {
		System.out.println(message);
	}
}
