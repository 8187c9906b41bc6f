/*
 * Binds server-side handlers for client-to-server packets: ability presses and releases, speed
 * component changes, climbing movement and suit bench selection. The ability handler matches the
 * requested ids against the abilities of the worn armour and drives toggle, hold and press
 * behaviour. Hold and press work is queued through method_40000 on the runtime. Climbing movement
 * arrives when the client's S2CClimbing handler sees a wall, and getClimbingVector turns it into
 * upward velocity. Speed and suit selection change entity components, then sync them back.
 */
package bond.thematic.api.network;

import bond.thematic.api.abilities.passive.AbilityClimbing;
import bond.thematic.api.network.packet.C2SAbility;
import bond.thematic.api.network.packet.C2SClimbingMovement;
import bond.thematic.api.network.packet.C2SSelectBench;
import bond.thematic.api.network.packet.C2SSpeedComponent;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.data.EntityComponents;
import bond.thematic.api.registries.data.bars.SpeedComponent;
import bond.thematic.api.util.ThematicHelper;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.screen.handler.SuitBenchScreenHandler;


import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;

public class ServerNetwork {
    public static void init() {
        Thematic.THEMATIC_NETWORK.registerServerbound(C2SAbility.class, (message, access) -> {
            // Set player variable
            class_1657 playerEntity = access.player();
            if(playerEntity == null) return;

            // A null from method_5661 ends the handler before the armour stack is read.
            if(playerEntity.method_5661()
                    == null) return;

            class_1799 armorStack = ThematicHelper.getArmorStack(playerEntity);

            boolean isPressed = message.isPressed();
            List<String> abilities = message.abilities();

            ThematicArmor armor = ThematicHelper.getArmor(armorStack);
            // When the worn stack gives no ThematicArmor, the packet is ignored.
            if(armor == null) return;

            ThematicAbility ability = null;
            // Each id is tried in packet order. A match breaks only the inner loop, so the next id
            // in the list is still handled.
            for(String abilityId : abilities) {
                for(ThematicAbility entry : armor.getAbilities()) {
                    if(entry.getId().equals(abilityId)) {
                        ability = entry;
                        // A pressed PRESS or HOLD ability off cooldown starts its animation; a released HOLD stops it.
                        if (isPressed ? ability.getType() != ThematicAbility.AbilityType.TOGGLE && ability.getCooldown(playerEntity) <= 0
                                : ability.getType() == ThematicAbility.AbilityType.HOLD) Thematic.animate(playerEntity, abilityId, isPressed);

                        if(isPressed) {
                            if(ability.getType().equals(ThematicAbility.AbilityType.TOGGLE)) {
                                // Check if already active and switch it.
                                boolean isToggled = ThematicAbility.isActive(playerEntity, ability.getId());

                                // Turning off passes cooldown(...) with false and fires
                                // toggleOffEvent. Turning on passes duration(...) with true and
                                // fires toggleOnEvent.
                                if (isToggled) {
                                    ThematicAbility.setActive(playerEntity, ability.getId(), ability.cooldown(playerEntity), false);
                                    ability.toggleOffEvent(playerEntity);

                                } else {
                                    // This break leaves only the inner loop, so a toggle still on
                                    // cooldown is skipped and the next id is tried.
                                    if(ability.getCooldown(playerEntity) > 0) break;
                                    ThematicAbility.setActive(playerEntity, ability.getId(), ability.duration(playerEntity), true);
                                    ability.toggleOnEvent(playerEntity);
                                }
                            }

                            if(ability.getType().equals(ThematicAbility.AbilityType.HOLD)) {
                                ThematicAbility finalAbility = ability;
                                // Holding starts through method_40000 on the runtime instead of
                                // inline, with the ability copied to a final local for the lambda.
                                access.runtime().method_40000(() -> {
                                    ThematicAbility.startHoldingDown(playerEntity, finalAbility.getId());
                                });
                            }

                            if(ability.getType().equals(ThematicAbility.AbilityType.PRESS)) {
                                ThematicAbility finalAbility = ability;
                                access.runtime().method_40000(() -> {
                                    // The armour stack passed to press is the one read when the
                                    // packet arrived.
                                    finalAbility.press(playerEntity, armorStack);
                                });
                            }
                            break;
                        } else {
                            // A release only matters for HOLD abilities. Releasing a TOGGLE or
                            // PRESS key does nothing beyond the animation check above.
                            if(ability.getType().equals(ThematicAbility.AbilityType.HOLD)) {
                                ThematicAbility finalAbility = ability;
                                access.runtime().method_40000(() -> {
                                    ThematicAbility.stopHolding(playerEntity, finalAbility.getId());
                                });

                            }
                        }

                        break;
                    }
                }
            }
        });

        Thematic.THEMATIC_NETWORK.registerServerbound(C2SSpeedComponent.class, (message, access) -> {
            // The amount is applied through modify, and the component is then synced to the
            // client.
            SpeedComponent speedComponent = EntityComponents.SPEED.get(access.player());
            speedComponent.modify(message.amount());
            EntityComponents.SPEED.sync(access.player());
        });

        Thematic.THEMATIC_NETWORK.registerServerbound(C2SClimbingMovement.class, (message, access) -> {
            class_3222 player = access.player();

            // The player needs the climbing passive or an active climbingb, and then toggle_claw
            // or climbingb must be active. With the passive but neither ability active, velocity
            // is left alone.
            if(ThematicHelper.hasPassive(player, "climbing") || AbilityClimbing.isActive(player, "climbingb")) {
                if(AbilityClimbing.isActive(player, "toggle_claw") || AbilityClimbing.isActive(player, "climbingb")) {
                    class_243 velocity = player.method_18798();
                    class_243 newVelocity = getClimbingVector(player, velocity);

                    // Set the new velocity based on the calculated movement vector
                    player.method_18799(newVelocity);
                    player.field_6007 = true;
                    player.field_6037 = true;
                }
            }
        });

        Thematic.THEMATIC_NETWORK.registerServerbound(C2SSelectBench.class, (message, access) -> {
            class_1703 openHandler = access.player().field_7512;

            // A selection is only stored while the player has a SuitBenchScreenHandler open. The
            // alt flag decides whether the index sets the alt or the suit.
            if (openHandler instanceof SuitBenchScreenHandler screenHandler) {
                if(message.isAlt()) {
                    EntityComponents.SUIT_COMPONENT_COMPONENT_KEY.get(access.player()).setSelectedAlt(message.index());
                } else {
                    EntityComponents.SUIT_COMPONENT_COMPONENT_KEY.get(access.player()).setSelectedSuit(message.index());
                }
                EntityComponents.SUIT_COMPONENT_COMPONENT_KEY.sync(access.player());
            }
        });
    }

    @NotNull
    private static class_243 getClimbingVector(class_3222 player, class_243 velocity) {
        // The climb rate is 0.53 times the value of method_6029.
        float speed = player.method_6029();
        double verticalSpeed = speed * 0.53;

        double dx = 0;
        double dy = 0;
        double dz = 0;

        // Cancel out any downward motion
        if (velocity.method_10214() < 0) {
            // Downward motion is added back as upward motion, so y ends exactly at verticalSpeed.
            // For example, y = -0.2 with speed 0.1 gives -0.2 + 0.2 + 0.053 = 0.053, while an
            // upward y of 0.1 gives 0.153.
            dy += Math.abs(velocity.method_10214());
        }

        dy += verticalSpeed;
        // dx and dz stay 0, so horizontal velocity is kept as it was.
        return new class_243(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz);
    }
}
