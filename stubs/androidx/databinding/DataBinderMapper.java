// Stand-in for AndroidX Data Binding (databinding-runtime, not served): the mapper a module's generated code extends.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int localId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
