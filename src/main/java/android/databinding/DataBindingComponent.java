package android.databinding;

/**
 * Component handed to the bindings; no binding adapter here is an instance method, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
