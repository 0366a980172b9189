// Stand-in for ksoap2 KvmSerializable under the names the models use; A4.e_2's methods map onto these.
package properties;

import A4.e_2;
import A4.f_2;

public interface PropertyHolder extends e_2 {
	int getPropertyCount();

	void setProperty(int index, Object value);

	void getPropertyInfo(int index, Descriptor descriptor);

	Object getProperty(int index);

	default int a() {
		return getPropertyCount();
	}

	default void b(int index, Object value) {
		setProperty(index, value);
	}

	default void c(int index, f_2 info) {
		getPropertyInfo(index, info);
	}

	default Object d(int index) {
		return getProperty(index);
	}
}
