/*
 * Holds every view of the alarm editor as fields filled once from the constructor, so the editor's
 * code reaches them without lookups. The last four fields are second names for views already held,
 * not extra views.
 */
package r3;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the alarm editor's layout. The click listener names the custom inputs and the two
 * choice groups by their role: groupLayout is the custom level input, valueLayout the custom flow
 * input, loadingView the level group and contentView the flow group.
 */
public final class UpsertViews {
	/**
	 * The scroll root of the layout, which contains all the other views.
	 */
	public final ScrollView root;
	public final RadioButton directionDownButton, directionUpButton;
	public final TextView newAlarmHint;
	public final ConstraintLayout contentLayout, statusLayout;
	public final Button statusButton;
	public final TextView statusText;
	public final RadioButton q1Button, q5Button, q20Button, q100Button, customFlowButton;
	public final TextInputLayout customFlowInput;
	public final RadioButton steadyLevelButton, reserveLevelButton, maxLevelButton, spillLevelButton, crownLevelButton, customLevelButton;
	public final TextInputLayout customLevelInput;
	public final RadioButton flowTypeButton;
	public final RadioGroup flowGroup;
	public final RadioButton levelTypeButton;
	public final RadioGroup levelGroup;
	public final TextInputLayout groupLayout, valueLayout;
	public final View loadingView, contentView;

	/**
	 * Many arguments share a type, so swapping two RadioButtons or two TextInputLayouts still
	 * compiles but wires the wrong control. Callers must follow the parameter order exactly.
	 */
	public UpsertViews(ScrollView root, RadioButton directionDownButton, RadioButton directionUpButton, TextView newAlarmHint,
			ConstraintLayout contentLayout, ConstraintLayout statusLayout, Button statusButton, TextView statusText,
			RadioButton q1Button, RadioButton q5Button, RadioButton q20Button, RadioButton q100Button,
			RadioButton customFlowButton, TextInputLayout customFlowInput, RadioButton steadyLevelButton,
			RadioButton reserveLevelButton, RadioButton maxLevelButton, RadioButton spillLevelButton,
			RadioButton crownLevelButton, RadioButton customLevelButton, TextInputLayout customLevelInput,
			RadioButton flowTypeButton, RadioGroup flowGroup, RadioButton levelTypeButton, RadioGroup levelGroup) {
		this.root = root;
		this.directionDownButton = directionDownButton;
		this.directionUpButton = directionUpButton;
		this.newAlarmHint = newAlarmHint;
		this.contentLayout = contentLayout;
		this.statusLayout = statusLayout;
		this.statusButton = statusButton;
		this.statusText = statusText;
		this.q1Button = q1Button;
		this.q5Button = q5Button;
		this.q20Button = q20Button;
		this.q100Button = q100Button;
		this.customFlowButton = customFlowButton;
		this.customFlowInput = customFlowInput;
		this.steadyLevelButton = steadyLevelButton;
		this.reserveLevelButton = reserveLevelButton;
		this.maxLevelButton = maxLevelButton;
		this.spillLevelButton = spillLevelButton;
		this.crownLevelButton = crownLevelButton;
		this.customLevelButton = customLevelButton;
		this.customLevelInput = customLevelInput;
		this.flowTypeButton = flowTypeButton;
		this.flowGroup = flowGroup;
		this.levelTypeButton = levelTypeButton;
		this.levelGroup = levelGroup;
		// These four are the same objects as customLevelInput, customFlowInput, levelGroup and
		// flowGroup, so a change made through either name shows on the one view.
		this.groupLayout = customLevelInput;
		this.valueLayout = customFlowInput;
		this.loadingView = levelGroup;
		this.contentView = flowGroup;
	}
}
