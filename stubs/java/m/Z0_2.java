// Stand-in for an appcompat start-up static (NadApplication only reads it).
package m;

public class Z0_2 {
	public static int a;
}
