// Stand-in for the libraries' compiled suspend lambdas (one class, its job picked by kind), on kotlin's SuspendLambda.
package blocks;

import android.net.Uri;
import android.view.InputEvent;

import app.attribution.AttributionManager;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import measurement.DeletionRequest;
import measurement.MeasurementClient;
import measurement.SourceRequest;
import measurement.WebSourceRegistrationRequest;
import measurement.WebTriggerRegistrationRequest;

public class SelfBlock extends SuspendLambda implements Function2<Object, Object, Object> {
	private final Object owner;
	private final Object first;
	private final Object second;
	private final int kind;
	private Object receiver;
	private boolean started;

	public SelfBlock(Object owner, Continuation completion, int kind) {
		this(owner, null, null, completion, kind);
	}

	SelfBlock(Object owner, Object first, Object second, Continuation completion, int kind) {
		super(2, completion);
		this.owner = owner;
		this.first = first;
		this.second = second;
		this.kind = kind;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		SelfBlock block = new SelfBlock(owner, first, second, completion, kind);
		block.receiver = value;
		return block;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((SelfBlock) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	protected final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		if (started) {
			// resumed with the answer of the call below
			return result;
		}
		started = true;
		switch (kind) {
			case 0:
				// the owner is a suspend function of the value
				return ((Function2) owner).invoke(receiver, this);
			case 1:
				return client().getMeasurementApiStatus(this);
			case 2:
				return client().deleteRegistrations((DeletionRequest) first, this);
			case 3:
				// the scoped block of MeasurementClient.runScoped: it is handed nothing to run
				return kotlin.Unit.INSTANCE;
			case 4:
				return client().runScoped((SourceRequest) first, this);
			case 5:
				return client().registerSource((Uri) first, (InputEvent) second, this);
			case 6:
				return client().registerWebTrigger((WebTriggerRegistrationRequest) first, this);
			case 8:
				return client().registerWebSource((WebSourceRegistrationRequest) first, this);
			default: // 13
				return client().registerTrigger((Uri) first, this);
		}
	}

	private MeasurementClient client() {
		return ((AttributionManager) owner).delegate;
	}
}
