// Stand-in for Google Maps' MapView resume step under its readable name (o1.e_2 does the work).
package steps;

public class ResumeStep extends o1.e_2 {
	public ResumeStep(M2.d_2 lifecycle) {
		super(lifecycle);
	}
}
