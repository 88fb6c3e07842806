package androidx.databinding;

/**
 * The app's binding component, which a data-binding build normally generates. Every binding
 * adapter of the app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
