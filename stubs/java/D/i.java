// Stand-in for androidx NotificationCompat.BigTextStyle (the big text for D.k_2).
package D;

public class i {
	public CharSequence p;
}
