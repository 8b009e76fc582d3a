/*
 * Holds one audio item's metadata and a selection flag, with value-style equality, hashing and
 * text form over all twelve fields. The constructor takes a bitmask that lets callers leave
 * arguments out and get empty or zero defaults instead. isChecked always starts false and is the
 * only field that can change afterwards.
 */
package com.bridaro.mobilemaster.device;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AudioInfo {
    public final long id;
    public final String title;
    public final String album;
    public final String artist;
    public final String data;
    public final String date;
    public final String path;
    public final String size;
    public final Uri contentUri;
    public boolean isChecked;
    public final long sizeLong;
    public final long dateLong;

    // Each set bit in defaults replaces the matching argument with its default value.
    public AudioInfo(long id, String title, String album, String artist, String data, String date, String path, String size, Uri contentUri, long sizeLong, long dateLong, int defaults) {
        this.id = id;
        this.title = (defaults & 2) != 0 ? "" : title;
        this.album = (defaults & 4) != 0 ? "" : album;
        this.artist = (defaults & 8) != 0 ? "" : artist;
        this.data = (defaults & 16) != 0 ? "" : data;
        this.date = (defaults & 32) != 0 ? "" : date;
        this.path = path;
        this.size = size;
        this.contentUri = (defaults & 256) != 0 ? null : contentUri;
        this.isChecked = false;
        this.sizeLong = (defaults & 1024) != 0 ? 0L : sizeLong;
        this.dateLong = (defaults & 2048) != 0 ? 0L : dateLong;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with null fields adding 0,
     * over the same fields equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = (Long.hashCode(this.id) * 31) + (this.title == null ? 0 : this.title.hashCode());
        String album = this.album;
        // Because isChecked is part of the hash, toggling it on an instance already held in a
        // hash-based set or map changes its hash, and the collection will no longer find it.
        return (((((((((((((((((((hashCode * 31) + (album == null ? 0 : album.hashCode())) * 31) + (this.artist == null ? 0 : this.artist.hashCode())) * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31) + this.date.hashCode()) * 31) + (this.path == null ? 0 : this.path.hashCode())) * 31) + (this.size == null ? 0 : this.size.hashCode())) * 31) + (this.contentUri != null ? this.contentUri.hashCode() : 0)) * 31) + (this.isChecked ? 1 : 0)) * 31) + Long.hashCode(this.sizeLong)) * 31) + Long.hashCode(this.dateLong);
    }

    @Override
    public String toString() {
        return "AudioInfo(id=" + this.id + ", title=" + this.title + ", album=" + this.album + ", artist=" + this.artist + ", data=" + this.data + ", date=" + this.date + ", path=" + this.path + ", size=" + this.size + ", contentUri=" + this.contentUri + ", isChecked=" + this.isChecked + ", sizeLong=" + this.sizeLong + ", dateLong=" + this.dateLong + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioInfo)) {
            return false;
        }
        AudioInfo audioInfo = (AudioInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so missing strings or contentUri values
        // match between instances; the chain stops at the first field that differs.
        if (this.id != audioInfo.id || !Intrinsics.areEqual(this.title, audioInfo.title) || !Intrinsics.areEqual(this.album, audioInfo.album) || !Intrinsics.areEqual(this.artist, audioInfo.artist) || !Intrinsics.areEqual(this.data, audioInfo.data) || !Intrinsics.areEqual(this.date, audioInfo.date) || !Intrinsics.areEqual(this.path, audioInfo.path) || !Intrinsics.areEqual(this.size, audioInfo.size) || !Intrinsics.areEqual(this.contentUri, audioInfo.contentUri) || this.isChecked != audioInfo.isChecked || this.sizeLong != audioInfo.sizeLong || this.dateLong != audioInfo.dateLong) {
            return false;
        }
        return true;
    }
}
