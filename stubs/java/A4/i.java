// Stand-in for ksoap2 SoapSerializationEnvelope (SOAP 1.1): B4.b_2 writes b and sets a from the reply.
package A4;

public class i {
	// dotNet: parameters in the operation's namespace
	public boolean i;
	// implicitTypes: no xsi:type is ever written, so this only mirrors the callers' setting
	public boolean j;
	public Object b;
	public Object a;
}
