// Stand-in for ksoap2 PropertyInfo: o is the name, r the type (properties.Descriptor's name and type under the library's names).
package A4;

public class f_2 extends properties.Descriptor {
	public String o;
	public Object r;
}
