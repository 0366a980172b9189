// Stand-in for Google Maps' Marker (markers.MarkerRef holds it).
package z1;

public class c_2 {
}
