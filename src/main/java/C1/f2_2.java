package C1;

public class f2_2 extends services.ActionReceiver {
	public f2_2(final Object owner, final int kind, final boolean flag) {
		super(owner, kind, flag);
	}
}
