/*
 * Rebuilds StationInfo, StationState and AlarmRecord from a parcel, chosen by the kind given at
 * construction, and makes typed arrays of them. Reading is positional, so one field read out of
 * place or with the wrong type shifts every field after it. An AlarmRecord nests its StationInfo,
 * which in turn nests its StationState.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.StationInfo;
import app.model.StationState;

import x3.AlarmRecord;

/**
 * CREATOR of the app's parcels by kind: 10 StationInfo, 11 StationState, 12 AlarmRecord. Each reads
 * what its writeToParcel writes, in that order.
 */
public final class CreatorFactory implements Parcelable.Creator {
	/**
	 * 10 and 11 pick their classes; any other value, 12 included, means AlarmRecord.
	 */
	public final int kind;

	public CreatorFactory(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(final Parcel parcel) {
		switch (kind) {
		case 10: {
			final StationInfo info = new StationInfo();
			// Two ints come first, then four strings, then fifteen doubles, then the nested state.
			info.recordId = parcel.readInt();
			info.oblastId = parcel.readInt();
			info.stationName = parcel.readString();
			info.flow = parcel.readString();
			info.areaName = parcel.readString();
			info.note = parcel.readString();
			info.spa1Outflow = parcel.readDouble();
			info.spa2Outflow = parcel.readDouble();
			info.spa3Outflow = parcel.readDouble();
			info.qaOutflow = parcel.readDouble();
			info.q1Outflow = parcel.readDouble();
			info.q5Outflow = parcel.readDouble();
			info.q20Outflow = parcel.readDouble();
			info.q100Outflow = parcel.readDouble();
			info.maxLevel = parcel.readDouble();
			info.spillLevel = parcel.readDouble();
			info.crownValue = parcel.readDouble();
			info.steadyLevel = parcel.readDouble();
			info.reserveLevel = parcel.readDouble();
			info.latitude = parcel.readDouble();
			info.longitude = parcel.readDouble();
			// Read with its class's loader; a state written as null comes back null.
			info.state = parcel.readParcelable(StationState.class.getClassLoader());
			return info;
		}
		case 11: {
			final StationState state = new StationState();
			// One int, a string, five doubles and a final string, in this order.
			state.stateId = parcel.readInt();
			state.color = parcel.readString();
			state.rainfall24h = parcel.readDouble();
			state.temperature = parcel.readDouble();
			state.volume = parcel.readDouble();
			state.level = parcel.readDouble();
			state.outflow = parcel.readDouble();
			state.measuredAt = parcel.readString();
			return state;
		}
		default: {
			// Four ints, a double, an int and the nested station. Any change to this order breaks
			// every AlarmRecord passed in an intent, such as the one the station detail sends to
			// the editor.
			final AlarmRecord record = new AlarmRecord();
			record.id = parcel.readInt();
			record.stationId = parcel.readInt();
			record.quantity = parcel.readInt();
			record.threshold = parcel.readInt();
			record.customValue = parcel.readDouble();
			record.direction = parcel.readInt();
			record.station = parcel.readParcelable(StationInfo.class.getClassLoader());
			return record;
		}
		}
	}

	@Override
	public final Object[] newArray(final int size) {
		// The array type follows the same kind choice as createFromParcel.
		switch (kind) {
		case 10:
			return new StationInfo[size];
		case 11:
			return new StationState[size];
		default:
			return new AlarmRecord[size];
		}
	}
}
