package C1;

public class ActionReceiver extends services.ActionReceiver {
	public ActionReceiver(final Object owner, final int kind, final boolean flag) {
		super(owner, kind, flag);
	}
}
