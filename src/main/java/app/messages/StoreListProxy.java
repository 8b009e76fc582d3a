/*
 * Exposes the stores_ field of the StoresInfo held by a StoresInfoBuilder: one method appends
 * values to it, the other returns a read-only ListView over it.
 */
package app.messages;

import com.google.protobuf.oo0Xoo0Xo;
import com.google.protobuf.oo0Xoo0Xo0Xoo0Xo;
import com.google.protobuf.ooOo0XooO_2;
import com.google.protobuf.ooOo0Xooo0Xo_2;
import com.google.protobuf.ooOoO0XoOO_2;

import dsl.ListView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreListProxy {
    public final StoresInfoBuilder builder;

    public StoreListProxy(StoresInfoBuilder builder) {
        this.builder = builder;
    }

    public final void addAllStores(ListView storesList, Iterable values) {
        // Throws for a null values argument before the builder is touched.
        Intrinsics.checkNotNullParameter(values, "values");
        ooOo0XooO_2 builder = this.builder;
        builder.oo0Xoo0Xo0Xooo();
        StoresInfo message = (StoresInfo) builder.oo0XooO0Xo0Xo0Xo;
        ooOoO0XoOO_2 stores = message.stores_;
        // an immutable list is replaced by a mutable copy before adding
        if (!((oo0Xoo0Xo) stores).oo0Xoo) {
            message.stores_ = ooOo0Xooo0Xo_2.oo0Xoo0Xoo0Xoo(stores);
        }
        // Reads message.stores_ again instead of the local stores, which still points to the old
        // list when a copy was just made.
        oo0Xoo0Xo0Xoo0Xo.oo0Xoo0Xo0XoOO(values, message.stores_);
    }

    public final ListView getStoresList() {
        // The wrapper is a read-only view, so callers cannot change the builder's list through it
        // but still see later additions.
        List unmodifiableList = Collections.unmodifiableList(((StoresInfo) this.builder.oo0XooO0Xo0Xo0Xo).stores_);
        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "_builder.getStoresList()");
        return new ListView(unmodifiableList);
    }
}
