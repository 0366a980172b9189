// Stand-in for Picasso's Stats: counts memory cache hits (message 0) and misses (message 1).
package n3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class z_2 implements Handler.Callback {
	public final Handler b = new Handler(Looper.getMainLooper(), this);
	int hits;
	int misses;

	public z_2(B1.a_2 cache) {
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				hits++;
				break;
			case 1:
				misses++;
				break;
		}
		return true;
	}
}
