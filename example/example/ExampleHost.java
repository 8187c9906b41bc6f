// The example host: does the host game's part and no more (start the mod, reload data, a world with a suited player, keys, ticks).
package example;

import bond.thematic.api.registries.armors.Collection;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.armor.ArmorRegistry;
import bond.thematic.api.registries.armors.armor.ThematicArmor;
import bond.thematic.api.registries.keybind.ThematicKeybinds;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import java.util.List;

public final class ExampleHost {
    public static void main(String[] args) {
        // Every main entrypoint runs before any client entrypoint. Both passes finish before the
        // suit is built and registered on the next line.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // This registered instance is the one used later for the worn stacks, for the states
        // printout and for the ability list.
        ThematicArmor suit = ArmorRegistry.registerArmor(new ThematicArmor(new Collection("example"), "example_suit"));

        MinecraftServer server = new MinecraftServer();
        server.method_29439(List.of());
        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(server, world, "Player");
        ServerPlayNetworking.loopbackPlayer = player;
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687, "Player");
        client.field_1687.method_8649(client.field_1724);
        // The server-side player and the client-side player each get a stack of the same suit in
        // slot class_1304.field_6174. The tooltip step at the end reads that same slot back from
        // the server player.
        for (class_1657 wearer : List.of(player, client.field_1724)) wearer.method_5673(class_1304.field_6174, new class_1799(suit));
        world.method_8649(player);

        // Each key is held for 2 ticks, released, and given 1 more tick before the abilities'
        // states are printed. The three keys take 9 ticks in all, and each press sees the state
        // left by the one before it.
        for (String key : List.of("key.thematic.ability_1", "key.thematic.ability_2", "key.thematic.ability_3")) {
            class_304 binding = ThematicKeybinds.getKeybind(key).getKeyBinding();
            binding.method_23481(true);
            tick(server, client, 2);
            binding.method_23481(false);
            tick(server, client, 1);
            System.out.println("pressed " + key + ": " + states(player, suit));
        }
        // Forty more ticks let cooldowns and timed states run on before the second printout, so
        // the two printouts can be compared.
        tick(server, client, 40);
        System.out.println("after 40 ticks: " + states(player, suit));

        // Draws the HUD once into a new context and prints the texts that context collected.
        class_332 context = new class_332(client, client.method_22940().method_23000());
        client.field_1705.method_1753(context, 0.0F);
        System.out.println("HUD: " + context.getTexts());
        List<class_2561> tooltip = player.method_6118(class_1304.field_6174).method_7950(player, class_1836.field_41070);
        tooltip.forEach(line -> System.out.println("tooltip: " + line.getString()));
    }

    /**
     * Each pass ticks the client first and then the server. A ticks value of 0 or less runs
     * nothing.
     */
    private static void tick(MinecraftServer server, class_310 client, int ticks) {
        for (int i = 0; i < ticks; i++) {
            client.method_1574();
            server.method_3748(() -> true);
        }
    }

    /**
     * Builds one entry per suit ability in the suit's order, for example "x[active=true,
     * held=false, cooldown=20]", separated by spaces. The trim drops the trailing space, and a
     * suit with no abilities yields no entries.
     */
    private static String states(class_3222 player, ThematicArmor suit) {
        StringBuilder out = new StringBuilder();
        for (ThematicAbility ability : suit.getAbilities()) {
            out.append(ability.getId()).append("[active=").append(ThematicAbility.isActive(player, ability.getId()))
                    .append(", held=").append(ThematicAbility.isHeldDown(player, ability.getId()))
                    .append(", cooldown=").append(ability.getCooldown(player)).append("] ");
        }
        return out.toString().trim();
    }
}
