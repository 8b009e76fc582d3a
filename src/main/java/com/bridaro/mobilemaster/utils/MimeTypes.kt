/*
 * Holds a fixed lookup from a file extension, without its dot, to a MIME type string. Keys are all
 * lowercase and matched exactly, so a caller has to strip the dot and lowercase the extension
 * first, or a lookup such as "PDF" misses.
 */
package com.bridaro.mobilemaster.utils

/** MIME type by file extension, for the files the app opens and shares. */
object MimeTypes {
    /**
     * Both jpg and jpeg map to image/jpeg; an extension not listed, such as heic, gives null from
     * get rather than a default type.
     */
    val extensionToMime: Map<String, String> = mapOf(
        "txt" to "text/plain",
        "pdf" to "application/pdf",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "zip" to "application/zip",
        "rar" to "application/x-rar-compressed",
        "7z" to "application/x-7z-compressed",
        "tar" to "application/x-tar",
        "gz" to "application/x-gzip",
        "apk" to "application/vnd.android.package-archive",
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "mp4" to "video/mp4",
        "avi" to "video/x-msvideo",
        "3gp" to "video/3gpp",
        "mkv" to "video/x-matroska",
        "mp3" to "audio/mpeg",
        "wav" to "audio/x-wav",
        "aac" to "audio/aac",
        "m4a" to "audio/mp4",
        "flac" to "audio/flac",
        "ogg" to "audio/ogg"
    )
}
