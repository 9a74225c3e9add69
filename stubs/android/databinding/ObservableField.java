// Stand-in for the Android data binding library (android.databinding): only the members this app calls.
package android.databinding;

/** Holds one value and tells its observers (field id 0) when set() replaces it. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
