/*
 * Sends a request over a Connection while a timer races it, and reads and checks the response only
 * when the send finishes first. execute clears the timed-out flag, schedules a TimeoutTask, sends,
 * then cancels the timer; onTimeout, reached through triggerTimeout, marks the flag, notifies the
 * listener and closes the connection. The flag is read and written only through synchronized
 * methods so it can be shared across threads.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Timer;

public class TimedConnection {

	protected Connection connection;
	private boolean timedOut;
	private Listener listener;
	protected Settings settings = new Settings();

	private long timeoutMillis;

	public TimedConnection(Listener listener) {
		this.listener = listener;
		connection = new Connection();
		timeoutMillis = 15000;
	}

	private void initiate(String link, String body) {
		connection.send(link, settings, body);
	}

	protected void execute(String body, String link, Response response) {
		Timer timeoutTimer = new Timer();
		try {
			clearTimedOut();
			TimeoutTask task = new TimeoutTask(this);
			timeoutTimer.schedule(task, timeoutMillis);
			initiate(link, body);
			timeoutTimer.cancel();
			// TimerTask.cancel returns true only if the task had not yet run, so the response is
			// read only when the send beat the timeout.
			if (task.cancel() && !isTimedOut()) {
				readResponse(response);
				checkResponse(response);
			}
		} catch (Exception ex) {
			timeoutTimer.cancel();
			// The timer is cancelled on failure too, so its thread does not outlive the call.
			throw ex;
		}
	}

	private void readResponse(Response response) {
		try {
			BufferedReader reader = connection.getReader();
			try {
				new ResponseParser().parse(reader, response);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				reader.close();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	protected void checkResponse(final Response response) {
		try {
			int code = response.getCode();
			// Any code other than 100 fails unless the status is Information or Warning, compared
			// case-insensitively.
			if (code != 100 && !isInformational(response)) {
				throw new ResponseException(code, response.getStatus(),
						response.getDetails());
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private boolean isInformational(Response response) {
		return response.getStatus().equalsIgnoreCase("Information")
				|| response.getStatus().equalsIgnoreCase("Warning");
	}

	private void onTimeout() {
		Log.show("Connection Timeout. " + timeoutMillis + " milliseconds since attempted connection.", 300);
		markTimedOut();
		listener.onTimedOut();
		connection.close();
		Log.show("Network closed", 300);
	}

	private synchronized void clearTimedOut() {
		timedOut = false;
	}

	private synchronized void markTimedOut() {
		timedOut = true;
	}

	private synchronized boolean isTimedOut() {
		return timedOut;
	}

	static void triggerTimeout(TimedConnection timedCon) {
		timedCon.onTimeout();
	}

	// Throws any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
