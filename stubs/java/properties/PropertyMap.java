// Stand-in for ksoap2 SoapObject's lookup by name, under the names the models use (A4.g_2 implements it).
package properties;

public interface PropertyMap {
	boolean j(String name);

	Object i(String name);

	default boolean hasProperty(String name) {
		return j(name);
	}

	default Object getProperty(String name) {
		return i(name);
	}
}
