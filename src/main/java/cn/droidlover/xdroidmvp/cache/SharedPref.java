/*
 * Persists key/value data in a private SharedPreferences file named by FILE_NAME, reached through
 * a lazily created singleton. The typed put and get methods map directly onto SharedPreferences.
 * The generic get and put store any object by Java-serializing it and keeping it as a Base64
 * string. Every write goes through one shared editor and is followed by apply, so each change is
 * committed asynchronously as soon as it is made.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPref implements ICache {

    static final String FILE_NAME = "config";

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile SharedPref instance;

    private SharedPref(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A single editor is reused for every write, and it is shared through the static fields
        // with whatever instance exists.
        editor = preferences.edit();
    }

    public static SharedPref getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPref.class) {
                if (instance == null) {
                    // The second null check inside the lock stops two racing threads from both
                    // constructing an instance. The application context keeps the singleton from
                    // holding an Activity, and any context passed on later calls is ignored.
                    instance = new SharedPref(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void clear() {
        editor.clear().apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * The Long is unboxed, so passing null throws NullPointerException.
     */
    public void putLong(String key, Long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public Object get(String key) {
        // Only entries saved as strings can be read back here. A missing key yields null without
        // any decoding.
        String storeString = preferences.getString(key, null);
        Object value = null;

        // deserialize returns null when decoding or reading fails, so a corrupt entry looks the
        // same as an absent one.
        if (storeString != null)
            value = deserialize(storeString);

        return value;
    }

    @Override
    public void put(String key, Object value) {
        String storeString = null;

        // A null value stores a null string, and so does a value whose serialization throws
        // IOException.
        if (value != null)
            storeString = serialize(value);

        editor.putString(key, storeString);
        editor.apply();
    }

    // Serializes the object and encodes it as a Base64 string; null on failure.
    private static String serialize(Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String result = null;

        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Base64 turns the binary stream into text that a preference string can hold.
            result = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    // Decodes a Base64 string and deserializes the object; null on failure.
    private static Object deserialize(String strString) {
        byte[] bytes = Base64.decode(strString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        Object value = null;

        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            value = ois.readObject();
            ois.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return value;
    }
}
