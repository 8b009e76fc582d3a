/*
 * Abstract base class extending ooOo0Xooo0Xo_2 that adds no members of its own.
 */
package app.messages;

import com.google.protobuf.ooOo0Xooo0Xo_2;

public abstract class AbstractMessage extends ooOo0Xooo0Xo_2 {
}
