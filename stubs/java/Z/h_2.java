// Stand-in for the data store interface: its data flow and an update by a suspend transform.
package Z;

import E3.c_2;

import L3.p_2;

public interface h_2 {
	X3.c_2 b();

	Object a(p_2 transform, c_2 continuation);
}
