/*
 * Registers a dispatcher for the UiConfigAspect_CONFIG_DIRTY event in ImglyEventDispatcher's
 * shared eventInterfaces map, keyed by that event name. Each of its two methods walks a listener
 * set and hands every listener back to the same set. The set is cast to either the synchronous or
 * the main-thread interface, so the set decides what each listener receives.
 */
package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;

@SuppressWarnings({"unused", "SpellCheckingInspection", "UnnecessaryLocalVariable", "UnusedAssignment"})
public class $EventCall_UiConfigAspect_CONFIG_DIRTY implements EventCall {

    static {
        // This runs only once, when the class is loaded, so the map has no entry until then.
        ImglyEventDispatcher.eventInterfaces.put("UiConfigAspect_CONFIG_DIRTY", new $EventCall_UiConfigAspect_CONFIG_DIRTY());
    }

    // The iterable is the event set itself, which implements the matching dispatch interface.
    public void call(Iterable<Object> eventCall) {
        for (Object object : eventCall) {
            ((Synchrony) eventCall).$callEvent_UiConfigAspect_CONFIG_DIRTY(object);
        }
    }

    public void callInMainThread(Iterable<Object> eventCall) {
        for (Object object : eventCall) {
            ((MainThread) eventCall).$callEvent_UiConfigAspect_CONFIG_DIRTY_MAIN_TREAD(object);
        }
    }

    public interface Synchrony<T> {
        void $callEvent_UiConfigAspect_CONFIG_DIRTY(T object);
    }

    public interface MainThread<T> {
        void $callEvent_UiConfigAspect_CONFIG_DIRTY_MAIN_TREAD(T object);
    }
}
