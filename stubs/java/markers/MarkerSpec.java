// Stand-in for Google Maps' MarkerOptions under its readable name (z1.d_2).
package markers;

public class MarkerSpec extends z1.d_2 {
}
