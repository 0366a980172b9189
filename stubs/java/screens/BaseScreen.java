// Stand-in for androidx's Fragment under the readable names part of the app uses; the same fragment
// as i0.v_2, whose lifecycle calls hand on to these names.
package screens;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import i0.v_2;

public class BaseScreen extends v_2 {
	public boolean called;

	@Override
	public void x(Bundle savedInstanceState) {
		onCreate(savedInstanceState);
	}

	public void onCreate(Bundle savedInstanceState) {
		called = true;
	}

	@Override
	public View z(LayoutInflater inflater, ViewGroup container) {
		return onCreateView(inflater, container);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	@Override
	public void J() {
		onStart();
	}

	public void onStart() {
		called = true;
	}

	@Override
	public void F() {
		onResume();
	}

	public void onResume() {
		called = true;
	}

	@Override
	public void E() {
		onPause();
	}

	public void onPause() {
		called = true;
	}

	@Override
	public void A() {
		onDestroy();
	}

	public void onDestroy() {
		called = true;
	}

	@Override
	public void y(Menu menu, MenuInflater inflater) {
		onCreateOptionsMenu(menu, inflater);
	}

	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	@Override
	public boolean D(MenuItem item) {
		return onOptionsItemSelected(item);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	public final h.i requireActivity() {
		return M();
	}

	public final Resources getResources() {
		return m();
	}

	public final void enableOptionsMenu() {
		R();
	}
}
