// Stand-in for Material ExpandableWidgetHelper (holds the expanded state).
package Z1;

public class b_2 {
	public boolean a;
}
