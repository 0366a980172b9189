/*
 * Lists notifications. onStart shows the progress area and registers for the refresh-notifications
 * broadcast. onResume reloads through the loader manager, and createLoader supplies a
 * NotificationLoader. onLoaded puts the result into the recycler view with a
 * NotificationListAdapter, or leaves the no-data message when there is no data. onDestroy
 * unregisters the receiver. The create menu item opens the notification editor.
 */
package app.nad.listeners;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.nad.NotificationListAdapter;
import app.nad.NotificationLoader;

import broadcasts.BroadcastRegistry;

import compat.TitleBar;

import cz.elrevan.nad.R;
import cz.elrevan.nad.ui.NadMainActivity;

import loaders.BaseLoader;

import loading.LoadListener;

import logging.ErrorLog;

import mapcore.MapController;

import mapkit.UiHelper;

import services.ActionReceiver;

import java.util.List;

public class NotificationsFragment extends ListMapFragment implements LoadListener {
	public final ActionReceiver notificationsReceiver;

	public NotificationsFragment() {
		super();
		// Registered in onStart and unregistered in onDestroy.
		notificationsReceiver = new ActionReceiver(this, 4, false);
	}

	@Override
	public final void onDestroy() {
		try {
			called = true;
			BroadcastRegistry.unregister(notificationsReceiver);
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem menuItem) {
		try {
			if(menuItem.getItemId() == R.id.action_create_notification){
				NadMainActivity nadMainActivity = (NadMainActivity)requireActivity();
				UiHelper.openNotificationEditor(nadMainActivity);
			}
		}catch(Exception e){
			ErrorLog.report(e);
		}
		// Returns false in every case, including after the create item was handled.
		return false;
	}

	@Override
	public final void onResume(){
		try {
			called = true;
			reload();
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final void onStart() {
		try {
			showEmpty();
			BroadcastRegistry.register(notificationsReceiver, new String[]{"cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_NOTIFICATIONS"});
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final void reload() {
		try {
			// Both fragments in this package reload the same way, but this one passes 5000 as the
			// first argument and StationsMapFragment passes 2000.
			MapController.loaderManagerFor(this).startLoading(5000, this);
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final BaseLoader createLoader(){
		return new NotificationLoader(requireActivity(), null);
	}

	@Override
	public final void onLoaded(Object obj) {
		List list = (List)obj;
		try {
			stopRefreshing();
			showLoading();
			// With a null or empty list nothing follows showLoading, so its no-data message stays
			// visible.
			if(list != null) {
				if(list.isEmpty()) {
					return;
				}
				showList();
				recyclerView.setAdapter(new NotificationListAdapter(requireActivity(), -1, list));
			}
		} catch(Exception e) {
			ErrorLog.report(e);
			// On any failure, the screen switches to the no-data area, stops both spinners and
			// shows the exception's message in errorText.
			showLoading();
			stopRefreshing();
			errorText.setText(
					e.getLocalizedMessage());
		}
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		try {
			inflater.inflate(R.menu.menu_notifications_view, menu);
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		// Must run first: initRecyclerView and setupRefreshListeners read the fields it sets.
		View viewCreateView = createView(layoutInflater, viewGroup);
		TitleBar supportActionBar = requireActivity().getTitleBar();
		if (supportActionBar != null) {
			// A null title clears any text left by the previous screen.
			supportActionBar.setTitleText(null);
		}
		initRecyclerView();
		setupRefreshListeners();
		enableOptionsMenu();
		return viewCreateView;
	}
}
