// Stand-in for ksoap2 SoapPrimitive: a reply element holding only text (behaviour in properties.RawValue).
package A4;

public class h_2 extends properties.RawValue {
	public h_2(String text) {
		super(text);
	}
}
