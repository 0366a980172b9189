/*
 * Static screen helpers: setting up a list's layout, reaching the alarm editor through the open
 * data tab, making a darker colour and hiding the keyboard. None of them keeps state.
 */
package mapkit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.elrevan.nad.R;
import cz.elrevan.nad.ui.NadMainActivity;

/**
 * Small helpers of the screens.
 */
public class UiHelper {

	public static void setupRecycler(RecyclerView recyclerView) {
		recyclerView.setLayoutManager(new LinearLayoutManager(1));
	}

	/**
	 * A new alarm belongs to a station, so the editor is reached from a station: the open data tab
	 * lists them.
	 */
	public static void openNotificationEditor(NadMainActivity activity) {
		BottomNavigationView navigation = activity.findViewById(R.id.nav_view);
		// Selecting the tab runs the navigation's item listener, which swaps in the open data
		// fragment just as a tap would.
		navigation.setSelectedItemId(R.id.navigation_opendata);
	}

	/**
	 * The maps are ready without start-up work, so nothing is registered.
	 */
	public static void registerActivity(Context context) {
	}

	/** A darker shade of the colour, for borders and text on it. */
	public static Color darker(Color color) {
		// Each colour channel is scaled by 0.8 and alpha is kept, so red 0.5 becomes 0.4 and black
		// stays black.
		return Color.valueOf(color.red() * 0.8f, color.green() * 0.8f, color.blue() * 0.8f, color.alpha());
	}

	/** Hides the keyboard of the field and takes its focus. */
	public static void hideKeyboard(View view) {
		// A null view is ignored.
		if (view == null) {
			return;
		}
		InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		view.clearFocus();
	}
}
