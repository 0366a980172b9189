/*
 * Linear layout manager that refuses vertical scrolling, so a RecyclerView using it keeps its list
 * unscrolled on that axis.
 */
package cz.elrevan.shared.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

public class PLA_NonScrollableLinearLayoutManager extends LinearLayoutManager {

    // Vždy vrací false, takže posouvání není povoleno
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    protected PLA_NonScrollableLinearLayoutManager() {
        super(0);
    }
}
