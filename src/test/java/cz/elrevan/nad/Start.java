/*
 * Starts the main activity against the replacement server and waits for the first rows. It then
 * prints the title and every visible non-empty text as a tree to standard output. It makes no
 * assertions.
 */
package cz.elrevan.nad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cz.elrevan.nad.ui.NadMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as its host does, against the replacement server, and prints what the main screen
 * shows. Run: mvn test -Dtest=Start (see README).
 */
public class Start extends NadTest {

	@Test
	public void start() throws Exception {
		serve();
		NadMainActivity activity = Robolectric.buildActivity(NadMainActivity.class).setup().get();
		RecyclerView list = activity.findViewById(R.id.recyclerview);
		await(() -> ((ViewGroup) list.getChildAt(0)).getChildCount() > 0);
		System.out.println("== " + activity.getActionBar().getTitle());
		print(activity.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		// Invisible subtrees are skipped whole; descendants of each recycler view get two more
		// spaces of indent, so rows stand apart from the surrounding screen texts.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
			}
		}
	}
}
