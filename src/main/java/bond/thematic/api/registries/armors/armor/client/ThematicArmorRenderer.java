/*
 * Main GeckoLib renderer for worn thematic armor. It registers render layers, then poses bones
 * from the base model, decides which bones show by slot and by active abilities, and draws with
 * size scaling and effect-driven distortions. Each stage reads the entity, stack and slot stored
 * by GeckoLib's prepForRender and fires a Thematic callback event so other code can adjust the
 * result. Texture and render type vary with the stack's shiny and unknown flags and with the
 * wearer's shock effect.
 */
package bond.thematic.api.registries.armors.armor.client;

import bond.thematic.api.abilities.equip.AbilityEquipItemCustom;
import bond.thematic.api.abilities.equip.AbilityToggleBone;
import bond.thematic.api.abilities.projectile.particle.AbilityHandBeam;
import bond.thematic.api.callbacks.ThematicActuallyRenderCallback;
import bond.thematic.api.callbacks.ThematicBoneVisibilityCallback;
import bond.thematic.api.callbacks.ThematicPrepRenderCallback;
import bond.thematic.api.callbacks.ThematicRenderCallback;
import bond.thematic.api.callbacks.ThematicTransformCallback;
import bond.thematic.api.registries.armors.ability.AbilityRegistry;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.armors.armor.client.layer.CapeAndGliderRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.FireRenderLayer;
import bond.thematic.api.registries.armors.armor.client.layer.TrailRenderLayer;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;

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
import net.minecraft.class_7833;
import net.minecraft.class_918;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ThematicArmorRenderer extends GeoArmorRenderer<ThematicArmor> {

    /**
     * Layers are added in a fixed order: cape/glider, fire and trail first, then one for each base
     * ability whose abilityRenderLayer is non-null, in registry iteration order.
     */
    public ThematicArmorRenderer(class_2960 armor) {
        super(new ThematicArmorModel(armor));

        this.addRenderLayer(new CapeAndGliderRenderLayer<>(this));
        this.addRenderLayer(new FireRenderLayer<>(this));
        this.addRenderLayer(new TrailRenderLayer<>(this));

        for (ThematicAbility ability : AbilityRegistry.baseAbilities) {
            GeoRenderLayer<ThematicArmor> abilityRenderLayer = ability.abilityRenderLayer(this);

            if (abilityRenderLayer != null)
                this.addRenderLayer(abilityRenderLayer);
        }
    }

    @Override
    public class_2960 getTextureLocation(ThematicArmor animatable) {
        // Shiny stacks use textures/armor/<id>_shiny.png in the thematic namespace; other stacks
        // keep the model's texture.
        if (ThematicArmor.isShiny(currentStack))
            return class_2960.method_43902("thematic", "textures/armor/" + animatable.getArmorId() + "_shiny.png");
        return super.getTextureLocation(animatable);
    }

    /**
     * Runs only the library's base transformations, so the transform callback and the hand-beam
     * arm pose in applyBaseTransformations are skipped.
     */
    public void applyFirstPersonTransformation(class_572<?> baseModel) {
        super.applyBaseTransformations(baseModel);
    }

    @Override
    public void applyBaseTransformations(class_572<?> baseModel) {
        // The superclass first copies the base model's part rotations onto the bones, so the
        // callback and the arm override below act on that pose.
        super.applyBaseTransformations(baseModel);
        if (getCurrentEntity() != null && getCurrentStack() != null) {
            ThematicTransformCallback.THEMATIC_TRANSFORM_CALLBACK.invoker().applyArmorVisibilityBySlot(this, getCurrentEntity(), getCurrentStack(), this.currentSlot, baseModel, this);
        }
        // The condition reads the local client player, not the entity being rendered. Its
        // field_6173 stack must be field_8037 by reference, and an AbilityHandBeam must be held
        // down.
        if (class_310.method_1551().field_1724 != null && class_310.method_1551().field_1724.method_6118(class_1304.field_6173) == class_1799.field_8037) {
            class_746 playerEntity = class_310.method_1551().field_1724;
            if (ThematicHelper.isHeldInstanceDown(playerEntity, AbilityHandBeam.class)) {
                // The right arm takes the head's rotation with a quarter turn (radians) added on
                // X; e.g. head X 0.2 gives about 1.77, Y and Z unchanged.
                this.rightArm.updateRotation(this.head.getRotX() + (float) (Math.PI / 2), this.head.getRotY(), this.head.getRotZ());
            }
        }
    }

    @Override
    protected void applyBoneVisibilityBySlot(class_1304 currentSlot) {
        // The visibility callback fires first. method_2805(false) then starts from a hidden state,
        // which the early returns below leave in place.
        if (getCurrentEntity() != null && getCurrentStack() != null) {
            ThematicBoneVisibilityCallback.APPLY_BONE_VISIBILITY_BY_SLOT.invoker().applyArmorVisibilityBySlot(this, getCurrentEntity(), getCurrentStack(), currentSlot);
        }
        method_2805(false);

        if (class_310.method_1551().field_1724 == null)
            return;

        class_746 player = class_310.method_1551().field_1724;

        if (getCurrentEntity() instanceof class_1657 playerEntity) {
            // A player with "glow" whose local method_6057 check fails stays fully hidden.
            if (ThematicAbility.isActive(playerEntity, "glow")
                    && !player.method_6057(getCurrentEntity())) return;
        }

        // Only field_6174 turns bones back on, all eight of them; other slots stay hidden.
        if (currentSlot == class_1304.field_6174) {
            setBoneVisible(this.head, true);
            setBoneVisible(this.body, true);
            setBoneVisible(this.rightArm, true);
            setBoneVisible(this.leftArm, true);
            setBoneVisible(this.rightLeg, true);
            setBoneVisible(this.leftLeg, true);
            setBoneVisible(this.rightBoot, true);
            setBoneVisible(this.leftBoot, true);
        }
    }

    @Override
    public void prepForRender(@Nullable class_1297 entity, class_1799 stack, @Nullable class_1304 slot, @Nullable class_572<?> baseModel) {
        super.prepForRender(entity, stack, slot, baseModel);

        if (getCurrentEntity() != null && getCurrentStack() != null) {
            // The prep callback fires only once the superclass has stored both an entity and a
            // stack.
            ThematicPrepRenderCallback.PREP_RENDER_CALLBACK_EVENT.invoker().prepForRender(this, entity, stack, slot, baseModel);
        }

        // Unlike the hand renderer, only class_1657 entities get ability-driven bone changes here.
        if (!(entity instanceof class_1657 livingEntity) || this.animatable == null)
            return;

        ThematicArmor armor = ThematicHelper.getArmor(livingEntity);

        class_1799 itemStack = ThematicHelper.getArmorStack(livingEntity);

        // Abilities come from the helper's armor for the entity, not from the stack argument. Any
        // null here returns early and also skips the field_5905 check at the end.
        if (itemStack == null || armor == null || armor.getAbilities() == null)
            return;

        // Toggle Bone should be used for specifics that cannot be rendered in chest, or leg renderers.
        for (ThematicAbility ability : armor.getAbilities()) {
            if (ability instanceof AbilityToggleBone abilityToggleBone)
                try {
                    // If isActive is true, the active bones are hidden and the disabled bones are
                    // shown; false does the reverse. A name with no bone makes get() throw, and
                    // the catch stops this ability's loop there, leaving later bones as they were.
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
                // Each bone is hidden while the ability is active; a missing bone ends the list
                // early, as above.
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

        // Runs after every ability rule, so for wearers with field_5905, method_2805(false) is the
        // last visibility change made here.
        if (livingEntity.method_6059(ThematicStatusEffects.field_5905))
            method_2805(false);
    }

    @Override
    public void actuallyRender(class_4587 poseStack, ThematicArmor animatable, BakedGeoModel model, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Multiplies the renderer's width and height factors by the stack's player size; for
        // example, factors of 1 and size 0.5 draw at half size on all three axes.
        float playerSize = ThematicHelper.getPlayerSize(currentStack);
        poseStack.method_22905(this.scaleWidth * (playerSize), this.scaleHeight * (playerSize), this.scaleWidth * (playerSize));

        class_310 client = class_310.method_1551();

        // When the local player has INVADED and is not the wearer, the model is drawn three times.
        // Each pass adds a rotation under one radian about one of two axes, plus an offset of -1
        // to 1 on X and Z and 0 to 0.015 on Y. With no push or pop these build up, so the third
        // pass carries all three transforms.
        if (client.field_1724 != getCurrentEntity() && client.field_1724.method_6059(ThematicStatusEffects.INVADED))
            for (int i = 0; i < 3; i++) {
                if (Thematic.random.nextBoolean())
                    poseStack.method_22907(class_7833.field_40716.rotation((float) Math.random()));
                else
                    poseStack.method_22907(class_7833.field_40715.rotation((float) Math.random()));


                poseStack.method_22904((Math.random() * 2 - 1), Math.random() * 0.015, (Math.random() * 2 - 1));

                super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
            }
        else
            super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

        // The callback receives the pose stack after the scaling and any invaded transforms above.
        if (getCurrentEntity() != null && getCurrentStack() != null) {
            ThematicActuallyRenderCallback.ACTUALLY_RENDER_CALLBACK_EVENT.invoker().actuallyRender(this, getCurrentEntity(), getCurrentStack(), poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    @Override
    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        class_310 mc = class_310.method_1551();
        // Uses method_23000 unless method_27022 holds for the current entity, in which case it
        // uses method_23003.
        class_4597 bufferSource = mc.method_22940().method_23000();
        if (mc.method_27022(currentEntity))
            bufferSource = mc.method_22940().method_23003();
        float partialTick = mc.method_1488();
        class_1921 renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);

        if (getCurrentEntity() instanceof class_1657 livingEntity) {
            // Players with field_5905, "invisibility" or "stealth" skip both drawing and the
            // render callback below.
            if (livingEntity.method_6059(ThematicStatusEffects.field_5905) || ThematicAbility.isActive(livingEntity, "invisibility")
                    || ThematicAbility.isActive(livingEntity, "stealth"))
                return;

            if (livingEntity.method_6059(ThematicStatusEffects.SHOCK)) {
                // About one frame in nine, method_23018 at 45, 45 replaces the render type, which
                // may already be getRenderType's shock variant.
                if (Thematic.random.nextInt(9) == 1)
                    renderType = class_1921.method_23018(getTextureLocation(animatable), 45, 45);
            }
        }

        // Replaces the incoming buffer. defaultRender gets null for its render type, so the chosen
        // renderType reaches drawing only through this buffer.
        buffer = class_918.method_27952(bufferSource, renderType, false, false);
        // A failure while drawing is logged by its message only, and the render callback below
        // still fires.
        try {
            defaultRender(poseStack, animatable, bufferSource, null, buffer, 0.0F, partialTick, packedLight);
        } catch (Exception e) {
            Thematic.LOGGER.error(e.getLocalizedMessage());
        }

        if (getCurrentEntity() != null && getCurrentStack() != null) {
            ThematicRenderCallback.RENDER_CALLBACK_EVENT.invoker().render(this, getCurrentEntity(), getCurrentStack(), poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    @Override
    public class_1921 getRenderType(ThematicArmor animatable, class_2960 texture, @org.jetbrains.annotations.Nullable class_4597 bufferSource, float partialTick) {

        // A shocked living wearer gets method_23593 when nextInt(20) returns 18 or 19, about one
        // call in ten. This is checked before the unknown-stack check.
        if (this.currentEntity != null && this.currentEntity instanceof class_1309 living) {
            if (living.method_6059(ThematicStatusEffects.SHOCK) && Thematic.random.nextInt(20) > 17) {
                return class_1921.method_23593();
            }
        }

        // Stacks that isUnknown flags use method_34571; the rest take GeckoLib's default for this
        // texture.
        return animatable.isUnknown(currentStack) ? class_1921.method_34571() : super.getRenderType(animatable, texture, bufferSource, partialTick);
    }
}
