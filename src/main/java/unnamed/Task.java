/*
 * Unit of work with a priority, an execute step, and result and finish callbacks.
 */
package unnamed;

public interface Task {

	int getPriority();

	Object execute();

	void onResult(int code, Object object, Throwable ex);

	void onFinish();
}
