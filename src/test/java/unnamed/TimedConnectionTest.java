/*
 * Runs TimedConnection against a local server that echoes each posted body, so the body is also
 * the properties reply. The tests check which code and status pairs return and which throw, and
 * use a silent socket to force a timeout.
 */
package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import org.junit.Test;

public class TimedConnectionTest {

	/**
	 * Volatile because the listener may set it on a thread other than the test's.
	 */
	private volatile boolean timedOut;

	private Response post(String body, int port) {
		Response response = new Response();
		new TimedConnection(() -> timedOut = true).execute(body, "http://localhost:" + port + "/", response);
		return response;
	}

	private Response echo(String body) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			// A length of 0 selects chunked encoding, so the echo can stream without a known size.
			exchange.sendResponseHeaders(200, 0);
			exchange.getRequestBody().transferTo(exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		try {
			return post(body, server.getAddress().getPort());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void passesCode100OrInformationalStatus() throws Exception {
		Response response = echo("code=100\nstatus=Error\ndetails=saved");
		assertEquals(100, response.getCode());
		assertEquals("Error", response.getStatus());
		assertEquals("saved", response.getDetails());
		// Code 7 returns here with status wARNING, but throws with status Error in the next test.
		assertEquals(7, echo("code=7\nstatus=wARNING").getCode());
		assertEquals("Information", echo("code=x\nstatus=Information").getStatus());
	}

	@Test(expected = ResponseException.class)
	public void throwsOnOtherCodeAndStatus() throws Exception {
		echo("code=7\nstatus=Error");
	}

	@Test(timeout = 20000)
	public void timesOutWithoutThrowing() throws Exception {
		// Connections wait in its backlog but are never answered, so only the timeout ends the
		// post.
		try (ServerSocket silent = new ServerSocket(0)) {
			assertNull(post("code=7", silent.getLocalPort()).getStatus());
			assertTrue(timedOut);
		}
	}
}
