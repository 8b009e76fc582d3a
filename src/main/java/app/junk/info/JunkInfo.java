/*
 * Abstract base for one junk entry that holds its byte size, selection and check flags and a fixed
 * category, with ordering left to subclasses.
 */
package app.junk.info;

import com.cm.plugincluster.junkengine.junk.bean.JunkInfoBase$do;

import junktype.JunkCategory;

public abstract class JunkInfo implements Comparable {
    public long sizeBytes;

    public boolean selected;

    public boolean checked;

    public final JunkCategory category;

    public JunkInfo(JunkCategory category) {
        JunkInfoBase$do defaultKind = JunkInfoBase$do.Unknown;
        sizeBytes = 0L;
        // A new entry starts with size zero, selected and unchecked.
        selected = true;
        checked = false;
        this.category = category;
        // Calling ordinal() makes a null category fail with a NullPointerException during
        // construction.
        category.ordinal();
    }
}
