// Stand-in for ksoap2 PropertyInfo under the names the models use (A4.f_2 extends it).
package properties;

public class Descriptor {
	public static final Class STRING_TYPE = String.class;
	public static final Class INTEGER_TYPE = Integer.class;
	public static final Class BOOLEAN_TYPE = Boolean.class;
	public String name;
	public Object type;
}
