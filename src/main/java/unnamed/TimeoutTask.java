/*
 * Timer task that, when it fires, passes its connection to the static
 * TimedConnection.triggerTimeout.
 */
package unnamed;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {

	private TimedConnection timedCon;

	public TimeoutTask(TimedConnection timedCon) {
		this.timedCon = timedCon;
	}

	public void run() {
		TimedConnection.triggerTimeout(timedCon);
	}
}
