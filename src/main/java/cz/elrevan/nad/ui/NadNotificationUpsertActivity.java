/*
 * Lets the user view an existing water alarm for a station or define a new one, and sends new
 * alarms or removals to a web endpoint. onCreate binds the layout's views and takes the
 * AlarmRecord from the saved state or the launching intent. It labels the threshold buttons with
 * the station's values, and for an existing record (any id other than -1) it checks the stored
 * choices and disables every input. refreshMenuState runs when the menu is built and on each
 * resume, and chooses between the form and a status panel from a stored device ID and the network
 * state. submitAlarm validates the form, works out the kind, level and amount, applies a
 * per-station limit read from the local database, and queues a Volley request whose pending copies
 * onStop cancels.
 */
package cz.elrevan.nad.ui;


import D.ConnectionInfo;
import D.NetworkChecker;

import O.AccessibilityUtils;

import V1.DialogBuilder;

import X0.RequestErrorListener;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;

import compat.TitleBar;

import d1.AlarmDatabase;

import h.DialogParams;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import m.ToolbarWrapper;

import n1.DrawableLoader;

import p1.Logger;

import r3.UpsertViews;

import services.ActionReceiver;

import app.model.StationInfo;

import t2.Utils;

import app.nad.listeners.DismissDialogListener;
import app.nad.listeners.NotificationUpsertParams;
import app.nad.listeners.TokenRefreshClickListener;
import app.nad.listeners.UpsertClickListener;
import app.nad.listeners.UpsertDialogListener;

import app.AppSettings;

import x3.AlarmRecord;

public class NadNotificationUpsertActivity extends AppCompatActivity {
  /**
   * Assigned 0 in the static block at the end of the class.
   */
  public static final int INITIAL_VALUE;
  /**
   * The alarm being shown or created. An id of -1 marks a new alarm and turns on add mode across
   * onCreate, refreshMenuState and submitAlarm; it is also written to the saved state so it
   * survives recreation.
   */
  public AlarmRecord alarmRecord;
  /**
   * The station taken from alarmRecord in onCreate. It supplies the numbers shown on the preset
   * buttons and the amounts that submitAlarm sends for them.
   */
  public StationInfo tariff;
  /**
   * Replaced by a new queue on each submitAlarm call, so only the queue from the latest submit is
   * kept for onStop to cancel.
   */
  public RequestQueue requestQueue;
  /**
   * Stays null until onCreateOptionsMenu runs, which is why refreshMenuState null-checks it before
   * changing its visibility.
   */
  public MenuItem submitMenuItem;
  public MenuItem helpMenuItem;
  /**
   * Registered in onStart and unregistered in onStop.
   */
  public final ActionReceiver receiver = new ActionReceiver(this, 5, false);
  /**
   * Holds every view bound in onCreate; every other method reads the form through it, so it must
   * be set before refreshMenuState first runs.
   */
  public UpsertViews views;

  // Looks up a required child view and fails with the view's resource name when it is missing.
  private static View requireView(View root, int id) {
    // Called for each ID the screen needs, including views that are never kept, so a layout that
    // lacks any one of them fails at once instead of later at first use.
    View view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return view;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent; the root is later cast to ScrollView and set as the content view
    // only at the end of onCreate.
    View root = this.getLayoutInflater().inflate(2131427426, null, false);
    RadioButton directionDownButton = (RadioButton) requireView(root, 2131230902);
    RadioButton directionUpButton = (RadioButton) requireView(root, 2131230903);
    TextView newAlarmHint = (TextView) requireView(root, 2131230984);
    ConstraintLayout contentLayout = (ConstraintLayout) requireView(root, 2131231091);
    ConstraintLayout statusLayout = (ConstraintLayout) requireView(root, 2131231092);
    Button statusButton = (Button) requireView(root, 2131231093);
    TextView statusText = (TextView) requireView(root, 2131231094);
    // Checked only for presence; the result is not kept.
    requireView(root, 2131231259);
    RadioButton q1Button = (RadioButton) requireView(root, 2131231262);
    RadioButton q5Button = (RadioButton) requireView(root, 2131231263);
    RadioButton q20Button = (RadioButton) requireView(root, 2131231264);
    RadioButton q100Button = (RadioButton) requireView(root, 2131231265);
    RadioButton customFlowButton = (RadioButton) requireView(root, 2131231266);
    TextInputLayout customFlowInput = (TextInputLayout) requireView(root, 2131231267);
    RadioButton steadyLevelButton = (RadioButton) requireView(root, 2131231268);
    RadioButton reserveLevelButton = (RadioButton) requireView(root, 2131231269);
    RadioButton maxLevelButton = (RadioButton) requireView(root, 2131231270);
    RadioButton spillLevelButton = (RadioButton) requireView(root, 2131231271);
    RadioButton crownLevelButton = (RadioButton) requireView(root, 2131231272);
    RadioButton customLevelButton = (RadioButton) requireView(root, 2131231273);
    TextInputLayout customLevelInput = (TextInputLayout) requireView(root, 2131231274);
    requireView(root, 2131231310);
    requireView(root, 2131231311);
    requireView(root, 2131231313);
    requireView(root, 2131231329);
    RadioButton flowTypeButton = (RadioButton) requireView(root, 2131231330);
    RadioGroup flowGroup = (RadioGroup) requireView(root, 2131231331);
    requireView(root, 2131231332);
    RadioButton levelTypeButton = (RadioButton) requireView(root, 2131231333);
    RadioGroup levelGroup = (RadioGroup) requireView(root, 2131231334);
    this.views = new UpsertViews((ScrollView) root, directionDownButton, directionUpButton, newAlarmHint,
        contentLayout, statusLayout, statusButton, statusText, q1Button, q5Button, q20Button, q100Button,
        customFlowButton, customFlowInput, steadyLevelButton, reserveLevelButton, maxLevelButton,
        spillLevelButton, crownLevelButton, customLevelButton, customLevelInput, flowTypeButton, flowGroup,
        levelTypeButton, levelGroup);
    // Saved state is read before the intent, so a recreated screen keeps the record it saved
    // rather than reading the launch extras again.
    if (savedInstanceState != null) {
      this.alarmRecord = (AlarmRecord)savedInstanceState.getParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ");
    } else if (this.getIntent().getExtras() != null) {
      this.alarmRecord = (AlarmRecord)this.getIntent().getExtras().getParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ");
    }

    TitleBar actionBar = this.getTitleBar();
    if (actionBar != null) {
      // Show the home button as "up" with a custom navigation icon.
      ToolbarWrapper wrap = actionBar.wrapper;
      // Bit 4 is set here and read again below to decide whether the navigation icon is shown; the
      // masking leaves every other bit as it was.
      int options = wrap.displayOptions;
      actionBar.displayHomeAsUpSet = true;
      wrap.setDisplayOptions(options & ~4 | 4);
      wrap = actionBar.wrapper;
      wrap.setDisplayOptions(wrap.displayOptions & ~2 | 2);
      wrap = actionBar.wrapper;
      // Stored in the wrapper before it is applied, so a null result falls back to the wrapper's
      // default icon.
      Drawable navIcon = DrawableLoader.load(wrap.toolbar.getContext(), 2131165432);
      wrap.navIcon = navIcon;
      Toolbar toolbar = wrap.toolbar;
      if ((wrap.displayOptions & 4) != 0) {
        toolbar.setNavigationIcon(navIcon == null ? wrap.defaultNavIcon : navIcon);
      } else {
        toolbar.setNavigationIcon(null);
      }
      // Only existing alarms get this title; new alarms keep the bar's title as it was.
      if (this.alarmRecord.id != -1) {
        String title = actionBar.context.getString(2131820733);
        ToolbarWrapper tb = actionBar.wrapper;
        tb.titleSet = true;
        Toolbar titleToolbar = tb.toolbar;
        tb.title = title;
        // The title is always stored in the wrapper, but it reaches the toolbar, and the
        // accessibility pane title, only when bit 8 of the display options is set.
        if ((tb.displayOptions & 8) != 0) {
          titleToolbar.setTitle(title);
          if (tb.titleSet) {
            AccessibilityUtils.setPaneTitle(titleToolbar.getRootView(), title);
          }
        }
      }
    }

    this.tariff = this.alarmRecord.station;
    // Each button gets its own listener instance with a distinct code; the codes used here are 0
    // to 4 and 6 to 13, and code 5 goes to the status button in refreshMenuState.
    this.views.levelTypeButton.setOnClickListener(new UpsertClickListener(this, 6));
    this.views.flowTypeButton.setOnClickListener(new UpsertClickListener(this, 10));
    this.views.steadyLevelButton.setOnClickListener(new UpsertClickListener(this, 11));
    this.views.reserveLevelButton.setOnClickListener(new UpsertClickListener(this, 12));
    this.views.maxLevelButton.setOnClickListener(new UpsertClickListener(this, 13));
    this.views.spillLevelButton.setOnClickListener(new UpsertClickListener(this, 0));
    this.views.crownLevelButton.setOnClickListener(new UpsertClickListener(this, 1));
    this.views.customLevelButton.setOnClickListener(new UpsertClickListener(this, 2));
    this.views.q1Button.setOnClickListener(new UpsertClickListener(this, 3));
    this.views.q5Button.setOnClickListener(new UpsertClickListener(this, 4));
    this.views.q20Button.setOnClickListener(new UpsertClickListener(this, 7));
    this.views.q100Button.setOnClickListener(new UpsertClickListener(this, 8));
    this.views.customFlowButton.setOnClickListener(new UpsertClickListener(this, 9));
    // Each label inserts the station's value, formatted by Utils.formatNumber with argument 2,
    // into its own string resource.
    this.views.steadyLevelButton.setText(this.getString(2131820766, new Object[]{Utils.formatNumber(this.tariff.steadyLevel, 2)}));
    this.views.reserveLevelButton.setText(this.getString(2131820767, new Object[]{Utils.formatNumber(this.tariff.reserveLevel, 2)}));
    this.views.maxLevelButton.setText(this.getString(2131820768, new Object[]{Utils.formatNumber(this.tariff.maxLevel, 2)}));
    this.views.spillLevelButton.setText(this.getString(2131820769, new Object[]{Utils.formatNumber(this.tariff.spillLevel, 2)}));
    this.views.crownLevelButton.setText(this.getString(2131820770, new Object[]{Utils.formatNumber(this.tariff.crownValue, 2)}));
    this.views.q1Button.setText(this.getString(2131820761, new Object[]{Utils.formatNumber(this.tariff.q1Outflow, 2)}));
    this.views.q5Button.setText(this.getString(2131820762, new Object[]{Utils.formatNumber(this.tariff.q5Outflow, 2)}));
    this.views.q20Button.setText(this.getString(2131820763, new Object[]{Utils.formatNumber(this.tariff.q20Outflow, 2)}));
    this.views.q100Button.setText(this.getString(2131820764, new Object[]{Utils.formatNumber(this.tariff.q100Outflow, 2)}));
    // Both custom-value fields start disabled for new and existing alarms alike; requireNonNull
    // fails fast if a TextInputLayout has no EditText.
    EditText flowEditText = this.views.customFlowInput.getEditText();
    Objects.requireNonNull(flowEditText);
    flowEditText.setEnabled(false);
    EditText levelEditText = this.views.customLevelInput.getEditText();
    Objects.requireNonNull(levelEditText);
    levelEditText.setEnabled(false);
    if (this.alarmRecord.id == -1) {
      this.views.newAlarmHint.setVisibility(View.VISIBLE);
    }

    int value;
    // Existing alarms are displayed from their stored fields and then locked; new alarms keep the
    // layout's defaults and stay editable.
    if (this.alarmRecord.id != -1) {
      // An existing alarm is shown read-only.
      this.views.newAlarmHint.setVisibility(View.GONE);
      value = this.alarmRecord.direction;
      // Direction -1 checks down and 1 checks up; any other value leaves both buttons unchecked.
      if (value != -1) {
        if (value == 1) {
          this.views.directionUpButton.setChecked(true);
        }
      } else {
        this.views.directionDownButton.setChecked(true);
      }

      value = this.alarmRecord.quantity;
      // Quantity 0 is a level alarm and 1 is a flow alarm; any other value leaves both groups and
      // type buttons as the layout set them.
      if (value != 0) {
        if (value == 1) {
          this.views.levelGroup.setVisibility(View.GONE);
          this.views.flowGroup.setVisibility(View.VISIBLE);
          this.views.flowTypeButton.setChecked(true);
          // Flow threshold codes 0 to 3 follow button order Q1, Q5, Q20, Q100; any other code,
          // such as 99, shows the custom flow option with the stored customValue as text.
          switch (this.alarmRecord.threshold) {
            case 0:
              this.views.q1Button.setChecked(true);
              break;
            case 1:
              this.views.q5Button.setChecked(true);
              break;
            case 2:
              this.views.q20Button.setChecked(true);
              break;
            case 3:
              this.views.q100Button.setChecked(true);
              break;
            default:
              this.views.customFlowButton.setChecked(true);
              TextView flowText = this.views.customFlowInput.getEditText();
              Objects.requireNonNull(flowText);
              flowText.setText(String.valueOf(this.alarmRecord.customValue));
          }
        }
      } else {
        this.views.levelGroup.setVisibility(View.VISIBLE);
        this.views.flowGroup.setVisibility(View.GONE);
        this.views.levelTypeButton.setChecked(true);
        // The level codes do not follow button order: 0 is reserve, 2 is spill and 3 is max. Codes
        // outside 0 to 4 are shown as a custom level with the stored value.
        switch (this.alarmRecord.threshold) {
          case 0:
            this.views.reserveLevelButton.setChecked(true);
            break;
          case 1:
            this.views.steadyLevelButton.setChecked(true);
            break;
          case 2:
            this.views.spillLevelButton.setChecked(true);
            break;
          case 3:
            this.views.maxLevelButton.setChecked(true);
            break;
          case 4:
            this.views.crownLevelButton.setChecked(true);
            break;
          default:
            this.views.customLevelButton.setChecked(true);
            TextView levelText = this.views.customLevelInput.getEditText();
            Objects.requireNonNull(levelText);
            levelText.setText(String.valueOf(this.alarmRecord.customValue));
        }
      }

      // Every input, including the two custom fields, is disabled, so the only actions left on an
      // existing alarm are in the menu.
      this.views.levelTypeButton.setEnabled(false);
      this.views.flowTypeButton.setEnabled(false);
      this.views.directionUpButton.setEnabled(false);
      this.views.directionDownButton.setEnabled(false);
      this.views.steadyLevelButton.setEnabled(false);
      this.views.reserveLevelButton.setEnabled(false);
      this.views.maxLevelButton.setEnabled(false);
      this.views.spillLevelButton.setEnabled(false);
      this.views.crownLevelButton.setEnabled(false);
      this.views.customLevelButton.setEnabled(false);
      this.views.customLevelInput.setEnabled(false);
      this.views.q1Button.setEnabled(false);
      this.views.q5Button.setEnabled(false);
      this.views.q20Button.setEnabled(false);
      this.views.q100Button.setEnabled(false);
      this.views.customFlowButton.setEnabled(false);
      this.views.customFlowInput.setEnabled(false);
    }

    this.setContentView(this.views.root);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Registered on every start and released in onStop.
    Utils.registerReceivers(this.receiver, new String[]{"cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_NOTIFICATIONS", "cz.elrevan.nad.NAD_BROADCAST_ACTION_NEW_PUSH_TOKEN"});
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Uses the same key that onCreate reads back on recreation.
    outState.putParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", this.alarmRecord);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    this.getMenuInflater().inflate(2131558408, menu);
    this.submitMenuItem = menu.findItem(2131230800);
    this.helpMenuItem = menu.findItem(2131230783);
    // The menu items only exist from this point on, so their visibility is set here as well as in
    // onResume.
    this.refreshMenuState();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Every branch still falls through to the superclass call at the end.
    if (android.R.id.home == itemId) {
      this.finish();
    } else if (2131230800 == itemId) {
      // false makes submitAlarm add an alarm and apply the three-alarm limit.
      this.submitAlarm(false);
    } else if (2131230783 == itemId) {
      // Any exception while building or showing the help dialog is only logged, and the menu call
      // still completes.
      try {
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams p = (DialogParams) builder.params;
        p.title = p.context.getText(2131820737);
        p.message = p.context.getText(2131820736);
        UpsertDialogListener positiveListener = new UpsertDialogListener(this, 0);
        p.positiveText = p.context.getText(2131820822);
        p.positiveListener = positiveListener;
        DismissDialogListener negativeListener = new DismissDialogListener(0);
        p.negativeText = p.context.getText(2131820817);
        p.negativeListener = negativeListener;
        builder.create().show();
      } catch (Exception e) {
        Logger.logException(e);
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Re-evaluated on each resume so that a device ID or a connection gained while the screen was
    // away updates the panels and the menu.
    this.refreshMenuState();
  }

  @Override
  public final void onStop() {
    super.onStop();
    Utils.unregisterReceivers(this.receiver);
    RequestQueue queue = this.requestQueue;
    if (queue != null) {
      // Cancel pending requests of this screen and drop their listeners.
      synchronized(queue.currentRequests) {
        // The set is iterated while its lock is held, so the queue cannot change the set during
        // the pass.
        for (StringRequest request : (HashSet<StringRequest>) queue.currentRequests) {
          // Only requests that submitAlarm tagged are canceled; with their listeners nulled, no
          // response or error can call back into this activity after it stops.
          if (request.tag == "REQUEST_TAG") {
            synchronized(request.listenerLock) {
              request.canceled = true;
              request.listener = null;
            }

            synchronized(request.errorListenerLock) {
              request.errorListener = null;
            }
          }
        }
      }
    }

  }

  /**
   * The first flag shows or hides the form, the second the status panel; each is independent, so
   * both or neither can be visible.
   */
  public final void setPanelVisibility(boolean tokenAvailable, boolean addMode) {
    this.views.contentLayout.setVisibility(tokenAvailable ? View.VISIBLE : View.GONE);
    this.views.statusLayout.setVisibility(addMode ? View.VISIBLE : View.GONE);
  }

  public final void refreshMenuState() {
    // No device ID means the form cannot be used: only the status panel shows, both menu items are
    // hidden and the status button gets the token refresh listener.
    if (TextUtils.isEmpty(AppSettings.getInstance().preferences.getString("DEVICE_ID", ""))) {
      this.setPanelVisibility(false, true);
      if (this.submitMenuItem != null) {
        this.submitMenuItem.setVisible(false);
      }

      if (this.helpMenuItem != null) {
        this.helpMenuItem.setVisible(false);
      }

      this.views.statusText.setText(2131820823);
      this.views.statusButton.setText(2131820820);
      this.views.statusButton.setOnClickListener(new TokenRefreshClickListener());
    } else {
      // Add mode is a new record; in edit mode only the help item is offered, and in add mode only
      // submit.
      boolean addMode = this.alarmRecord.id == -1;
      boolean connected = NetworkChecker.isConnected((new ConnectionInfo(this)).info);
      if (connected) {
        this.setPanelVisibility(true, false);
        if (this.submitMenuItem != null) {
          this.submitMenuItem.setVisible(addMode);
        }

        if (this.helpMenuItem != null) {
          this.helpMenuItem.setVisible(!addMode);
        }
      } else {
        // Offline in add mode shows only the status panel, with the status button wired to
        // listener code 5; offline in edit mode still shows the read-only form, and submit is
        // hidden in both cases.
        this.setPanelVisibility(!addMode, addMode);
        if (this.submitMenuItem != null) {
          this.submitMenuItem.setVisible(false);
        }

        if (this.helpMenuItem != null) {
          this.helpMenuItem.setVisible(!addMode);
        }

        this.views.statusText.setText(2131820824);
        this.views.statusButton.setText(2131820818);
        this.views.statusButton.setOnClickListener(new UpsertClickListener(this, 5));
      }
    }

  }

  /**
   * Validates first and returns early on bad input, then derives direction, kind, level and
   * amount, checks the per-station limit unless forceDeletion is set, and finally queues the
   * request. Any exception not handled inside is logged, and nothing is sent.
   */
  public final void submitAlarm(boolean forceDeletion) {
    try {
      boolean toBeValid;
      if (this.views.customLevelButton.isChecked()) {
        EditText levelEdit = this.views.customLevelInput.getEditText();
        Objects.requireNonNull(levelEdit);
        // Invalid when the custom level is empty, cannot be parsed or equals zero; for example
        // "abc" and "1,5" both throw and are caught, and "0" or "-0" compare equal to 0.0. The
        // error is shown on the input and nothing is sent.
        toBeValid = !TextUtils.isEmpty(levelEdit.getText());

        try {
          double value = Double.parseDouble(this.views.customLevelInput.getEditText().getText().toString());
          if (value == 0.0D) {
            toBeValid = false;
          }
        } catch (Exception e) {
          Logger.logException(e);
          toBeValid = false;
        }

        if (!toBeValid) {
          this.views.customLevelInput.setError(this.getString(2131820735));
          return;
        }
      } else {
        // Starts true when the custom level is not selected, so the flow check below begins from a
        // valid state.
        toBeValid = true;
      }

      if (this.views.customFlowButton.isChecked()) {
        EditText flowEdit = this.views.customFlowInput.getEditText();
        Objects.requireNonNull(flowEdit);
        // Same rules as the custom level: empty, unparsable or zero marks the field with an error
        // and stops the submit.
        if (TextUtils.isEmpty(flowEdit.getText())) {
          toBeValid = false;
        }

        try {
          double value = Double.parseDouble(this.views.customFlowInput.getEditText().getText().toString());
          if (value == 0.0D) {
            toBeValid = false;
          }
        } catch (Exception e) {
          Logger.logException(e);
          toBeValid = false;
        }

        if (!toBeValid) {
          this.views.customFlowInput.setError(this.getString(2131820735));
          return;
        }
      }

      // Defaults before any choice is read: kind 0 is a level alarm, and level 99 stays only for a
      // custom flow value.
      double amount = 0.0D;
      int kind = 0;
      int level = 99;
      int direction;
      // Down sends -1 and anything else sends 1, matching the codes that onCreate reads back from
      // a stored record.
      if (this.views.directionDownButton.isChecked()) {
        direction = -1;
      } else {
        direction = 1;
      }

      // Level code for a water level alarm; used unless a flow alarm is selected.
      int levelType;
      if (this.views.levelTypeButton.isChecked()) {
        if (this.views.steadyLevelButton.isChecked()) {
          amount = this.tariff.steadyLevel;
        }

        // levelType becomes 0 for reserve and 1 otherwise, and the checks after it override that.
        // For example, with the max button checked levelType goes 1 then 3, amount becomes
        // maxLevel, and level becomes 3 below. Steady keeps code 1, and custom uses 99 with the
        // typed amount.
        if (this.views.reserveLevelButton.isChecked()) {
          amount = this.tariff.reserveLevel;
          levelType = 0;
        } else {
          levelType = 1;
        }

        if (this.views.maxLevelButton.isChecked()) {
          amount = this.tariff.maxLevel;
          levelType = 3;
        }

        if (this.views.spillLevelButton.isChecked()) {
          amount = this.tariff.spillLevel;
          levelType = 2;
        }

        if (this.views.crownLevelButton.isChecked()) {
          amount = this.tariff.crownValue;
          levelType = 4;
        }

        if (this.views.customLevelButton.isChecked()) {
          EditText levelEdit = this.views.customLevelInput.getEditText();
          Objects.requireNonNull(levelEdit);
          amount = Double.parseDouble(levelEdit.getText().toString());
          levelType = 99;
        }
      } else {
        levelType = 1;
      }

      // A flow choice sets kind 1 and uses the Q button codes 0 to 3. A custom flow keeps level 99
      // with the typed amount, and a flow type with no button checked uses level 0 with amount 0.
      // Without a flow choice, level comes from the level code worked out above.
      if (this.views.flowTypeButton.isChecked()) {
        if (this.views.q1Button.isChecked()) {
          amount = this.tariff.q1Outflow;
          level = 0;
          kind = 1;
        } else if (this.views.q5Button.isChecked()) {
          amount = this.tariff.q5Outflow;
          kind = 1;
          level = 1;
        } else if (this.views.q20Button.isChecked()) {
          amount = this.tariff.q20Outflow;
          level = 2;
          kind = 1;
        } else if (this.views.q100Button.isChecked()) {
          amount = this.tariff.q100Outflow;
          kind = 1;
          level = 3;
        } else {
          if (this.views.customFlowButton.isChecked()) {
            EditText flowEdit = this.views.customFlowInput.getEditText();
            Objects.requireNonNull(flowEdit);
            amount = Double.parseDouble(flowEdit.getText().toString());
          } else {
            level = 0;
          }
          kind = 1;
        }
      } else {
        level = levelType;
      }

      // Removals skip this check, so an existing alarm can always be removed.
      if (!forceDeletion) {
        int stationRecordId = this.tariff.recordId;
        boolean canAdd;

        // At most three alarms of the same kind and level are allowed.
        try {
          // Counts the station's stored alarms that match both kind and level. With three such
          // alarms already present, cntr is 3 and canAdd is false; a database error also blocks
          // the add.
          AlarmDatabase db = new AlarmDatabase(this, 24);
          ArrayList list = db.loadRecords(stationRecordId);
          db.close();
          int size = list.size();
          int cntr = 0;
          int index = 0;
          while (index < size) {
            AlarmRecord record = (AlarmRecord) list.get(index);
            index++;
            if (record.quantity == kind && record.threshold == level) {
              ++cntr;
            }
          }

          canAdd = cntr < 3;
        } catch (Exception e) {
          Logger.logException(e);
          canAdd = false;
        }

        if (!canAdd) {
          Toast.makeText(this, 2131820833, Toast.LENGTH_LONG).show();
          return;
        }
      }

      HashMap<String, String> qmap = new HashMap<>();
      qmap.put("company_id", "0");
      qmap.put("os_id", String.valueOf(0));
      qmap.put("user", AppSettings.getInstance().preferences.getString("GROUP_ID", ""));
      qmap.put("device_id", AppSettings.getInstance().preferences.getString("DEVICE_ID", ""));
      qmap.put("stanice", String.valueOf(this.alarmRecord.stationId));
      qmap.put("direction", String.valueOf(direction));
      // Only one key is kept: the last checked button in the order tested wins, and if neither
      // type button is checked no threshold parameter is sent.
      String paramKey = "";
      if (this.views.levelTypeButton.isChecked()) {
        if (this.views.steadyLevelButton.isChecked()) {
          paramKey = "vs_stala";
        }

        if (this.views.reserveLevelButton.isChecked()) {
          paramKey = "vs_zasob";
        }

        if (this.views.maxLevelButton.isChecked()) {
          paramKey = "vs_max";
        }

        if (this.views.spillLevelButton.isChecked()) {
          paramKey = "vs_preliv";
        }

        if (this.views.crownLevelButton.isChecked()) {
          paramKey = "vs_koruna";
        }

        if (this.views.customLevelButton.isChecked()) {
          paramKey = "vs";
        }
      }

      if (this.views.flowTypeButton.isChecked()) {
        if (this.views.q1Button.isChecked()) {
          paramKey = "Q1";
        }

        if (this.views.q5Button.isChecked()) {
          paramKey = "Q5";
        }

        if (this.views.q20Button.isChecked()) {
          paramKey = "Q20";
        }

        if (this.views.q100Button.isChecked()) {
          paramKey = "Q100";
        }

        if (this.views.customFlowButton.isChecked()) {
          paramKey = "q";
        }
      }

      if (!TextUtils.isEmpty(paramKey)) {
        // A removal sends the key and amount joined by a dash, for example Q5 with 12.5 gives
        // remove=Q5-12.5; an add sends the key itself with String.valueOf(amount), for example
        // Q5=12.5.
        if (forceDeletion) {
          qmap.put("remove", paramKey + "-" + amount);
        } else {
          qmap.put(paramKey, String.valueOf(amount));
        }
      }

      // Shown before the request is queued and handed to both the success and the error listener.
      ProgressDialog progress = new ProgressDialog(this);
      progress.setTitle(2131820834);
      progress.show();
      String url = "https://www.basin-authority.example/projects/mNad_notif/addAlarm.aspx" + Utils.encodeQuery(qmap);
      // Gets the same derived kind, level, amount and direction that were sent, together with the
      // deletion flag.
      NotificationUpsertParams params = new NotificationUpsertParams(this, forceDeletion, kind, level, amount, direction, progress);
      RequestErrorListener errorListener = new RequestErrorListener(this, 7, progress);
      StringRequest request = new StringRequest(url, params, errorListener);
      // This tag is what onStop looks for when it cancels pending requests.
      request.tag = "REQUEST_TAG";
      // A new queue is made for every submit and kept in the field, so onStop can reach this
      // request.
      this.requestQueue = Volley.newRequestQueue(this);
      this.requestQueue.add(request);
    } catch (Exception e) {
      Logger.logException(e);
    }
  }

  static {
    // The only place the constant is set.
    INITIAL_VALUE = 0;
  }
}
