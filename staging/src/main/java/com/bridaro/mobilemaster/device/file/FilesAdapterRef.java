package com.bridaro.mobilemaster.device.file;

/**
 * Keeps a reference to the adapter for later use.
 */
public final class FilesAdapterRef{
    public final FilesAdapters adapter;

    public FilesAdapterRef(FilesAdapters filesAdapters) {
        this.adapter = filesAdapters;
    }
}
