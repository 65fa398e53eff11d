/*
 * Reads a reply written as Java properties text into a Response.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Properties;

public class ResponseParser {

	public void parse(BufferedReader reader, Response response) throws IOException {
		Properties properties = new Properties();
		properties.load(reader);
		response.status = properties.getProperty("status");
		response.details = properties.getProperty("details");
		// Parsed last, so a missing or non-numeric code throws NumberFormatException after status
		// and details are already set.
		response.code = Integer.parseInt(properties.getProperty("code"));
	}
}
