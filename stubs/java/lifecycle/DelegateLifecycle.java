// Stand-in for Google Maps' MapView lifecycle helper under its readable name (M2.d_2 does the work).
package lifecycle;

import android.os.Bundle;

import steps.ResumeStep;

public class DelegateLifecycle extends M2.d_2 {
	public void runStep(Bundle savedState, ResumeStep step) {
		f(savedState, step);
	}
}
