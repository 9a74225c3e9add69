// Stand-in for the Android data binding library (android.databinding): only the members this app calls.
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** An ArrayList that tells its list-change callbacks about adds, removals, replacements and clears. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient CopyOnWriteArrayList<OnListChangedCallback> mListeners = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.addIfAbsent(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyAdd(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyAdd(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyAdd(oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyAdd(index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            for (OnListChangedCallback listener : mListeners) {
                listener.onItemRangeRemoved(this, 0, oldSize);
            }
        }
    }

    /**
     * This stub reports removals only from clear and the two remove methods; it does not override
     * removeRange, so a call such as subList(from, to).clear() changes the list without telling
     * the callbacks, whereas the library's ObservableArrayList reports that range as removed.
     */
    @Override
    public T remove(int index) {
        T val = super.remove(index);
        for (OnListChangedCallback listener : mListeners) {
            listener.onItemRangeRemoved(this, index, 1);
        }
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        for (OnListChangedCallback listener : mListeners) {
            listener.onItemRangeChanged(this, index, 1);
        }
        return val;
    }

    private void notifyAdd(int start, int count) {
        for (OnListChangedCallback listener : mListeners) {
            listener.onItemRangeInserted(this, start, count);
        }
    }
}
