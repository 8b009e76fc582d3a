// Stand-in for the Play-services measurement library (its shrunk names): the flag-set type that n5 implements.
package com.google.android.gms.internal.measurement;

public interface m5 {
}
