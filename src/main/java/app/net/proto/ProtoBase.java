/*
 * Declares an empty abstract class with no state or behavior, so subclasses inherit only the type.
 */
package app.net.proto;

public abstract class ProtoBase {
}
