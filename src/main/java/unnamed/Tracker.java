/*
 * Receives a category and action pair; AnalyticsTask reports through it.
 */
package unnamed;

public interface Tracker {

	void track(String category, String action);
}
