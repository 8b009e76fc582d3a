/*
 * Rebuilds junk beans from a Parcel, with the bean type chosen by the kind fixed at construction.
 * createFromParcel either hands the whole parcel to CacheOfflineResult's own constructor or reads
 * a MediaFile field by field, and newArray makes a typed array of the same bean, so each instance
 * serves a single bean type.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.alterel.junk.bean.CacheOfflineResult;
import com.cm.plugincluster.junkengine.junk.bean.MediaFile;

import junktype.JunkCategory;

/**
 * Parcel creator of the junk beans: kind 0 makes a CacheOfflineResult, kind 1 a MediaFile, read in
 * the order MediaFile.writeToParcel writes.
 */
public final class RevenueListener implements Parcelable.Creator {
    /**
     * Any value other than 0 selects MediaFile, both in createFromParcel and in newArray.
     */
    public final int kind;

    public RevenueListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 0) {
            return new CacheOfflineResult(parcel);
        }
        // The category is read first because the MediaFile constructor needs it. Each read below
        // must keep the writer's order and type, or every later field shifts.
        MediaFile file = new MediaFile((JunkCategory) parcel.readValue(JunkCategory.class.getClassLoader()));
        file.title = parcel.readString();
        file.path = parcel.readString();
        file.sizeBytes = parcel.readLong();
        file.mediaType = parcel.readInt();
        file.mimeType = parcel.readString();
        // A boolean travels as an int, and only 1 reads as true.
        file.selected = parcel.readInt() == 1;
        file.score = parcel.readLong();
        file.displayName = parcel.readString();
        file.duration = parcel.readLong();
        file.lastModified = parcel.readLong();
        file.id = parcel.readLong();
        file.category2 = parcel.readInt();
        file.dateTaken = parcel.readLong();
        file.thumbnail = parcel.readString();
        file.videoType = parcel.readInt();
        file.audioType = parcel.readInt();
        file.apk = parcel.readString();
        file.artist = parcel.readString();
        file.mLastPlayLength = parcel.readLong();
        file.lastPlayTime = parcel.readLong();
        return file;
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 0 ? new CacheOfflineResult[size] : new MediaFile[size];
    }
}
