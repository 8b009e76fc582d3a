/*
 * Enum saying whether a junk entry is a directory, a file, or unknown.
 */
package com.cm.plugincluster.junkengine.junk.bean;

public enum JunkKind {
    Unknown,
    Dir,
    File;

    private JunkKind() {
    }
}
