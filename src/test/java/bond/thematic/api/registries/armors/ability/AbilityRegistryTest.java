/*
 * Tests AbilityRegistry. Every ability in baseAbilities must have a unique id that both getAbility
 * and the identifier set resolve. A repeated id must be rejected without changing the registry. An
 * equip ability must turn its item id strings into stacks.
 */
package bond.thematic.api.registries.armors.ability;

import bond.thematic.TestWorld;
import bond.thematic.api.abilities.equip.AbilityEquipItemCustom;
import bond.thematic.api.abilities.press.AbilityBite;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbilityRegistryTest {
    private final TestWorld test = new TestWorld();

    @Test
    void initServerRegistersEveryIdOnceAndEachIsFound() {
        Set<String> ids = new HashSet<>();
        for (ThematicAbility ability : AbilityRegistry.baseAbilities) {
            assertTrue(ids.add(ability.getId()), ability.getId());
            assertSame(ability, AbilityRegistry.getAbility(ability.getId()));
            // Each id must also appear among the identifiers as thematic followed by that id.
            assertTrue(AbilityRegistry.getAllIdentifiers().contains(class_2960.method_43902("thematic", ability.getId())));
        }
        // There must be at least 212 ids, and the identifier set must hold exactly that many, so
        // it has no entries beyond baseAbilities.
        assertTrue(ids.size() >= 212);
        assertEquals(ids.size(), AbilityRegistry.getAllIdentifiers().size());
    }

    @Test
    void duplicateIdIsRefused() {
        int size = AbilityRegistry.baseAbilities.size();
        ThematicAbility registered = AbilityRegistry.getAbility("bite");
        // Registering a second bite must throw IllegalArgumentException, leave the list size
        // unchanged, and keep the first instance under that id.
        assertThrows(IllegalArgumentException.class, () -> AbilityRegistry.registerAbility(new AbilityBite("bite", ThematicAbility.AbilityType.PRESS)));
        assertEquals(size, AbilityRegistry.baseAbilities.size());
        assertSame(registered, AbilityRegistry.getAbility("bite"));
    }

    @Test
    void equipAbilityBuildsItsStacksFromItsStrings() {
        // Registers a plain item for each id not yet in the item registry so the equip ability can
        // resolve it; ids already present are left alone.
        for (String id : List.of("pointblank:p30l", "thematic:knife", "thematic:grapplegun", "pointblank:ammo9mm"))
            if (class_7923.field_41178.method_17966(class_2960.method_12829(id)).isEmpty())
                class_2378.method_10230(class_7923.field_41178, class_2960.method_12829(id), new class_1792(new class_1792.class_1793()));
        class_3222 player = test.player("gunslinger");
        TestWorld.wear(player, TestWorld.suit("test_equip", "equip_redhood_guns"));
        AbilityEquipItemCustom[] equips = AbilityEquipItemCustom.getEquipAbilities(player);
        assertEquals(1, equips.length);
        List<class_1799> stacks = equips[0].getEquips();
        assertEquals(List.of("pointblank:p30l", "thematic:knife", "thematic:grapplegun", "pointblank:ammo9mm"),
                stacks.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()).toList());
        // The stack counts follow the same order: 1 for each of the first three ids and 180 for
        // the last.
        assertEquals(List.of(1, 1, 1, 180), stacks.stream().map(class_1799::method_7947).toList());
    }
}
