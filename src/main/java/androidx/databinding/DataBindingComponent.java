package androidx.databinding;

/**
 * Generated per app by the data-binding compiler. No binding adapter of this app is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
