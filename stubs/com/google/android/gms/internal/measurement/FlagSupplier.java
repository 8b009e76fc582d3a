// Stand-in for the Play-services measurement library: hands out a flag set.
package com.google.android.gms.internal.measurement;

public interface FlagSupplier {
    Object zza();
}
