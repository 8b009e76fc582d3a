// Stand-in for AndroidX Data Binding (databinding-runtime, not served): the component handed to a mapper.
package androidx.databinding;

public interface DataBindingComponent {
}
