/*
 * Draws the hand part of worn thematic armor through GeckoLib's armor renderer. prepForRender
 * hides or shows bones from the wearer's active abilities, applyBoneVisibilityBySlot decides which
 * arm bones are drawn, and method_2828 picks the buffer source and render type, then draws. The
 * texture and render type depend on currentStack, which GeckoLib's prepForRender stores.
 */
package bond.thematic.api.registries.armors.armor.client;

import bond.thematic.api.abilities.equip.AbilityEquipItemCustom;
import bond.thematic.api.abilities.equip.AbilityToggleBone;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.util.ThematicHelper;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_746;
import net.minecraft.class_918;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ThematicArmorHandRenderer extends GeoArmorRenderer<ThematicArmor> {
    /**
     * Per-instance source for the shock flicker roll in method_2828.
     */
    private final Random random = new Random();

    public ThematicArmorHandRenderer(GeoModel<ThematicArmor> model) {
        super(model);
    }

    /**
     * Shiny stacks switch to the armor's "_shiny" texture in the thematic namespace; for example,
     * armor id "x" gives textures/armor/x_shiny.png.
     */
    @Override
    public class_2960 getTextureLocation(ThematicArmor animatable) {
        if (ThematicArmor.isShiny(currentStack))
            return class_2960.method_43902("thematic", "textures/armor/" + animatable.getArmorId() + "_shiny.png");
        return super.getTextureLocation(animatable);
    }


    /**
     * Starts from method_2805(false). That state is kept when there is no local player, or when
     * the rendered player has "glow" active and the local player's method_6057 check on it fails.
     * Only the field_6174 slot then turns the two arm bones back on.
     */
    protected void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        method_2805(false);
        if (class_310.method_1551().field_1724 == null)
            return;

        class_746 player = class_310.method_1551().field_1724;

        if (getCurrentEntity() instanceof class_1657 playerEntity) {
            if (ThematicAbility.isActive(playerEntity, "glow")
                    && !player.method_6057(getCurrentEntity())) return;
        }

        if (currentSlot == class_1304.field_6174) {
            setBoneVisible(this.rightArm, true);
            setBoneVisible(this.leftArm, true);
        }
    }

    @Override
    public void prepForRender(@Nullable class_1297 entity, class_1799 stack, @Nullable class_1304 slot, @Nullable class_572<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);
        // Accepts any class_1309 entity, not just players, and needs animatable to have been set
        // by the super call.
        if (!(entity instanceof class_1309 livingEntity) || this.animatable == null)
            return;

        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);

        class_1799 itemStack = ThematicHelper.getArmorStack(livingEntity);

        // Armor and stack come from the helper's view of the entity, not from the stack argument.
        // A null armor, stack or ability list skips every bone change.
        if (itemStack == null || armor == null || armor.getAbilities() == null)
            return;

        // Toggle Bone should be used for specifics that cannot be rendered in chest, or leg renderers.
        for (ThematicAbility ability : armor.getAbilities()) {
            if (ability instanceof AbilityToggleBone abilityToggleBone)
                try {
                    // If isActive is true, every active bone is hidden and every disabled bone is
                    // shown; false does the reverse. A name the model lacks makes get() throw, and
                    // the catch ends this ability's updates there, so names after it keep their
                    // previous state.
                    boolean isActive = AbilityToggleBone.isActive(livingEntity, abilityToggleBone.getId());
                    // false -> false therefore not hidden! | true -> hidden, true!
                    for (String activeBoneName : abilityToggleBone.getActiveBones()) {
                        @SuppressWarnings("OptionalGetWithoutIsPresent")
                        GeoBone activeBone = this.model.getBone(activeBoneName).get();
                        activeBone.setHidden(isActive);
                    }

                    // true -> false therefore not hidden! | false -> hidden, true!
                    for (String inactiveBoneName : abilityToggleBone.getDisabledBones()) {
                        @SuppressWarnings("OptionalGetWithoutIsPresent")
                        GeoBone inactiveBone = this.model.getBone(inactiveBoneName).get();
                        inactiveBone.setHidden(!isActive);
                    }
                } catch (RuntimeException ignored) {
                }

            // Custom bone for invisibility.
            if (ability instanceof AbilityEquipItemCustom abilityEquipItem && (
                    abilityEquipItem.getGeoBone() != null && abilityEquipItem.getGeoBone().length > 0)) {
                // Each listed bone is hidden while this ability is active and shown otherwise. As
                // above, a missing bone stops the rest of the list.
                try {
                    for (String bone : abilityEquipItem.getGeoBone()) {

                        @SuppressWarnings("OptionalGetWithoutIsPresent")
                        GeoBone equipBone = this.model.getBone(bone).get();

                        equipBone.setHidden(ThematicAbility.isActive(livingEntity, abilityEquipItem.getId()));
                    }
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        class_310 mc = class_310.method_1551();
        // Uses method_23000 normally and method_23003 when method_27022 holds for the current
        // entity. partialTick is read from the client, not taken from the caller.
        class_4597 bufferSource = mc.method_22940().method_23000();
        if (mc.method_27022(currentEntity))
            bufferSource = mc.method_22940().method_23003();
        float partialTick = mc.method_1488();
        class_1921 renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);

        if (getCurrentEntity() instanceof class_1309 livingEntity) {
            // Wearers with field_5905, "invisibility" or "stealth" get no hand armor drawn at all.
            if (livingEntity.method_6059(ThematicStatusEffects.field_5905) || ThematicAbility.isActive(livingEntity, "invisibility")
                    || ThematicAbility.isActive(livingEntity, "stealth"))
                return;

            if (livingEntity.method_6059(ThematicStatusEffects.SHOCK)) {
                // nextInt(9) returns 0 to 8, so the texture swap happens on about one frame in
                // nine.
                if (random.nextInt(9) == 1)
                    renderType = class_1921.method_23018(getTextureLocation(animatable), 45, 45);
            }
        }

        // The incoming buffer is replaced by one built for the chosen renderType. defaultRender
        // receives null for its render type, so the shock choice reaches drawing only through this
        // buffer.
        buffer = class_918.method_27952(bufferSource, renderType, false, false);
        defaultRender(poseStack, animatable, bufferSource, null, buffer, 0.0F, partialTick, packedLight);
    }

    @Override
    public class_1921 getRenderType(ThematicArmor animatable, class_2960 texture, @org.jetbrains.annotations.Nullable class_4597 bufferSource, float partialTick) {
        // Stacks that isUnknown flags draw with method_34571; other stacks use GeckoLib's default
        // for the given texture.
        return animatable.isUnknown(currentStack) ? class_1921.method_34571() : super.getRenderType(animatable, texture, bufferSource, partialTick);
    }
}
