/*
 * Collects file lists for a storage cleaner. Thin wrappers hand the album, audio, document and
 * SD-card queries to Kotlin suspend functions, while scanAll and scanDirectory walk a directory
 * tree themselves. Both walks recurse into each subdirectory and turn matching files into FileInfo
 * records through createFileInfo. Files over 100 KB are hashed with fileHash and grouped by hash
 * in a caller-supplied map, so files with equal contents end up in the same list. getTotalSize
 * sums the sizes of such a list, and formatDate turns a timestamp in seconds into a day string.
 */
package com.bridaro.mobilemaster.junk.vm;

import android.app.Activity;
import android.content.Context;

import com.bridaro.mobilemaster.junk.FileShowType;
import com.bridaro.mobilemaster.modelbean.FileInfo;
import com.bridaro.mobilemaster.utils.FileStorageUtils;
import com.bridaro.mobilemaster.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;


/**
 * Every member is static and the class has no fields, so the two walks share only the collections
 * the caller passes in.
 */
public final class AlbumImgVeoUtils {
    /**
     * When called from Java, the returned Object is either the finished result or the coroutine
     * suspension marker.
     */
    public static Object getAlbumPhotos(final Activity activity, Continuation continuation) {
        // The Kotlin query runs the work; the list comes back through the continuation.
        return AlbumPhotosQueryKt.getAlbumPhotos(activity, continuation);
    }

    public static Object getAlbumVideos(final Activity activity, Continuation continuation) {
        return AlbumVideosQueryKt.getAlbumVideos(activity, continuation);
    }

    public static Object getAudios(final Context context, Continuation continuation) {
        return AudiosQueryKt.getAudios(context, continuation);
    }

    public static Object getDocs(final Context context, final int type, Continuation continuation) {
        return DocsQueryKt.getDocs(context, type, continuation);
    }

    // The input is a timestamp in seconds.
    public static String formatDate(String timestamp) {
        // A null input falls back to the current time, divided down to whole seconds to match the
        // expected unit.
        if (timestamp == null) {
            timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        }

        // Seconds are scaled to milliseconds for Date, so "60" becomes 60000; a non-numeric string
        // makes Long.parseLong throw NumberFormatException, which nothing here catches.
        Number millis = timestamp != null ? Long.parseLong(timestamp) * 1000 : null;
        Date date = millis != null ? new Date(millis.longValue()) : null;
        // The default locale and time zone are used, so the same timestamp can give different days
        // on different devices.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return date != null ? format.format(date) : null;
    }

    // MD5 over the whole file, read in 1 KB blocks.
    public static String fileHash(String path) {
        // A null path yields null, while any failure to open or read the file yields an empty
        // string; the scans rely on that empty string to skip the file.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        String hash;
        FileInputStream fis = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            byte[] dataBytes = new byte[1024];
            int nread;
            int headSize = 0;
            // read returns -1 only at end of file, and the last block can be shorter than 1024
            // bytes, so only nread bytes are passed to the digest.
            while ((nread = fis.read(dataBytes)) != -1) {
                // Every read is hashed, so files that match in the head but differ later get
                // different hashes.
                md.update(dataBytes, 0, nread);
                headSize++;
            }
            fis.close();
            byte[] mdbytes = md.digest();
            StringBuilder sb = new StringBuilder();
            int length = mdbytes.length;

            for (int i = 0; i < length; ++i) {
                byte b = mdbytes[i];
                // Each byte becomes two lowercase hex digits, negative bytes included: -1 gives
                // "ff" and 10 gives "0a". The 16 MD5 bytes therefore make a 32-character string.
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                sb.append(hex);
            }

            hash = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            hash = "";
        } finally {
            // Closing again here releases the stream even when reading throws; closing a
            // FileInputStream that is already closed has no effect.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        }

        return hash;
    }

    /**
     * Fills the four caller-owned collections in a single pass. One file can land in several of
     * them, and nothing is cleared first, so repeated calls on the same collections keep adding
     * entries.
     */
    public static void scanAll(String dir, ArrayList photos, ArrayList docs, ArrayList videos, LinkedHashMap duplicates) {
        File dirFile = new File(dir);
        // listFiles returns null when dir is not a readable directory, and then nothing is added.
        File[] filesAndDirs = dirFile.listFiles();
        if (filesAndDirs != null) {
            File singleFile = null;

            for (int i = 0; i < filesAndDirs.length; i++) {
                singleFile = filesAndDirs[i];
                if (singleFile.isDirectory()) {

                    String dir2 = singleFile.getAbsolutePath();
                    scanAll(dir2, photos, docs, videos, duplicates);
                } else {
                    // Larger than 10 MB
                    if (singleFile.length() > 10485760L) {
                        // 10485760 is 10 × 1024 × 1024 bytes, and a file of exactly that size is
                        // not added.
                        photos.add(createFileInfo(singleFile));
                    }

                    // The window is 3 days; a modification time in the future gives a negative
                    // difference and also counts as recent.
                    boolean recent = (System.currentTimeMillis() - singleFile.lastModified()) <= TimeUnit.DAYS.toMillis(3);
                    if (recent) {
                        videos.add(createFileInfo(singleFile));
                    }

                    String parentDirName = singleFile.getAbsolutePath();
                    // The three tests run in order, and the first match adds the file to docs
                    // once: a path containing "/Download/" (case-sensitive), then a name ending in
                    // ".apk" (case-sensitive), then a parent folder named Screenshots in any case.
                    boolean isRedundant = StringsKt.contains(parentDirName, "/Download/", false);
                    boolean isScreenshot;
                    if (!isRedundant) {
                        parentDirName = singleFile.getAbsolutePath();
                        isRedundant = StringsKt.endsWith(parentDirName, ".apk", false);
                        if (!isRedundant) {
                            File parentFile = singleFile.getParentFile();
                            String parentName = parentFile != null ? parentFile.getName() : null;
                            isScreenshot = StringsKt.equals(parentName, "Screenshots", true);
                            if (isScreenshot) {
                                docs.add(createFileInfo(singleFile));
                            }
                        } else {
                            docs.add(createFileInfo(singleFile));
                        }
                    } else {
                        docs.add(createFileInfo(singleFile));
                    }

                    // Only files larger than 100 KB are checked for duplicates
                    if (singleFile.length() > 102400L) {
                        // Each such file is read in full for hashing, which makes this the slowest
                        // step of the walk.
                        String hash = String.valueOf(AlbumImgVeoUtils.fileHash(singleFile.getAbsolutePath()));
                        if (hash.isEmpty()) {
                            // An unreadable file has no hash to compare.
                            continue;
                        }
                        FileInfo info;
                        // The map is keyed by the file hash. The first file starts a list and
                        // later matches are appended, so lists with a single entry remain in the
                        // map.
                        if (duplicates.containsKey(hash)) {
                            info = createFileInfo(singleFile);
                            info.setHashCode(hash);
                            // The stored list is mutable, so appending here updates the map entry
                            // in place without a second put.
                            List sameHash = (List) duplicates.get(hash);
                            if (sameHash != null) {
                                sameHash.add(info);
                            }
                        } else {
                            info = createFileInfo(singleFile);
                            info.setHashCode(hash);
                            duplicates.put(hash, CollectionsKt.mutableListOf(new FileInfo[]{info}));
                        }
                    }
                }
            }
        }

    }

    /**
     * Walks the tree like scanAll but applies only the rule chosen by fileType. Recent, large and
     * redundant files go into result; every other type hashes files into duplicates and leaves
     * result untouched.
     */
    public static void scanDirectory(String dir, ArrayList result, FileShowType fileType, LinkedHashMap duplicates) {
        File dirFile = new File(dir);
        File[] filesAndDirs = dirFile.listFiles();
        if (filesAndDirs != null) {
            File singleFile = null;

            for (int i = 0; i < filesAndDirs.length; i++) {
                singleFile = filesAndDirs[i];
                if (singleFile.isDirectory()) {

                    String dir2 = singleFile.getAbsolutePath();
                    scanDirectory(dir2, result, fileType, duplicates);
                } else {
                    String parentDirName;
                    switch (fileType) {
                        case RECENT_FILE:
                            boolean recent = (System.currentTimeMillis() - singleFile.lastModified()) <= TimeUnit.DAYS.toMillis(3);
                            if (recent) {
                                result.add(createFileInfo(singleFile));
                            }
                            break;
                        case LARGE_FILE:
                            boolean large = singleFile.length() > 10485760L;
                            if (large) {
                                result.add(createFileInfo(singleFile));
                            }
                            break;
                        case REDUNDANT_FILE:
                            parentDirName = singleFile.getAbsolutePath();
                            // Each failed test falls through to the next one, and break skips the
                            // add only when all three fail.
                            if (!StringsKt.contains(parentDirName, "/Download/", false)) {
                                parentDirName = singleFile.getAbsolutePath();
                                if (!StringsKt.endsWith(parentDirName, ".apk", false)) {
                                    File parentFile = singleFile.getParentFile();
                                    String parentName = parentFile != null ? parentFile.getName() : null;
                                    if (!StringsKt.equals(parentName, "Screenshots", true)) {
                                        break;
                                    }
                                }
                            }

                            result.add(createFileInfo(singleFile));
                            break;
                        default:
                            // This debug line is logged for every file visited under the default
                            // branch.
                            LogUtil.logDebug("zhengzai search");
                            if (singleFile.length() > 102400L) {
                                String hash = String.valueOf(AlbumImgVeoUtils.fileHash(singleFile.getAbsolutePath()));
                                if (hash.isEmpty()) {
                                    // An unreadable file has no hash to compare.
                                    continue;
                                }
                                FileInfo info;
                                if (duplicates.containsKey(hash)) {
                                    info = createFileInfo(singleFile);
                                    info.setHashCode(hash);
                                    List sameHash = (List) duplicates.get(hash);
                                    if (sameHash != null) {
                                        sameHash.add(info);
                                    }
                                } else {
                                    info = createFileInfo(singleFile);
                                    info.setHashCode(hash);
                                    duplicates.put(hash, CollectionsKt.mutableListOf(new FileInfo[]{info}));
                                }
                            }
                            break;
                    }
                }
            }
        }

    }

    public static Object getAllFilesFromSDCard(final FileShowType type, Continuation continuation) {
        return SdCardFilesQueryKt.getAllFilesFromSDCard(type, continuation);
    }

    /**
     * Sums the raw byte sizes and formats the total; an empty list formats 0, and an element that
     * is not a FileInfo throws ClassCastException.
     */
    public static String getTotalSize(List files) {
        long sum = 0L;

        for (FileInfo info : (List<FileInfo>) files) {
            sum += info.getSize();
        }

        return FileStorageUtils.formatFileSize(sum);
    }

    /**
     * Stores the size both as raw bytes and as formatted text, and the modification time both as
     * milliseconds and as "yyyy-MM-dd HH:mm:ss" text in the default locale and time zone.
     */
    public static FileInfo createFileInfo(File file) {
        String path = file.getAbsolutePath();
        Locale locale = Locale.getDefault();
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(file.lastModified());
        String size = FileStorageUtils.formatFileSize(file.length());
        String folderName = file.getParentFile().getName();
        String name = file.getName();
        long size1 = file.length();
        long modified = file.lastModified();
        FileInfo.Companion companion = FileInfo.Companion;

        return new FileInfo(
                folderName, name, true, date, path, size1, modified, false, null,
                new ArrayList<FileInfo>(),  false,false, size, "", true);
    }
}
