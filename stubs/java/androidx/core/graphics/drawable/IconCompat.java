// Stand-in for androidx IconCompat (holds the icon's bitmap for NotificationCompat.Builder).
package androidx.core.graphics.drawable;

public class IconCompat {
	public Object b;

	// Only type 1 (a bitmap in b) is made here.
	public IconCompat(int type) {
	}
}
