/*
 * Empty map from layout tag to layout id, read by DataBinderMapperImpl.getLayoutId.
 */
package com.bridaro.mobilemaster;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap layoutIds = new HashMap(0);
}
