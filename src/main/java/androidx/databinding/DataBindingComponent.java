package androidx.databinding;

/**
 * The app's binding component; the runtime leaves it to the app. No binding adapter here needs an
 * instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
