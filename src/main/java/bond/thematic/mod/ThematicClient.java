package bond.thematic.mod;

import bond.thematic.api.registries.armors.Collection;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;

import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;

public class ThematicClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }

    public static Iterable<Collection> getCollections() {
        Set<Collection> collections = new LinkedHashSet<>();
        for (ThematicArmor armor : ArmorRegistry.getArmors()) {
            if (armor.getCollectionType() != null) collections.add(armor.getCollectionType());
        }
        for (ThematicArmor armor : ArmorRegistry.getAlts()) {
            if (armor.getCollectionType() != null) collections.add(armor.getCollectionType());
        }
        return collections;
    }
}
