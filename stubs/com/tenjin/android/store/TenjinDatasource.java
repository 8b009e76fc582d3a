// Stand-in for the Tenjin attribution SDK: its local event store; it holds nothing and sends nothing.
package com.tenjin.android.store;

import java.util.Map;

public class TenjinDatasource {
    public static void oo0Xoo0Xo0XoOO(TenjinDatasource datasource, TenjinCallback callback) {
    }

    public static void oo0Xoo0Xo(TenjinDatasource datasource) {
    }

    public static void oo0Xoo0XoO0Xo0Xo(TenjinDatasource datasource, Map<String, Object> values, TenjinCallback callback) {
    }

    public interface TenjinCallback {
    }
}
