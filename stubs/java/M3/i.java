// Stand-in for kotlin.jvm.internal.Lambda (a lambda of the given arity).
package M3;

import kotlin.jvm.internal.Lambda;

public abstract class i extends Lambda {
	public i(int arity) {
		super(arity);
	}
}
