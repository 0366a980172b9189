// Stand-in for Picasso's executor: a ThreadPoolExecutor over a priority queue (its tasks, n3.j, are Comparable).
package n3;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class v_2 extends ThreadPoolExecutor {
	public v_2(int core, int max, long keepAlive, TimeUnit unit, PriorityBlockingQueue<Runnable> queue, ThreadFactory factory) {
		// Fixed size; Picasso resizes it by network type.
		super(core, max, keepAlive, unit, queue, factory);
	}
}
