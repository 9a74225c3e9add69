package cn.droidlover.xdroidmvp.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persistent store in the private "config" preferences file. Values survive process restarts.
 */
public class e implements c {

    static final String a = "config";

    /**
     * Preferences and editor are static and shared by all callers of the single instance.
     */
    private static SharedPreferences b;
    private static SharedPreferences.Editor c;
    private static volatile e d;

    private e(Context context) {
        b = context.getSharedPreferences(a, Context.MODE_PRIVATE);
        c = b.edit();
    }

    /**
     * The application context is kept, so the singleton does not hold on to the Activity or
     * Service it was called with.
     */
    public static e a(Context context) {
        if (d == null) {
            synchronized (e.class) {
                if (d == null) {
                    d = new e(context.getApplicationContext());
                }
            }
        }
        return d;
    }

    @Override
    public void b(String key) {
        // apply() commits in memory at once and writes to disk in the background.
        c.remove(key);
        c.apply();
    }

    @Override
    public boolean c(String key) {
        return b.contains(key);
    }

    @Override
    public void a() {
        c.clear().apply();
    }

    public void a(String key, int value) {
        c.putInt(key, value);
        c.apply();
    }

    public int b(String key, int defValue) {
        return b.getInt(key, defValue);
    }

    /**
     * value must not be null, because unboxing a null Long throws.
     */
    public void a(String key, Long value) {
        c.putLong(key, value);
        c.apply();
    }

    public long a(String key, long defValue) {
        return b.getLong(key, defValue);
    }

    /**
     * value must not be null, because unboxing a null Boolean throws.
     */
    public void a(String key, Boolean value) {
        c.putBoolean(key, value);
        c.apply();
    }

    public boolean a(String key, boolean defValue) {
        return b.getBoolean(key, defValue);
    }

    public void a(String key, String value) {
        c.putString(key, value);
        c.apply();
    }

    public String b(String key, String defValue) {
        return b.getString(key, defValue);
    }

    @Override
    public Object e(String key) {
        String storeString = b.getString(key, null);
        Object value = null;

        if (storeString != null)
            value = a(storeString);

        return value;
    }

    @Override
    public void a(String key, Object value) {
        String storeString = null;

        if (value != null)
            storeString = a(value);

        c.putString(key, storeString);
        c.apply();
    }

    // Serializes the object and encodes it as a Base64 string; null on failure.
    private static String a(Object object) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String result = null;

        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            result = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            oos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    // Decodes a Base64 string and deserializes the object; null on failure.
    private static Object a(String strString) {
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
