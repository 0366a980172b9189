package cz.elrevan.nad;

import app.AppContext;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Runs under Robolectric; each test starts the application afresh, as a new process would. */
@RunWith(RobolectricTestRunner.class)
public abstract class NadTest {

	@After
	public void endProcess() throws Exception {
		AppContext.instance = null;
		Field settings = app.AppSettings.class.getDeclaredField("instance");
		settings.setAccessible(true);
		settings.set(null, null);
	}
}
