/*
 * Creates the Cardinal Components keys under the "thematic" namespace and tells the library which
 * factory builds each component for which entities. Four components (ability data, persistent
 * data, inventories, lock target) go on every class_1309, and three (combo, speed, suit) go only
 * on players. Other code reaches a component through these static keys, as AbilityDataComponent
 * and LockTargetComponent do when they call sync on their provider.
 */
package bond.thematic.api.registries.data;

import bond.thematic.api.registries.data.ability.AbilityDataComponent;
import bond.thematic.api.registries.data.ability.ComboComponent;
import bond.thematic.api.registries.data.ability.LockTargetComponent;
import bond.thematic.api.registries.data.ability.PersistentDataComponent;
import bond.thematic.api.registries.data.bars.SpeedComponent;
import bond.thematic.api.registries.data.inventory.InventoryComponent;
import bond.thematic.api.registries.data.suit.SuitComponent;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class EntityComponents implements EntityComponentInitializer {
    public static final ComponentKey<AbilityDataComponent> ABILITY_DATA = ComponentRegistry.getOrCreate(new class_2960("thematic", "ability_data"), AbilityDataComponent.class);
    public static final ComponentKey<PersistentDataComponent> PERSISTENT_DATA_COMPONENT = ComponentRegistry.getOrCreate(new class_2960("thematic", "persistent_data"), PersistentDataComponent.class);
    public static final ComponentKey<InventoryComponent> INVENTORIES = ComponentRegistry.getOrCreate(new class_2960("thematic", "inventories"), InventoryComponent.class);
    public static final ComponentKey<LockTargetComponent> TARGET = ComponentRegistry.getOrCreate(new class_2960("thematic", "target"), LockTargetComponent.class);
    public static final ComponentKey<ComboComponent> COMBO = ComponentRegistry.getOrCreate(new class_2960("thematic", "combo"), ComboComponent.class);
    public static final ComponentKey<SpeedComponent> SPEED = ComponentRegistry.getOrCreate(new class_2960("thematic", "speed"), SpeedComponent.class);
    public static final ComponentKey<SuitComponent> SUIT_COMPONENT_COMPONENT_KEY = ComponentRegistry.getOrCreate(new class_2960("thematic", "suit"), SuitComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // AbilityDataComponent and LockTargetComponent get the entity through a constructor
        // reference because they sync themselves through it; the other factories ignore the
        // entity.
        registry.registerFor(class_1309.class, ABILITY_DATA, AbilityDataComponent::new);
        registry.registerFor(class_1309.class, PERSISTENT_DATA_COMPONENT, entity -> new PersistentDataComponent());
        registry.registerFor(class_1309.class, INVENTORIES, entity -> new InventoryComponent());
        registry.registerFor(class_1309.class, TARGET, LockTargetComponent::new);
        // NEVER_COPY means a respawned player gets a fresh ComboComponent, so any running combo
        // count is lost.
        registry.registerForPlayers(COMBO, player -> new ComboComponent(), RespawnCopyStrategy.NEVER_COPY);
        // Speed and suit selection use ALWAYS_COPY, so both carry over to the new player entity on
        // every respawn, death included.
        registry.registerForPlayers(SPEED, player -> new SpeedComponent(), RespawnCopyStrategy.ALWAYS_COPY);
        registry.registerForPlayers(SUIT_COMPONENT_COMPONENT_KEY, player -> new SuitComponent(), RespawnCopyStrategy.ALWAYS_COPY);
    }
}
