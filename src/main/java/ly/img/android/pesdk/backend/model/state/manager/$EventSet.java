/*
 * Base for a per-listener-class event set: it holds listeners and names the events it takes
 * synchronously and on the main thread.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class $EventSet implements Iterable<Object> {
    /**
     * Copy-on-write, so a dispatch iterates a snapshot, and listeners added during a delivery are
     * not reached by it.
     */
    private final List<Object> objects = new CopyOnWriteArrayList<>();
    /**
     * Set by the dispatcher on register to its shared set of event names triggered so far.
     */
    protected Set<String> initStates;

    public synchronized void add(Object object) {
        objects.add(object);
    }

    public Iterator<Object> iterator() {
        return objects.iterator();
    }

    public abstract String[] getSyncronEventNames();

    public abstract String[] getMainThreadEventNames();
}
