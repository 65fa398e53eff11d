/*
 * Wraps one tracking call as a Task with fixed priority 0; execute forwards the stored category
 * and action to the tracker and returns null.
 */
package unnamed;

public class AnalyticsTask implements Task {

	private String category;
	private String action;
	private Tracker tracker;

	public AnalyticsTask(Tracker tracker, String category, String action) {
		this.tracker = tracker;
		this.category = category;
		this.action = action;
	}

	public int getPriority() {
		return 0;
	}

	public Object execute() {
		System.out.println("executing analytics task");
		tracker.track(category, action);
		return null;
	}

	/**
	 * Result and finish callbacks are no-ops.
	 */
	public void onResult(int code, Object object, Throwable ex) {
	}

	public void onFinish() {
	}
}
