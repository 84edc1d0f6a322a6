/*
 * Keeps the objects the host registers under the host's long identifiers. addInstance fills four
 * maps together, and getInstance reads only the instances map.
 */
package app.webview;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * The objects the host's side has handed the plugin, by identifier.
 */
public final class InstanceManager {
    public final HashMap<Long, Object> instances = new HashMap<>();
    /**
     * Reverse lookup from object to identifier. Its weak keys do not by themselves keep an object
     * alive.
     */
    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    /**
     * The strongReferences entry holds the same object, so these weak references cannot clear
     * while the object stays registered.
     */
    public final HashMap<Long, WeakReference<Object>> weakReferences = new HashMap<>();
    public final HashMap<Long, Object> strongReferences = new HashMap<>();

    /**
     * How the host's side hands the plugin one of its objects under the host's identifier.
     */
    public void addInstance(Object instance, long identifier) {
        this.instances.put(identifier, instance);
        this.identifiers.put(instance, identifier);
        this.weakReferences.put(identifier, new WeakReference<>(instance));
        this.strongReferences.put(identifier, instance);
    }

    /** null for an unknown or null identifier. */
    public Object getInstance(Long identifier) {
        return this.instances.get(identifier);
    }
}
