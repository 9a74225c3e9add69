/*
 * Rewires a MediaSessionManager by reflection. install swaps the manager's private mService for a
 * proxy that answers createSession itself and passes every other call to the service that was
 * there before. Each created session gets a Record holding two proxies over the same fields. The
 * ISession side stores what the app publishes and pushes it to the registered controller
 * callbacks. The ISessionController side returns those stored values and turns transport calls
 * into calls on the session's callback. Only sessions created after install get a Record.
 */
package com.tortenex.collegeinfo.player;

import android.content.Context;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Process;

import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media session service for the tests: on a phone the system relays a controller's
 * commands to the session's callback and the session's metadata and state to every controller.
 * Robolectric has no such relay (its MediaController answers canned values), so this one stands
 * in: {@link #install} wraps the context's MediaSessionManager so each new session gets a
 * record that does that relaying, and {@link RealMediaController} lets the framework
 * MediaController run its own code against it.
 */
public final class MediaSessionRelay {

    /** Replaces Robolectric's canned MediaController with the framework's own code. */
    @Implements(MediaController.class)
    public static class RealMediaController {
    }

    private MediaSessionRelay() {
    }

    /** Sessions created through this context from now on are relayed. */
    public static void install(Context context) {
        MediaSessionManager manager = context.getSystemService(MediaSessionManager.class);
        // The original service is kept so that every call other than createSession can be passed
        // on to it.
        final ISessionManager system = ReflectionHelpers.getField(manager, "mService");
        // createSession's arguments are taken as (package name, callback, tag), and the record's
        // ISession proxy is returned in place of a real session.
        ISessionManager relay = proxy(ISessionManager.class, (p, m, args) -> {
            if (m.getName().equals("createSession")) {
                return new Record((String) args[0], args[1], (String) args[2]).session;
            }
            return m.invoke(system, args);
        });
        ReflectionHelpers.setField(manager, "mService", relay);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler h) {
        // The proxy implements only this one interface and sends every call, asBinder included, to
        // h.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, h);
    }

    /**
     * A proxy handler must return a value its method's primitive return type can unbox. Null for a
     * primitive would throw a NullPointerException, and an Integer where a long is expected would
     * throw a ClassCastException. That is why each of boolean, int, long and float gets its own
     * zero value.
     */
    private static Object defaultFor(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        return null;
    }

    /** One session: its callback, what it last published, and the controllers listening. */
    private static final class Record {
        final String packageName;
        final Object callback;
        final String tag;
        final List<ISessionControllerCallback> listeners = new ArrayList<>();
        /**
         * Each side keeps one binder, so repeated asBinder calls return the same object.
         */
        final Binder sessionBinder = new Binder();
        final Binder controllerBinder = new Binder();
        Object metadata;
        Object playbackState;
        Object extras;
        long flags;
        final ISession session;
        final ISessionController controller;

        Record(String packageName, Object callback, String tag) {
            this.packageName = packageName;
            this.callback = callback;
            this.tag = tag;
            controller = proxy(ISessionController.class, this::onController);
            session = proxy(ISession.class, this::onSession);
        }

        private Object onSession(Object p, Method m, Object[] args) throws Exception {
            switch (m.getName()) {
                case "asBinder":
                    return sessionBinder;
                case "getController":
                    return controller;
                case "getBinderForSetQueue":
                    return new Binder();
                case "setFlags":
                    // The flag arrives as an Integer but is kept as a long, so getFlags returns a
                    // boxed Long that matches its long return type.
                    flags = (Integer) args[0];
                    return null;
                case "setMetadata":
                    metadata = args[0];
                    // Listeners are iterated over a copy, so a listener that unregisters during
                    // the callback cannot disturb the loop with a ConcurrentModificationException.
                    for (ISessionControllerCallback l : new ArrayList<>(listeners)) l.onMetadataChanged((android.media.MediaMetadata) args[0]);
                    return null;
                case "setPlaybackState":
                    playbackState = args[0];
                    for (ISessionControllerCallback l : new ArrayList<>(listeners)) l.onPlaybackStateChanged((android.media.session.PlaybackState) args[0]);
                    return null;
                case "setExtras":
                    extras = args[0];
                    for (ISessionControllerCallback l : new ArrayList<>(listeners)) l.onExtrasChanged((android.os.Bundle) args[0]);
                    return null;
                case "sendEvent":
                    for (ISessionControllerCallback l : new ArrayList<>(listeners)) l.onEvent((String) args[0], (android.os.Bundle) args[1]);
                    return null;
                case "destroySession":
                    // Listeners hear of the destruction first; then the list is cleared so that
                    // nothing more reaches them.
                    for (ISessionControllerCallback l : new ArrayList<>(listeners)) l.onSessionDestroyed();
                    listeners.clear();
                    return null;
                default:
                    return defaultFor(m.getReturnType());
            }
        }

        private Object onController(Object p, Method m, Object[] args) throws Exception {
            String name = m.getName();
            switch (name) {
                case "asBinder":
                    return controllerBinder;
                case "registerCallback":
                    // The callback to register is the second argument.
                    listeners.add((ISessionControllerCallback) args[1]);
                    return null;
                case "unregisterCallback":
                    // Callbacks are matched by the identity of their binders rather than by the
                    // objects themselves.
                    listeners.removeIf(l -> l.asBinder() == ((ISessionControllerCallback) args[0]).asBinder());
                    return null;
                case "getPackageName":
                    return packageName;
                case "getTag":
                    return tag;
                case "getFlags":
                    return flags;
                case "getMetadata":
                    return metadata;
                case "getPlaybackState":
                    return playbackState;
                case "getExtras":
                    return extras;
                case "sendCommand":
                    return forward("onCommand", args);
                case "sendCustomAction":
                    return forward("onCustomAction", args);
                case "skipToQueueItem":
                    // The controller's skipToQueueItem reaches the session as onSkipToTrack.
                    return forward("onSkipToTrack", args);
                case "prepare": case "prepareFromMediaId": case "prepareFromSearch": case "prepareFromUri":
                case "play": case "playFromMediaId": case "playFromSearch": case "playFromUri":
                case "pause": case "stop": case "next": case "previous": case "fastForward": case "rewind":
                case "seekTo": case "rate": case "setPlaybackSpeed":
                    // The callback name is on plus the command with its first letter capitalised:
                    // play becomes onPlay, seekTo becomes onSeekTo, and setPlaybackSpeed becomes
                    // onSetPlaybackSpeed.
                    return forward("on" + Character.toUpperCase(name.charAt(0)) + name.substring(1), args);
                default:
                    return defaultFor(m.getReturnType());
            }
        }

        /** A controller call (caller package, args...) reaches the session as (package, pid, uid, args...). */
        private Object forward(String callbackMethod, Object[] args) throws Exception {
            // Picks the session callback method with this name and two more parameters than the
            // controller call had. For seekTo(package, position), two arguments, it picks the
            // four-parameter onSeekTo and calls it with (package, this process's pid, this
            // process's uid, position). If no such method exists, an IllegalStateException names
            // the callback.
            for (Method target : android.media.session.ISessionCallback.class.getMethods()) {
                if (target.getName().equals(callbackMethod) && target.getParameterCount() == args.length + 2) {
                    Object[] full = new Object[args.length + 2];
                    full[0] = args[0];
                    full[1] = Process.myPid();
                    full[2] = Process.myUid();
                    // Copies the arguments after the caller package into the slots after pid and
                    // uid.
                    System.arraycopy(args, 1, full, 3, args.length - 1);
                    target.invoke(callback, full);
                    return null;
                }
            }
            throw new IllegalStateException("no session callback " + callbackMethod);
        }
    }
}
