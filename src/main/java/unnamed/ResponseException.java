/*
 * Unchecked error with a message such as "7 Error: saved".
 */
package unnamed;

public class ResponseException extends RuntimeException {

	public ResponseException(int code, String status, String details) {
		super(code + " " + status + ": " + details);
	}
}
