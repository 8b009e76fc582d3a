// Stand-in for AndroidX Data Binding (databinding-runtime, not served): the binding a mapper returns.
package androidx.databinding;

public abstract class ViewDataBinding {
}
