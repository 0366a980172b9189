// Stand-in for a library ThreadFactory (kind 1: Picasso's low-priority background threads).
package L;

import java.util.concurrent.ThreadFactory;

public class j implements ThreadFactory {
	final int kind;

	public j(int kind) {
		this.kind = kind;
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = new Thread(r);
		switch (kind) {
			case 1:
				thread.setName("Picasso-Idle");
				thread.setPriority(Thread.MIN_PRIORITY);
				break;
		}
		// Idle pool threads must not keep a JVM host (Robolectric) alive.
		thread.setDaemon(true);
		return thread;
	}
}
