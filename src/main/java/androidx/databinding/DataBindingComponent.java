package androidx.databinding;

/**
 * The binding compiler generates this interface for each app; the app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
