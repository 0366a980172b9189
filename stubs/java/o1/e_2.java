// Stand-in for Google Maps' MapView resume step.
package o1;

public class e_2 {
	public final M2.d_2 lifecycle;

	public e_2(M2.d_2 lifecycle) {
		this.lifecycle = lifecycle;
	}

	public void a() {
		lifecycle.state = 2;
	}
}
