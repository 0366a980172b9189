// Stand-in for ksoap2 SoapFault: a reply's Fault, p its faultstring.
package z4;

/**
 * This extends Exception, unlike ksoap2's SoapFault, an IOException.
 */
public class c_2 extends Exception {
	public final String p;

	public c_2(String faultstring) {
		super(faultstring);
		this.p = faultstring;
	}
}
