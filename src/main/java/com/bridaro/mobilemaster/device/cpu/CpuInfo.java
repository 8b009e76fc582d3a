/*
 * Holds a CPU brand string; equality, hash code and text form all come from that one field.
 */
package com.bridaro.mobilemaster.device.cpu;

import kotlin.jvm.internal.Intrinsics;

public final class CpuInfo{
    public final String cpuBrand;

    public CpuInfo(String cpuBrand) {
        this.cpuBrand = cpuBrand;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CpuInfo(cpuBrand=").append(this.cpuBrand)
                .append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so a null cpuBrand throws NullPointerException
        // here.
        return this.cpuBrand.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuInfo)) {
            return false;
        }
        CpuInfo cpuInfo = (CpuInfo) obj;
        // areEqual compares with null in mind, so two instances whose brands are both null are
        // equal.
        if (!Intrinsics.areEqual(this.cpuBrand, cpuInfo.cpuBrand)) {
            return false;
        }
        return true;
    }
}
