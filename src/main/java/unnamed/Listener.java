/*
 * Single-method callback that is told when a connection times out.
 */
package unnamed;

public interface Listener {

	void onTimedOut();
}
