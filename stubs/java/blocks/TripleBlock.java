// Stand-in for an ads library suspend lambda with two arguments (see SelfBlock).
package blocks;

import kotlin.coroutines.Continuation;

public final class TripleBlock extends SelfBlock {
	public TripleBlock(Object owner, Object first, Object second, Continuation completion, int kind) {
		super(owner, first, second, completion, kind);
	}
}
