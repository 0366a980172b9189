// Stand-in for Google Maps' MapView lifecycle helper: runs a lifecycle step and keeps the state
// (1 created, 2 resumed, 3 paused, 4 destroyed).
package M2;

import android.os.Bundle;

public class d_2 {
	public int state;

	public void f(Bundle savedState, o1.e_2 step) {
		step.a();
	}
}
