/*
 * Checks how the armor renderer draws ability effects, using a TestWorld with a client player. The
 * first two tests look at one renderer: the exact order of its render layers, and whether the
 * trail layer's faceVec turns a pose toward an end point. The third test registers hand-built
 * GeckoLib models and renders the same suit twice, once with every ability off and once with
 * abilities toggled, equipped or held. After each pass it reads back which bones are hidden and
 * how many vertices were emitted for the water dome render type. render() returns that vertex
 * count, model() builds the baked models and keeps each bone by name, and hidden() reads the
 * visibility flags of those same bone objects.
 */
package bond.thematic.api.registries.armors.ability;

import bond.thematic.TestWorld;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.armor.client.layer.CapeAndGliderRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.FireRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.GiftOfTheGodsRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.HandBeamRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.HeadAbilityActiveRenderer;
import bond.thematic.api.registries.armors.armor.client.layer.HeatVisionRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.TrailRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.WaterShieldRenderLayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_243;
import net.minecraft.class_4587;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.cache.object.GeoQuad;
import software.bernie.geckolib.cache.object.GeoVertex;

import static org.junit.jupiter.api.Assertions.*;

class AbilityRenderTest {
    /**
     * JUnit makes a new test class instance for each test method by default, so every test gets
     * its own TestWorld.
     */
    private final TestWorld test = new TestWorld();

    @Test
    void rendererAddsTheFiveAbilityLayers() {
        ThematicArmorRenderer renderer = new ThematicArmorRenderer(class_2960.method_43902("thematic", "test_layers"));
        // List equality checks order, so moving a layer inside the renderer fails this test even
        // if the same classes are still added.
        assertEquals(List.of(CapeAndGliderRenderLayer.class, FireRenderLayer.class, TrailRenderLayer.class, GiftOfTheGodsRenderLayer.class,
                        HeadAbilityActiveRenderer.class, HandBeamRenderLayer.class, WaterShieldRenderLayer.class, HeatVisionRenderLayer.class),
                renderer.getRenderLayers().stream().map(Object::getClass).toList());
    }

    @Test
    void trailLineFacesItsEnd() {
        class_4587 pose = new class_4587();
        // faceVec rotates the pose from the first vector toward the end point (0, 1, 0).
        new TrailRenderLayer<>(new ThematicArmorRenderer(class_2960.method_43902("thematic", "test_layers"))).faceVec(pose, class_243.field_1353, new class_243(0, 1, 0));
        // A correct rotation sends the local +Z axis straight up, so the y part of the turned
        // direction must be 1 within float rounding of 1e-5.
        assertEquals(1.0F, pose.method_23760().method_23761().transformDirection(new Vector3f(0, 0, 1)).y, 1e-5);
    }

    @Test
    void toggleBonesAndEquipBonesHideWithTheAbilityAndLayersDrawWhileHeld() {
        TestWorld.clientPlayer("viewer");
        ThematicArmor suit = TestWorld.suit("test_bones", "toggle_hood", "equip_deadpool", "water_shield", "heat_vision");
        // Gives heat_vision assets where only the model path is set and every other entry is null.
        suit.getAbility("heat_vision").setAssets(new AbilityAssets(null, "geo/item/none.geo.json", null, null, null, null));
        Map<String, GeoBone> bones = new HashMap<>();
        // The armor model is stored under the suit's geo path; its bones carry the hood and sword
        // names whose visibility is asserted, and the bones map gets filled as it is built.
        GeckoLibCache.getBakedModels().put(class_2960.method_43902("thematic", "geo/armor/test_bones.geo.json"),
                model(bones, "armorHead", "armorBody", "hoodDown", "hoodUp", "sword", "sword2"));
        // The dome model gets its own throwaway bone map, because only its vertex output is
        // measured, not its visibility.
        GeckoLibCache.getBakedModels().put(class_2960.method_43902("thematic", "geo/item/water_dome.geo.json"), model(new HashMap<>(), "armorBody"));
        class_3222 player = test.player("hooded");
        class_1799 stack = TestWorld.wear(player, suit);
        ThematicArmorRenderer renderer = new ThematicArmorRenderer(class_2960.method_43902("thematic", "test_bones"));

        // With nothing active, no dome vertices are drawn and hoodUp is the only bone hidden among
        // the four checked.
        int off = render(renderer, player, stack);
        assertEquals(List.of(false, true, false, false), hidden(bones, "hoodDown", "hoodUp", "sword", "sword2"));
        // setActive with cooldown 0 switches the toggle and equip abilities on, and
        // startHoldingDown marks the two hold abilities as held.
        ThematicAbility.setActive(player, "toggle_hood", 0, true);
        ThematicAbility.setActive(player, "equip_deadpool", 0, true);
        ThematicAbility.startHoldingDown(player, "water_shield");
        ThematicAbility.startHoldingDown(player, "heat_vision");
        int held = render(renderer, player, stack);
        // Turning the abilities on flips every checked bone: the down hood hides, the up hood
        // shows and both swords hide.
        assertEquals(List.of(true, false, true, true), hidden(bones, "hoodDown", "hoodUp", "sword", "sword2"));
        assertEquals(0, off);
        // Four vertices match the four corners of the one quad on the dome model's single bone.
        assertEquals(4, held);
    }

    private static int render(ThematicArmorRenderer renderer, class_3222 player, class_1799 stack) {
        // The render type is built from the water dome texture and is used as the key for reading
        // that vertex count back after the pass.
        class_1921 dome = class_1921.method_23592(class_2960.method_43902("thematic", "textures/armor/water_dome.png"), true);
        class_310.method_1551().method_22940().method_23000().method_22993();
        // prepForRender has to come before the render call so the renderer has the player and the
        // worn stack for this pass.
        renderer.prepForRender(player, stack, class_1304.field_6174, null);
        renderer.method_2828(new class_4587(), null, 0, 0, 1, 1, 1, 1);
        return class_310.method_1551().method_22940().method_23000().vertexCount(dome);
    }

    private static BakedGeoModel model(Map<String, GeoBone> bones, String... names) {
        // One vertex at the origin is reused for all four corners, so each quad has no area; only
        // the vertex count and bone visibility matter here.
        GeoVertex corner = new GeoVertex(new Vector3f(), 0, 0);
        List<GeoBone> top = new ArrayList<>();
        for (String name : names) {
            // Bones are made with no parent and all added at the top level of the model.
            GeoBone bone = new GeoBone(null, name);
            bone.getCubes().add(new GeoCube(new GeoQuad[]{new GeoQuad(new GeoVertex[]{corner, corner, corner, corner}, new Vector3f(0, 1, 0))}));
            // Keeping the same bone objects the renderer changes lets hidden() read their state
            // after rendering; a repeated name would replace the earlier map entry.
            bones.put(name, bone);
            top.add(bone);
        }
        return new BakedGeoModel(top);
    }

    /**
     * Returns the flags in the order the names are given; a name that is not in the map causes a
     * NullPointerException.
     */
    private static List<Boolean> hidden(Map<String, GeoBone> bones, String... names) {
        List<Boolean> hidden = new ArrayList<>();
        for (String name : names) hidden.add(bones.get(name).isHidden());
        return hidden;
    }
}
