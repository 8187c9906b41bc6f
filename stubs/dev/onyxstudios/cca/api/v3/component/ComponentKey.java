// Stand-in for Cardinal Components' ComponentKey: makes a provider's component lazily from the factory registered for its class (or a superclass).
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_269;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;
    private final Map<Class<?>, Function<Object, ? extends C>> factories = new HashMap<>();
    private final Map<Class<?>, RespawnCopyStrategy<? super C>> respawnStrategies = new HashMap<>();
    private final Map<Object, C> components = new WeakHashMap<>();

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return id;
    }

    public Class<C> getComponentClass() {
        return componentClass;
    }

    public C get(Object provider) {
        C component = getInternal(provider);
        if (component == null) {
            throw new NoSuchElementException(provider + " does not provide component " + id);
        }
        return component;
    }

    public Optional<C> maybeGet(Object provider) {
        return Optional.ofNullable(getInternal(provider));
    }

    /**
     * Rather than sending a packet, this stub writes the component to NBT and reads it straight
     * into the component of the matching client-side object in the same process, and only for an
     * AutoSyncedComponent, whereas Cardinal Components sends a sync packet to the players tracking
     * the provider.
     */
    public void sync(Object provider) {
        C component = getInternal(provider);
        Object counterpart = clientCounterpart(provider);
        if (component instanceof AutoSyncedComponent && counterpart != null && counterpart != provider) {
            class_2487 tag = new class_2487();
            component.writeToNbt(tag);
            C target = getInternal(counterpart);
            if (target != null) {
                target.readFromNbt(tag);
            }
        }
    }

    void registerFactory(Class<?> target, Function<Object, ? extends C> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
        factories.put(target, factory);
        if (respawnStrategy != null) {
            respawnStrategies.put(target, respawnStrategy);
        }
    }

    void copyForRespawn(class_1657 from, class_1657 to, boolean lossless, boolean keepInventory) {
        C old = getInternal(from);
        C fresh = getInternal(to);
        if (old == null || fresh == null) {
            return;
        }
        RespawnCopyStrategy<? super C> strategy = respawnStrategies.getOrDefault(class_1657.class, RespawnCopyStrategy.LOSSLESS_ONLY);
        strategy.copyForRespawn(old, fresh, lossless, keepInventory, true);
    }

    /**
     * A component is made on its first lookup and kept in a weak map keyed by the provider,
     * whereas Cardinal Components attaches components when the provider is built.
     */
    private synchronized C getInternal(Object provider) {
        if (provider == null) {
            return null;
        }
        ComponentRegistry.initialize();
        C component = components.get(provider);
        if (component == null) {
            for (Class<?> type = provider.getClass(); type != null && component == null; type = type.getSuperclass()) {
                Function<Object, ? extends C> factory = factories.get(type);
                if (factory != null) {
                    component = factory.apply(provider);
                }
            }
            if (component != null) {
                components.put(provider, component);
            }
        }
        return component;
    }

    private static Object clientCounterpart(Object provider) {
        class_1937 clientWorld = class_310.method_1551().field_1687;
        if (clientWorld == null) {
            return null;
        }
        if (provider instanceof class_269) {
            return clientWorld.method_8428();
        }
        if (provider instanceof class_1297 entity && entity.method_37908() != clientWorld) {
            if (entity instanceof class_1657 player) {
                return clientWorld.method_18470(player.method_5667());
            }
            class_1297 found = clientWorld.method_8469(entity.method_5628());
            return found != null && found.method_5667().equals(entity.method_5667()) ? found : null;
        }
        return null;
    }

    @Override
    public String toString() {
        return "ComponentKey[" + id + "]";
    }
}
