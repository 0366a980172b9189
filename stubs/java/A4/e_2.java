// Stand-in for ksoap2 KvmSerializable: a() count, b() set, c() describe, d() get one property.
package A4;

public interface e_2 {
	int a();

	void b(int index, Object value);

	void c(int index, f_2 info);

	Object d(int index);
}
