/*
 * Client-side helpers that read the local player from the game client: lookups for the worn suit
 * stack and player size, a tick interpolation, a textured beam renderer and an ability list drawn
 * onto the screen. displayAbilities builds one row per ability by choosing a key label through
 * displayKeybinding, then appending the ability's display text and either its suffix or a cooldown
 * count. It uses isTextContentNullOrEmpty to fall back to placeholder text wherever a piece is
 * missing. renderCrystalBeam restores the matrix stack in a finally block, so the caller's
 * transform survives an exception.
 */
package bond.thematic.api.util;

import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.effect.ThematicStatusEffects;
import bond.thematic.api.registries.keybind.ThematicKeybind;

import java.util.ArrayList;
import java.util.Collections;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5250;
import net.minecraft.class_746;
import net.minecraft.class_7833;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Unique;

public final class ThematicHelperClient {

    /**
     * Grabs the {@link class_1799} the client player is wearing.
     *
     * @return The {@link class_1799} if the player is wearing a suit.
     */
    public static class_1799 getClientArmorStack() {
        class_746 playerEntity = class_310.method_1551().field_1724;
        // No client player or no inventory yields null.
        if (playerEntity == null) return null;
        if (playerEntity.method_31548() == null) return null;
        class_1799 itemStack = playerEntity.method_6118(class_1304.field_6174);
        // Any stack in the queried slot that is not ThematicArmor also yields null, so callers
        // must handle null.
        if (itemStack != null && itemStack.method_7909() instanceof ThematicArmor) return itemStack;
        return null;
    }

    /**
     * Falls back to 1 when there is no client player.
     *
     * @return The size of the player model
     */
    public static float getClientPlayerSize() {
        if (class_310.method_1551().field_1724 == null) return 1.0F;
        else return ThematicHelper.getPlayerSize(class_310.method_1551().field_1724);
    }

    /**
     * Renders a crystal beam towards the given offset.
     */
    public static void renderCrystalBeam(float dx, float dy, float dz, float tickDelta, int age, class_4587 matrices,
                                         class_4597 vertexConsumers, int light, class_1921 layer) {
        // distance is the horizontal length of the offset and length its full 3D length; distance
        // feeds the pitch turn and length sets how far the beam reaches.
        float distance = class_3532.method_15355(dx * dx + dz * dz);
        float length = class_3532.method_15355(dx * dx + dy * dy + dz * dz);
        // Pushed here and popped in the finally block, so a failure while building vertices cannot
        // leave the caller's matrices shifted.
        matrices.method_22903();
        try {
            matrices.method_46416(0.0f, 2.0f, 0.0f);
            // A yaw turn by the horizontal angle minus a quarter turn (π/2), then a pitch turn
            // from atan2(distance, dy), point the local z axis along (dx, dy, dz), so vertices
            // laid along z reach the target.
            matrices.method_22907(class_7833.field_40716.rotation((float) -Math.atan2(dz, dx) - 1.5707964F));
            matrices.method_22907(class_7833.field_40714.rotation((float) -Math.atan2(distance, dy) - 1.5707964F));
            class_4588 vertexConsumer = vertexConsumers.getBuffer(layer);
            // Both V coordinates slide by 0.01 per tick to animate the texture, and endV adds one
            // texture repeat per 32 units of length; for example, age 100, tickDelta 0 and length
            // 64 give startV -1 and endV 1.
            float startV = 0.0f - (age + tickDelta) * 0.01f;
            float endV = class_3532.method_15355(dx * dx + dy * dy + dz * dz) / 32.0f - (age + tickDelta) * 0.01f;
            // Starts at angle 0 (sin 0, cos 0, times 0.75), so segment 8, a full turn, closes the
            // ring back onto this point.
            float prevX = 0.0f;
            float prevY = 0.75f;
            float prevU = 0.0f;
            class_4587.class_4665 entry = matrices.method_23760();
            Matrix4f matrix4f = entry.method_23761();
            Matrix3f matrix3f = entry.method_23762();
            // Builds the beam as eight quads around its axis
            for (int segment = 1; segment <= 8; ++segment) {
                // Each segment steps an eighth of a turn around the axis on a radius of 0.75.
                float x = class_3532.method_15374(segment * ((float) Math.PI * 2) / 8.0f) * 0.75f;
                float y = class_3532.method_15362(segment * ((float) Math.PI * 2) / 8.0f) * 0.75f;
                float u = segment / 8.0f;
                // Each quad runs from the origin end, at 0.2 of the radius and coloured black, to
                // the far end, at full radius and coloured white, so the beam widens and brightens
                // away from its origin.
                vertexConsumer.method_22918(matrix4f, prevX * 0.2f, prevY * 0.2f, 0.0f).method_1336(0, 0, 0, 255).method_22913(prevU, startV).method_22922(class_4608.field_21444).method_22916(light).method_23763(matrix3f, 0.0f, -1.0f, 0.0f).method_1344();
                vertexConsumer.method_22918(matrix4f, prevX, prevY, length).method_1336(255, 255, 255, 255).method_22913(prevU, endV).method_22922(class_4608.field_21444).method_22916(light).method_23763(matrix3f, 0.0f, -1.0f, 0.0f).method_1344();
                vertexConsumer.method_22918(matrix4f, x, y, length).method_1336(255, 255, 255, 255).method_22913(u, endV).method_22922(class_4608.field_21444).method_22916(light).method_23763(matrix3f, 0.0f, -1.0f, 0.0f).method_1344();
                vertexConsumer.method_22918(matrix4f, x * 0.2f, y * 0.2f, 0.0f).method_1336(0, 0, 0, 255).method_22913(u, startV).method_22922(class_4608.field_21444).method_22916(light).method_23763(matrix3f, 0.0f, -1.0f, 0.0f).method_1344();
                prevX = x;
                prevY = y;
                prevU = u;
            }
        } finally {
            matrices.method_22909();
        }
    }


    /**
     * Blends linearly from prev toward curr by the fraction the client returns; for example, prev
     * 10, curr 14 and fraction 0.25 give 11.
     */
    public static double interpolate(double curr, double prev) {
        return prev + (curr - prev) * class_310.method_1551().method_1488();
    }

    /**
     * Draws one text row for each listed ability of the player's suit at column x, starting at
     * offset and moving down 10 per row; showInvis also lists hidden, unbound and passive
     * abilities.
     */
    @Unique
    public static void displayAbilities(class_327 renderer, class_332 context, class_1657 playerEntity, int offset, int x, boolean showInvis) {
        context.push();
        ThematicArmor armor = ThematicHelper.getArmor(playerEntity);
        // Each early exit pops the context's matrix stack before returning.
        if (armor == null) {
            context.method_51448().method_22909();
            return;
        }

        ArrayList<ThematicAbility> abilities = ThematicHelper.getArmor(playerEntity).getAbilities();
        if (abilities.isEmpty()) {
            context.method_51448().method_22909();
            return;

        }

        // Shuffles the order in place when the local client player, not playerEntity, has
        // CONFUSION or INVADED, so the rows come out in random order.
        if (class_310.method_1551().field_1724.method_6059(ThematicStatusEffects.CONFUSION) || class_310.method_1551().field_1724.method_6059(ThematicStatusEffects.INVADED)) {
            Collections.shuffle(abilities);
        }

        for (ThematicAbility ability : abilities) {
            boolean blocked = false;

            // The || chain stops at a null ability before any method call on it; with showInvis
            // true, only null abilities are skipped.
            if (ability == null ||
                    (!showInvis && !ability.isVisible()) ||
                    (!showInvis && ability.getKeybind() == null) ||
                    (!showInvis && ability.getKeybind().equalsIgnoreCase("key.thematic.passive"))) {
                continue;
            }

            class_5250 text = class_2561.method_43473();
            class_2561 suffix = null;

            ThematicKeybind keybind = ability.getKeyBinding();

            // The branch order decides the prefix: held down wins over blocked, blocked over
            // active, and active over cooling down.
            if (ThematicAbility.isHeldDown(playerEntity, ability.getId())) {
                text = displayKeybinding(keybind, class_124.field_1054);
            } else if (ability.isBlocked(playerEntity)) {
                text = (class_2561.method_30163("\uD83D\uDD12").method_27661().method_27692(class_124.field_1061));
            } else if (ThematicAbility.isActive(playerEntity, ability.getId())) {
                text = displayKeybinding(keybind, class_124.field_1061);
            } else if (ability.getCooldown(playerEntity) > 0) {
                // While cooling down, the prefix comes from the ability and its suffix is fetched
                // as well; an empty prefix falls back to a question mark.
                class_2561 prefix = ability.prefix(playerEntity);
                suffix = ability.suffix(playerEntity);
                if (prefix == null || isTextContentNullOrEmpty(prefix)) {
                    text = (class_2561.method_30163("?").method_27661().method_27692(class_124.field_1064));
                } else {
                    text.method_10852(prefix);
                }
            } else {
                text = displayKeybinding(keybind, class_124.field_1054);
            }

            text.method_10852(class_2561.method_30163(" - ").method_27661().method_27692(class_124.field_1080));

            // A missing or empty display text is replaced by the "Unknown Ability" placeholder.
            class_2561 displayText = ability.display(playerEntity, ability.isBlocked(playerEntity));
            if (displayText == null || isTextContentNullOrEmpty(displayText)) {
                text.method_10852(class_2561.method_30163("Unknown Ability").method_27661().method_27692(class_124.field_1061));
            } else {
                text.method_10852(displayText);
            }

            // Fetches the suffix in the branches other than cooldown, where it was not read yet.
            if (suffix == null && ability.suffix(playerEntity) != null) {
                suffix = ability.suffix(playerEntity);
            }

            // With no suffix, the cooldown is shown in seconds as ticks divided by 20 and rounded;
            // for example, 50 ticks give 3 (2.5 rounds up), while 9 ticks give 0 and print
            // nothing.
            if (suffix == null || isTextContentNullOrEmpty(suffix)) {
                int cooldown = Math.round(ability.getCooldown(playerEntity) / 20f);
                if (cooldown > 0) {
                    text.method_10852(class_2561.method_30163(" (" + cooldown + ")"));
                }
            } else {
            text.method_10852(suffix);
            }

            context.method_27535(renderer, text, x, offset, 0xFF0000);
            // The next row goes 10 units lower.
            offset += 10;
        }
        context.pop();
    }


    /**
     * Turns a keybind into its bound key's text in the given formatting, or a question mark when
     * the keybind, its key binding or the key's text is missing or empty.
     */
    @Unique
    public static class_5250 displayKeybinding(ThematicKeybind keybind, class_124 formatting) {
        class_5250 text;
        if (keybind == null || keybind.getKeyBinding() == null) {
            text = (class_2561.method_30163("?").method_27661().method_27692(class_124.field_1064));
        } else {
            class_304 key = keybind.getKeyBinding();
            class_2561 keyText = KeyBindingHelper.getBoundKeyOf(key).method_27445();
            if (keyText == null || isTextContentNullOrEmpty(keyText)) {
                text = class_2561.method_30163("?").method_27661().method_27692(class_124.field_1064);
            } else {
                text = keyText.method_27661().method_27692(formatting);
            }
        }

        return text;
    }


    /**
     * Same as above, with the formatting used for held and idle abilities.
     */
    @Unique
    public static class_5250 displayKeybinding(ThematicKeybind keybind) {
        return displayKeybinding(keybind, class_124.field_1054);
    }


    /**
     * Treats null and text whose getString() is empty the same way.
     */
    private static boolean isTextContentNullOrEmpty(class_2561 text) {
        if (text == null) return true;
        String stringContent = text.getString();
        return stringContent == null || stringContent.isEmpty();
    }

}
