/*
 * Hosts the main screen. onCreate posts a NotificationTask to the AppInitHelper handler, attaches
 * a SelectionListener to the bottom navigation and preselects a tab from START_TAB. The about menu
 * item builds a dialog from package metadata, with three ClickHandler links and an OK button. If
 * package lookup fails, placeholders are shown. If building the dialog fails, it is logged and not
 * shown.
 */
package cz.elrevan.nad.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import callbacks.SelectionListener;

import cz.elrevan.nad.R;

import androidx.appcompat.app.AppCompatActivity;

import startup.AppInitHelper;

import util.ErrorLog;

import app.AppSettings;
import app.NotificationTask;
import app.ClickHandler;
import app.nad.listeners.DismissDialogListener;

public class NadMainActivity extends AppCompatActivity {

	// default start tab index
	public static final int DEFAULT_TAB = 0;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nad_activity_main);
		
		final AppInitHelper appInitHelper = new AppInitHelper(this);
		appInitHelper.getHandler().post(new NotificationTask(appInitHelper, 0));
		
		final BottomNavigationView navigation = findViewById(R.id.nav_view);
		navigation.setOnItemSelectedListener(new SelectionListener(15, this));
		final int preselectedTab = AppSettings.getInstance().preferences.getInt("START_TAB", DEFAULT_TAB);
		// Only 1 selects the overview tab. The default 0 and any other value open the open data
		// tab. The listener is attached first, so it also gets this initial selection.
		if (preselectedTab == 1) {
			navigation.setSelectedItemId(R.id.navigation_overview);
		} else {
			navigation.setSelectedItemId(R.id.navigation_opendata);
		}
	}

	/**
	 * Inflates the options menu.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.nad_menu, menu);
		return true;
	}

	/**
	 * Shows the about dialog when the about item is selected.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		
		if (R.id.menuAbout == item.getItemId()) {

			// Placeholders stay if the lookup below fails: "?" for name and version, 0 for the
			// build code.
			String versionUsed = "?";
			String appName = "?";
			int buildCode = 0;
			
			try {
				
				final PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				final ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
				// The long version code is cast to int, which keeps only its lower 32 bits.
				buildCode = (int) packageInfo.getLongVersionCode();
				versionUsed = packageInfo.versionName;
				appName = (String) getPackageManager().getApplicationLabel(appInfo);
				
			} catch (Exception ex) {
				ErrorLog.log(ex);
			}
			
			// This runs in its own try, so a layout or dialog failure is logged after the version
			// data is already set or defaulted.
			try {
				final View dialogTests = getLayoutInflater().inflate(R.layout.about_dialog, null);
				final TextView cardViewTitle = dialogTests.findViewById(R.id.cardviewtitle);
				final TextView cardViewAct = dialogTests.findViewById(R.id.cardviewAct);
				final TextView cardViewLegals = dialogTests.findViewById(R.id.cardviewLegals);
				final TextView cardViewVendor = dialogTests.findViewById(R.id.cardviewVendor);
				final TextView cardViewCorrespondence = dialogTests.findViewById(R.id.cardviewcorrespondence);
				final ImageView imageViewBadge = dialogTests.findViewById(R.id.cardviewimageview);

				cardViewTitle.setText(appName);
				cardViewAct.setText(String.format(getString(R.string.info_version_data), versionUsed, buildCode));
				cardViewLegals.setVisibility(View.VISIBLE);
				imageViewBadge.setVisibility(View.VISIBLE);

				cardViewCorrespondence.setOnClickListener(
						new ClickHandler(this, 0));
				cardViewVendor.setOnClickListener(
						new ClickHandler(this, 1));
				cardViewAct.setOnClickListener(new ClickHandler(this, 2));

				final V1.DialogBuilder dialog = new V1.DialogBuilder(this);
				// dialog content and positive button
				final h.DialogParams params = dialog.params;
				params.view = dialogTests;
				final DismissDialogListener okListener = new DismissDialogListener(1);
				params.positiveText = params.context.getText(R.string.action_ok);
				params.positiveListener = okListener;
				// create() reads params, so the view, text and listener must be set before it.
				dialog.create().show();
			} catch (Exception ex) {
				ErrorLog.log(ex);
			}
		}
		

		// Every item, the about item included, still reaches the superclass, and its result is
		// returned.
		return super.onOptionsItemSelected(item);
	}
}
