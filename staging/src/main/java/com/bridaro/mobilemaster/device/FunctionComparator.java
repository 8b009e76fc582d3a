package com.bridaro.mobilemaster.device;

import java.util.Comparator;

import kotlin.collections.ooOo0Xoo_2;

import functions.NodeUpdateBlock;

public final class FunctionComparator implements Comparator {

    public final NodeUpdateBlock function;

    public FunctionComparator(NodeUpdateBlock nodeUpdateBlock) {
        this.function = nodeUpdateBlock;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        NodeUpdateBlock nodeUpdateBlock = this.function;
        ooOo0Xoo_2.oo0Xoo0Xoo(nodeUpdateBlock, "$tmp0");
        // The wrapped function must return a Number; its int value is the comparison result, and
        // any other type throws ClassCastException.
        return ((Number) nodeUpdateBlock.invoke(obj, obj2)).intValue();
    }
}
