/*
 * Delivers one event to the listeners of an event set, either synchronously or on the main thread.
 */
package ly.img.android.pesdk.backend.model;

public interface EventCall {
    void call(Iterable<Object> eventCall);

    void callInMainThread(Iterable<Object> eventCall);
}
