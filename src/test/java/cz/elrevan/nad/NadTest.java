/*
 * Base for the app tests. serve() starts the replacement server and points the app at it through a
 * system property. await() drives the main looper until a condition holds. After each test, the
 * server is stopped and the application singletons are dropped.
 */
package cz.elrevan.nad;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.AppContext;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import server.NadServer;

/**
 * Runs under Robolectric with the replacement server on a free loopback port; each test starts the
 * application afresh, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NadTest {
	private NadServer server;

	/** Starts the replacement server with the sample data and points the app at it. */
	protected void serve() throws Exception {
		server = new NadServer();
		// Port 0 lets start() choose a free port; it returns the bound port used in the URL.
		System.setProperty("nad.service.url", "http://127.0.0.1:" + server.start(0, Path.of("stubs/data/sample.xml")));
	}

	/** Runs the main thread until the condition holds (background work lands there). */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		// 500 rounds of idling plus a 20 ms sleep allow about ten seconds before the final check
		// fails with "timed out".
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	@After
	public void endProcess() throws Exception {
		if (server != null) {
			server.stop();
			System.clearProperty("nad.service.url");
		}
		// AppSettings keeps its instance private, so reflection clears it; the next test then
		// builds fresh settings.
		AppContext.instance = null;
		Field settings = app.AppSettings.class.getDeclaredField("instance");
		settings.setAccessible(true);
		settings.set(null, null);
	}
}
