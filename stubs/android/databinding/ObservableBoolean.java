// Stand-in for the Android data binding library (android.databinding): only the members this app calls.
package android.databinding;

/** Holds one boolean and tells its observers (field id 0) when set() changes it. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
