// Stand-in for Play services' parcel helper (app.maps.delegate.ParcelHelper).
package u1;

public final class d_2 {
	public static final int a = app.maps.delegate.ParcelHelper.MARKER;
}
