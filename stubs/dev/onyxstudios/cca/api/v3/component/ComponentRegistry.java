// Stand-in for Cardinal Components' ComponentRegistry: keeps the keys and runs the "cardinal-components" entrypoints once.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import dev.onyxstudios.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.scoreboard.ScoreboardComponentFactoryV2;
import dev.onyxstudios.cca.api.v3.scoreboard.ScoreboardComponentInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_269;
import net.minecraft.class_2960;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();
    private static boolean initialized;

    private ComponentRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        ComponentKey<?> key = KEYS.get(id);
        if (key == null) {
            key = new ComponentKey<>(id, type);
            KEYS.put(id, key);
        } else if (key.getComponentClass() != type) {
            throw new IllegalStateException("Component " + id + " is already registered with " + key.getComponentClass().getName());
        }
        return (ComponentKey<C>) key;
    }

    public static synchronized List<ComponentKey<?>> keys() {
        return new ArrayList<>(KEYS.values());
    }

    /**
     * The entrypoints run on the first component lookup, not at game start, so a factory can be
     * registered only once a component is first looked up.
     */
    static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        EntityComponentFactoryRegistry entities = new EntityComponentFactoryRegistry() {
            @Override
            public <E, C extends Component> void registerFor(Class<E> target, ComponentKey<C> key, ComponentFactory<E, ? extends C> factory) {
                key.registerFactory(target, provider -> factory.createComponent(target.cast(provider)), null);
            }

            @Override
            public <C extends Component> void registerForPlayers(ComponentKey<C> key, ComponentFactory<class_1657, ? extends C> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
                key.registerFactory(class_1657.class, provider -> factory.createComponent((class_1657) provider), respawnStrategy);
            }
        };
        ScoreboardComponentFactoryRegistry scoreboards = new ScoreboardComponentFactoryRegistry() {
            @Override
            public <C extends Component> void registerScoreboardComponent(ComponentKey<C> key, ScoreboardComponentFactoryV2<? extends C> factory) {
                // The server argument is always null in this stub, whereas Cardinal Components
                // passes the server when the scoreboard belongs to one.
                key.registerFactory(class_269.class, provider -> factory.createForScoreboard((class_269) provider, null), null);
            }
        };
        for (Object initializer : FabricLoader.getInstance().getEntrypoints("cardinal-components", Object.class)) {
            if (initializer instanceof EntityComponentInitializer entity) {
                entity.registerEntityComponentFactories(entities);
            }
            if (initializer instanceof ScoreboardComponentInitializer scoreboard) {
                scoreboard.registerScoreboardComponentFactories(scoreboards);
            }
        }
    }

    /**
     * Components are ticked only when this is called with their provider, whereas Cardinal
     * Components ticks a ServerTickingComponent along with its provider.
     */
    public static void serverTick(Object provider) {
        for (ComponentKey<?> key : keys()) {
            key.maybeGet(provider).ifPresent(component -> {
                if (component instanceof ServerTickingComponent ticking) {
                    ticking.serverTick();
                }
            });
        }
    }

    public static void copyForRespawn(class_1657 from, class_1657 to, boolean lossless, boolean keepInventory) {
        for (ComponentKey<?> key : keys()) {
            key.copyForRespawn(from, to, lossless, keepInventory);
        }
    }
}
