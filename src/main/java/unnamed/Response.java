/*
 * Reply result that ResponseParser fills in place through package-private fields.
 */
package unnamed;

public class Response {

	int code;
	String status;
	String details;

	public int getCode() {
		return code;
	}

	public String getStatus() {
		return status;
	}

	public String getDetails() {
		return details;
	}
}
