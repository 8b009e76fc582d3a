// Stand-in for the junk-engine SDK: the category a junk entry belongs to (no category is named by the app's code).
package junktype;

public enum JunkCategory {
}
