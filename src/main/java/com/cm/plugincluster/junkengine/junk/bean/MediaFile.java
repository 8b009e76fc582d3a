/*
 * Holds one media file found during a junk scan, with its path, titles, type codes, timing data
 * and a score, and writes itself to a Parcel for transfer. Identity is the path alone: equals and
 * hashCode look only at path, while compareTo orders by media-type rank, then score, then path.
 * toString renders most fields as one bracketed line of text.
 */
package com.cm.plugincluster.junkengine.junk.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import junktype.JunkCategory;

import java.util.HashMap;

import creator.RevenueListener;

import app.junk.info.JunkInfo;

public class MediaFile extends JunkInfo implements Parcelable {
    public static final Parcelable.Creator<MediaFile> CREATOR = new RevenueListener(1);
    public int category2;
    public String path = "";
    public String title = "";
    public String apk = "";
    public int audioType = 0;
    public String artist = "";
    public int videoType = 0;
    public long duration = 0;
    public String displayName = "";
    public int mediaType = 0;
    public String mimeType = "";
    public long id = 0;
    /**
     * Tie-breaker in compareTo among files of equal type rank; the lower score sorts first.
     */
    public long score = 0;
    public long dateTaken = 0;
    public long lastModified = 0;
    public String thumbnail = "";
    public long mLastPlayLength = 0;
    public long lastPlayTime = 0;

    public MediaFile(JunkCategory junkCategory) {
        super(junkCategory);
        new HashMap<>();
        this.selected = false;
    }

    @Override // app.junk.info.JunkInfo, java.lang.Comparable
    public final int compareTo(Object obj) {
        // The argument must be a MediaFile; any other JunkInfo throws ClassCastException here.
        MediaFile mediaFile = (MediaFile) ((JunkInfo) obj);
        int type = this.mediaType;
        int rank = 2;
        int otherRank = 0;
        int after = 1;
        // Media types 1 and 3 rank highest, then 2, then everything else
        if (type != 1) {
            if (type == 2) {
                rank = 1;
            } else if (type != 3) {
                rank = 0;
            }
        }
        int otherType = mediaFile.mediaType;
        if (otherType != 1) {
            if (otherType == 2) {
                otherRank = 1;
            } else if (otherType == 3) {
                otherRank = 2;
            }
        } else {
            otherRank = 2;
        }
        // Higher rank sorts first: this type 3 against other type 2 gives ranks 2 and 1, so -1 is
        // returned. On equal rank the lower score comes first (score 5 against 7 returns -1, while
        // 7 against 5 returns the value of after, 1), and equal scores fall back to path order.
        if (rank <= otherRank) {
            if (rank >= otherRank) {
                long score = this.score;
                long otherScore = mediaFile.score;
                if (score <= otherScore) {
                    if (score >= otherScore) {
                        String path = this.path;
                        // A null path here orders this entry first; a non-null path compared with
                        // a null other path throws NullPointerException from String.compareTo.
                        if (path != null) {
                            return path.compareTo(mediaFile.path);
                        }
                    }
                    return -1;
                }
            }
            return after;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        // TextUtils.equals treats two null paths as equal and hashCode maps null to 0, so the two
        // methods stay consistent even for null paths.
        return TextUtils.equals(this.path, ((MediaFile) obj).path);
    }

    @Override
    public final int hashCode() {
        return this.path == null ? 0 : this.path.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaFile [, title = ");
        sb.append(this.title);
        sb.append(", path = ");
        sb.append(this.path);
        sb.append(", size = ");
        sb.append(this.sizeBytes);
        sb.append(", id = ");
        sb.append(this.id);
        sb.append(", mediaType = ");
        sb.append(this.mediaType);
        sb.append(", videoType = ");
        sb.append(this.videoType);
        sb.append(", audioType = ");
        sb.append(this.audioType);
        sb.append(", thumbnail = ");
        sb.append(this.thumbnail);
        sb.append(", apk = ");
        sb.append(this.apk);
        sb.append(", mLastPlayLength = ");
        sb.append(this.mLastPlayLength);
        sb.append(", dateTaken = ");
        sb.append(this.dateTaken);
        sb.append(", duration = ");
        sb.append(this.duration);
        sb.append(", lastModified = ");
        sb.append(this.lastModified);
        sb.append(", lastPlayTime = ");
        sb.append(this.lastPlayTime);
        sb.append(", mimeType = ");
        return sb.append(this.mimeType).append("]").toString();
    }

    @Override // app.junk.info.JunkInfo, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // All 21 values are written in a fixed order that the reading side must mirror; the
        // category goes through writeValue, which stores a type tag before the value, unlike the
        // plain enum-name string CacheOfflineResult writes.
        parcel.writeValue(this.category);
        parcel.writeString(this.title);
        parcel.writeString(this.path);
        parcel.writeLong(this.sizeBytes);
        parcel.writeInt(this.mediaType);
        parcel.writeString(this.mimeType);
        // The selected flag is stored as 1 for true and 0 for false.
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeLong(this.score);
        parcel.writeString(this.displayName);
        parcel.writeLong(this.duration);
        parcel.writeLong(this.lastModified);
        parcel.writeLong(this.id);
        parcel.writeInt(this.category2);
        parcel.writeLong(this.dateTaken);
        parcel.writeString(this.thumbnail);
        parcel.writeInt(this.videoType);
        parcel.writeInt(this.audioType);
        parcel.writeString(this.apk);
        parcel.writeString(this.artist);
        parcel.writeLong(this.mLastPlayLength);
        parcel.writeLong(this.lastPlayTime);
    }

    @Override // app.junk.info.JunkInfo, android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
