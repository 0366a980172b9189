// Stand-in for Google Maps' MapView lifecycle helper: runs a lifecycle step and keeps the state
// (1 created, 2 resumed, 3 paused, 4 destroyed).
package lifecycle;

import android.os.Bundle;

import steps.ResumeStep;

public class DelegateLifecycle {
	public int state;

	public void runStep(Bundle savedState, ResumeStep step) {
		step.run();
	}
}
