// Stand-in for Google Maps' MapView resume step.
package steps;

import lifecycle.DelegateLifecycle;

public class ResumeStep {
	public final DelegateLifecycle lifecycle;

	public ResumeStep(DelegateLifecycle lifecycle) {
		this.lifecycle = lifecycle;
	}

	/**
	 * run only sets the state; no map view is resumed.
	 */
	public void run() {
		lifecycle.state = 2;
	}
}
