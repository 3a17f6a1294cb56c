package androidx.databinding;

/**
 * Normally generated with one getter per binding-adapter class; this app's layouts use none.
 */
public interface DataBindingComponent {
}
