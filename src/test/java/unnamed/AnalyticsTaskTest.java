/*
 * Checks that executing an AnalyticsTask returns null and reports its category and action to the
 * tracker exactly once, as "shop/buy".
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class AnalyticsTaskTest {

	@Test
	public void executeTracksCategoryAndAction() {
		StringBuilder tracked = new StringBuilder();
		assertNull(new AnalyticsTask((category, action) -> tracked.append(category + "/" + action), "shop", "buy").execute());
		assertEquals("shop/buy", tracked.toString());
	}
}
