// Stand-in for ksoap2 SoapPrimitive under the name the models use; A4.h_2 is the class the parser builds.
package properties;

public class RawValue {
	private final String text;

	public RawValue(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
