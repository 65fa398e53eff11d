/*
 * Posts a body over HTTP and exposes the reply as a UTF-8 reader. Another thread may call close()
 * to abort a send; the resulting I/O failure is then swallowed instead of rethrown.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Connection {

	private volatile HttpURLConnection http;
	private volatile boolean closed;
	private BufferedReader reader;

	public void send(String link, Settings settings, String body) {
		closed = false;
		try {
			http = (HttpURLConnection) new URL(link).openConnection();
			http.setDoOutput(true);
			http.getOutputStream().write(body.getBytes("UTF-8"));
			reader = new BufferedReader(new InputStreamReader(http.getInputStream(), "UTF-8"));
		} catch (IOException ex) {
			if (!closed) {
				throw new UncheckedIOException(ex);
			}
		}
	}

	public BufferedReader getReader() {
		return reader;
	}

	public void close() {
		// Set before disconnecting, so the send thread sees the flag when its I/O fails.
		closed = true;
		http.disconnect();
	}
}
