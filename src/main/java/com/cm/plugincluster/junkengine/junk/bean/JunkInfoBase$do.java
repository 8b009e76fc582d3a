package com.cm.plugincluster.junkengine.junk.bean;

/**
 * The kind of a junk entry; a new entry starts as Unknown.
 */
public enum JunkInfoBase$do {
    Unknown
}
