/*
 * Snapshot of one station's measured state: an integer id, a color string, five measured doubles
 * and a measurement time string. It is read by index through PropertyHolder and serialized as part
 * of a StationInfo. writeToParcel parcels it in index order 0 to 7.
 */
package app.model;

import properties.Descriptor;
import properties.PropertyHolder;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.CreatorFactory;

import java.io.Serializable;

public final class StationState implements PropertyHolder, Serializable, Parcelable {

    /**
     * Android locates this static creator by name to rebuild a StationState from a Parcel,
     * including the copy StationInfo writes with writeParcelable.
     */
    public static final Creator<StationState> CREATOR = new CreatorFactory(11);
    public int stateId;
    public String color;
    public double rainfall24h;
    public double temperature;
    public double volume;
    public double level;
    public double outflow;
    public String measuredAt;

    /**
     * Matches the eight cases, 0 to 7, in getPropertyInfo, getProperty and the parcel write order.
     */
    @Override
    public final int getPropertyCount() {
        return 8;
    }

    @Override
    public final void setProperty(int index, Object value) {
    }

    /**
     * Indexes outside 0 to 7 return before the name is written, leaving the descriptor unchanged.
     */
    @Override
    public final void getPropertyInfo(int index, Descriptor descriptor) {
        String str;
        switch (index) {
            case 0:
                descriptor.type = Descriptor.INTEGER_TYPE;
                str = "ID_Stavu";
                break;
            case 1:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "Barva";
                break;
            case 2:
                descriptor.type = Double.class;
                str = "Uhrn_srazek24";
                break;
            case 3:
                descriptor.type = Double.class;
                str = "Teplota";
                break;
            case 4:
                descriptor.type = Double.class;
                str = "Objem";
                break;
            case 5:
                descriptor.type = Double.class;
                str = "Hladina";
                break;
            case 6:
                descriptor.type = Double.class;
                str = "Odtok";
                break;
            case 7:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "Cas_mereni";
                break;
            default:
                return;
        }
        descriptor.name = str;
    }

    /**
     * The id and doubles are boxed; color and measuredAt are returned as stored, possibly null.
     */
    @Override
    public final Object getProperty(int index) {
        switch (index) {
            case 0:
                return Integer.valueOf(this.stateId);
            case 1:
                return this.color;
            case 2:
                return Double.valueOf(this.rainfall24h);
            case 3:
                return Double.valueOf(this.temperature);
            case 4:
                return Double.valueOf(this.volume);
            case 5:
                return Double.valueOf(this.level);
            case 6:
                return Double.valueOf(this.outflow);
            case 7:
                return this.measuredAt;
            default:
                return null;
        }
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order as the property indexes. Any reader must consume an int, a string,
     * five doubles, then a string, in exactly this sequence, or later values shift into the wrong
     * fields.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.stateId);
        parcel.writeString(this.color);
        parcel.writeDouble(this.rainfall24h);
        parcel.writeDouble(this.temperature);
        parcel.writeDouble(this.volume);
        parcel.writeDouble(this.level);
        parcel.writeDouble(this.outflow);
        parcel.writeString(this.measuredAt);
    }
}
