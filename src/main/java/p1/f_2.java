package p1;

public class f_2 {
	public static void k(final Throwable throwable) {
		app.logging.ErrorLog.report(throwable);
	}
}
