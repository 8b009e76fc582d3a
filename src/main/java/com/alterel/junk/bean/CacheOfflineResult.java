/*
 * Carries one junk-scan result of a given category across components as a Parcel, with a label, a
 * description, an item list, a count, a size and a checked flag. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so the two methods must always be changed
 * together or every field after the change is misread.
 */
package com.alterel.junk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import junktype.JunkCategory;

import java.util.ArrayList;

import creator.RevenueListener;

import app.junk.info.JunkInfo;

public class CacheOfflineResult extends JunkInfo implements Parcelable {
    public static final Parcelable.Creator<CacheOfflineResult> CREATOR = new RevenueListener(0);
    public String label;
    public ArrayList items;
    public String description;
    public final int count;

    public CacheOfflineResult(Parcel parcel) {
        // The category travels as its enum name, so valueOf throws IllegalArgumentException for
        // any string that is not a JunkCategory constant.
        super(JunkCategory.valueOf(parcel.readString()));
        this.label = "";
        this.items = new ArrayList();
        this.description = "";
        this.description = parcel.readString();
        this.items = parcel.readArrayList(CacheOfflineResult.class.getClassLoader());
        this.label = parcel.readString();
        this.count = parcel.readInt();
        this.sizeBytes = parcel.readLong();
        this.checked = parcel.readInt() == 1;
    }

    @Override // app.junk.info.JunkInfo, java.lang.Comparable
    public final int compareTo(Object obj) {
        // Every pair compares equal, so sorting leaves these entries in their existing order; the
        // cast only rejects non-JunkInfo arguments with a ClassCastException.
        JunkInfo other = (JunkInfo) obj;
        return 0;
    }

    @Override // app.junk.info.JunkInfo, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.category.toString());
        parcel.writeString(this.description);
        parcel.writeList(this.items);
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
        parcel.writeLong(this.sizeBytes);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    @Override // app.junk.info.JunkInfo, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
