/*
 * Injects into the living-entity class to change two methods at their start. Damage dealt by a
 * server player to a non-player entity is refused when ThematicHelper.canGrief says that player
 * may not grief the entity's block position. The soul speed boost is replaced by one sized from a
 * "soul_speed" ability whenever that ability is present. Each hook either lets the original method
 * run or cancels it, and the damage hook cancels by setting the return value to false.
 */
package bond.thematic.api.mixin.guilds;

import bond.thematic.api.abilities.passive.AbilitySoulSpeed;
import bond.thematic.api.util.ThematicHelper;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1530;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {

    /**
     * The speed modifier added below always uses this fixed UUID, so it keeps the same identity on
     * the attribute each time it is built.
     */
    @Unique
    private static final UUID SOUL_SPEED_BOOST_ID = UUID.fromString("87f46a96-686f-4796-b035-22e16ee9e038");
    /**
     * This constructor exists only so the class compiles against its superclass; Mixin does not
     * merge it into the target.
     */
    protected LivingEntityMixin(class_1299<? extends class_1530> entityType, class_1937 world) {
        super(entityType, world);
    }


    @Inject(at = @At("HEAD"), method = "damage", cancellable = true)
    public void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Only damage whose source returns an entity from method_5529 is checked. A null source or
        // a null entity falls through to the original method.
        if(source != null && source.method_5529() != null) {
            if(source.method_5529() instanceof class_3222 serverPlayerEntity) {
                class_1309 thisEntity = ((class_1309)(Object)this);

                // Players are never filtered here, so damage between players skips the grief
                // check.
                if(thisEntity instanceof class_1657) return;

                // The check uses this entity's block position (method_24515), not the attacker's.
                // Setting the return value cancels the method, so hitting a mob where griefing is
                // denied makes damage return false.
                if(!ThematicHelper.canGrief(serverPlayerEntity, this.method_24515(), true)) {
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "addSoulSpeedBoostIfNeeded", cancellable = true)
    protected void addSoulSpeedBoostIfNeeded(CallbackInfo ci) {
        // When method_26215 is true for the state from method_43261, the hook does nothing and the
        // original method runs as usual.
        if (!this.method_43261().method_26215()) {
            int level = 0;
            class_1309 living = (class_1309)((Object)this);
            // Both method_27303 and the ability must hold; otherwise nothing is cancelled and the
            // original boost logic runs.
            if (this.method_27303() && ThematicHelper.getAbility(living, "soul_speed") instanceof AbilitySoulSpeed abilitySoulSpeed) {
                level = abilitySoulSpeed.options().level();
                class_1324 entityAttributeInstance = this.method_5996(class_5134.field_23719);
                if (entityAttributeInstance == null) {
                    return;
                }

                // The amount grows with the ability level. For example, level 2 gives 0.03 * (1 +
                // 2 * 0.35) = 0.051, and level 0 gives 0.03.
                entityAttributeInstance.method_26835(new class_1322(SOUL_SPEED_BOOST_ID, "Soul speed boost", 0.03F * (1.0F + level * 0.35F), class_1322.class_1323.field_6328));
                // Cancelling skips the original method, so only this ability-sized modifier is
                // added.
                ci.cancel();
            }
        }
    }

    @Shadow
    public abstract class_1324 method_5996(class_1320 attribute);

    @Shadow
    protected abstract boolean method_27303();


}
