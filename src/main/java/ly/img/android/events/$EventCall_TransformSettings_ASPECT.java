/*
 * Delivers the TransformSettings_ASPECT event to listeners. Its static block puts one instance
 * into the dispatcher's shared map when the class loads, and the dispatcher forces that by loading
 * the class by name. Each call casts the passed event set to a nested interface and invokes it
 * once per listener the set holds.
 */
package ly.img.android.events;
import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
public class $EventCall_TransformSettings_ASPECT implements EventCall {
    static {
        ImglyEventDispatcher.eventInterfaces.put("TransformSettings_ASPECT", new $EventCall_TransformSettings_ASPECT());
    }
    public void call(Iterable<Object> eventCall) {
        for (Object object : eventCall) {
            ((Synchrony) eventCall).$callEvent_TransformSettings_ASPECT(object);
        }
    }
    public void callInMainThread(Iterable<Object> eventCall) {
        for (Object object : eventCall) {
            ((MainThread) eventCall).$callEvent_TransformSettings_ASPECT_MAIN_TREAD(object);
        }
    }
    public interface Synchrony<T> {
        void $callEvent_TransformSettings_ASPECT(T object);
    }
    public interface MainThread<T> {
        void $callEvent_TransformSettings_ASPECT_MAIN_TREAD(T object);
    }
}
