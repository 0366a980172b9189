// Stand-in for Google Maps' OnMapReadyCallback.
package x1;

public interface d_2 {
	void a(d1.m_2 map);
}
