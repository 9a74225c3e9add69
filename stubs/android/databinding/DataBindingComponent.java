// Stand-in for the Android data binding library (android.databinding): only the members this app calls.
package android.databinding;

/**
 * The component handed to every binding. The app declares no binding adapters that need one, so it
 * has no members.
 */
public interface DataBindingComponent {
}
