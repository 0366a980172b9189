// Stand-in for the suspend lambda MeasurementClient.runScoped runs in its scope (see SelfBlock, kind 3).
package O2;

import blocks.SelfBlock;

import kotlin.coroutines.Continuation;

import measurement.MeasurementClient;

public final class ScopedBlock extends SelfBlock {
	public ScopedBlock(MeasurementClient client, Continuation completion, int kind) {
		super(client, completion, kind);
	}
}
