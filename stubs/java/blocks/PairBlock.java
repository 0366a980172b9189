// Stand-in for an ads library suspend lambda with one argument (see SelfBlock).
package blocks;

import kotlin.coroutines.Continuation;

public final class PairBlock extends SelfBlock {
	public PairBlock(Object owner, Object first, Continuation completion, int kind) {
		super(owner, first, null, completion, kind);
	}
}
