/*
 * Holds one document file's metadata plus a selection flag and a status, with value-style equals,
 * hashCode and toString. Equality and hashing cover every field except status, so two items that
 * differ only in status are equal. The constructor always sets extraA and extraB to empty strings.
 */
package com.bridaro.mobilemaster.device;

import kotlin.jvm.internal.Intrinsics;

public final class DocInfo {
    public final long id;
    public final String title;
    public final String data;
    public final String date;
    public final long dateLong;
    public final String path;
    public final String size;
    public final long sizeLong;
    public boolean isChecked;
    /**
     * The constructor never sets status, so it starts at 0, and equals, hashCode and toString all
     * leave it out.
     */
    public int status;
    public final String extraA;
    public final String extraB;

    public DocInfo(long id, String title, String data, String date, long dateLong, String path, String size, long sizeLong) {

        this.id = id;
        this.title = title;
        this.data = data;
        this.date = date;
        this.dateLong = dateLong;
        this.path = path;
        this.size = size;
        this.sizeLong = sizeLong;
        this.isChecked = false;
        this.extraA = "";
        this.extraB = "";
    }

    @Override
    public int hashCode() {
        int hashCode = (Long.hashCode(this.id) * 31) + (this.title == null ? 0 : this.title.hashCode());
        // Uses the same 31-multiplier fold over equals' field list. Because isChecked is included,
        // toggling it on an item held in a hash-based collection makes it unfindable there.
        return (((((((((((((((((hashCode * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31) + this.date.hashCode()) * 31) + Long.hashCode(this.dateLong)) * 31) + (this.path == null ? 0 : this.path.hashCode())) * 31) + (this.size == null ? 0 : this.size.hashCode())) * 31) + Long.hashCode(this.sizeLong)) * 31) + (this.isChecked ? 1 : 0)) * 31) + this.extraA.hashCode()) * 31) + this.extraB.hashCode();
    }

    @Override
    public String toString() {
        // extraA and extraB are printed under the labels aeee and bvweew, so log output shows
        // those names rather than the field names.
        return "DocInfo(id=" + this.id + ", title=" + this.title + ", data=" + this.data + ", date=" + this.date + ", dateLong=" + this.dateLong + ", path=" + this.path + ", size=" + this.size + ", sizeLong=" + this.sizeLong + ", isChecked=" + this.isChecked + ", aeee=" + this.extraA + ", bvweew=" + this.extraB + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocInfo)) {
            return false;
        }
        DocInfo docInfo = (DocInfo) obj;
        if (this.id != docInfo.id || !Intrinsics.areEqual(this.title, docInfo.title) || !Intrinsics.areEqual(this.data, docInfo.data) || !Intrinsics.areEqual(this.date, docInfo.date) || this.dateLong != docInfo.dateLong || !Intrinsics.areEqual(this.path, docInfo.path) || !Intrinsics.areEqual(this.size, docInfo.size) || this.sizeLong != docInfo.sizeLong || this.isChecked != docInfo.isChecked || !Intrinsics.areEqual(this.extraA, docInfo.extraA) || !Intrinsics.areEqual(this.extraB, docInfo.extraB)) {
            return false;
        }
        return true;
    }
}
