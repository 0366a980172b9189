/*
 * Abstract PolylineDelegate base whose constructor passes FIRST_CODE (0) and null to BaseStub.
 */
package app.maps.delegate;

import binders.BaseStub;

public abstract class PolylineDelegateStub extends BaseStub implements PolylineDelegate {
	public static final int FIRST_CODE = 0;
	protected PolylineDelegateStub(){
		super(FIRST_CODE, null);
	}
}
