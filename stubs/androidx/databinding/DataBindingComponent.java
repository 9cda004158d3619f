// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the
// component type the generated bindings pass around; this app's layouts use no component adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
