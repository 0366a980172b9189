/*
 * Carries one notification setting between screens as a Parcelable. writeToParcel writes the
 * scalar fields in a fixed order and then the station as a nested Parcelable.
 */
package x3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.StationInfo;

import parcels.CreatorFactory;

/**
 * One notification setting (app.notification.NotificationSetting is this type). id -1 is a new
 * one; quantity 0 is the water level, 1 the flow; threshold is the limit's code, 99 a custom
 * value; direction -1 below, 1 above.
 */
public class AlarmRecord implements Parcelable {
	/**
	 * Reading is left to CreatorFactory with code 12. Whatever it reads must follow exactly the
	 * field order writeToParcel writes, or every later field shifts.
	 */
	public static final Creator<AlarmRecord> CREATOR = new CreatorFactory(12);
	public int id;
	public int stationId;
	public int quantity;
	public int threshold;
	public double customValue;
	public int direction;
	public StationInfo station;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		parcel.writeInt(id);
		parcel.writeInt(stationId);
		parcel.writeInt(quantity);
		parcel.writeInt(threshold);
		parcel.writeDouble(customValue);
		parcel.writeInt(direction);
		parcel.writeParcelable(station, flags);
	}
}
