// Stand-in for Material ExpandableWidget (a widget that can be expanded).
package Z1;

public interface a_2 {
}
