// Stand-in for ksoap2 SoapObject: a named element with named properties in order.
package A4;

import java.util.ArrayList;

import properties.PropertyMap;

public class g_2 implements PropertyMap {
	public final String namespace;
	public final String name;
	public final ArrayList<String> names = new ArrayList<>();
	// The property values, in the order of names
	public final ArrayList<Object> r = new ArrayList<>();

	public g_2(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public void h(String name, Object value) {
		names.add(name);
		r.add(value);
	}

	@Override
	public boolean j(String name) {
		return names.contains(name);
	}

	@Override
	public Object i(String name) {
		return r.get(names.indexOf(name));
	}

	public Object d(int index) {
		return r.get(index);
	}
}
