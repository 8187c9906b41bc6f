/*
 * Holds the mod's shared network identifiers and sets up both sides of the packet channel.
 * initServer registers every S2C packet type as deferred clientbound, so the server can send them
 * while their handlers are bound later by initClient through ClientNetwork. It then binds
 * serverbound handlers through ServerNetwork.init.
 */
package bond.thematic.api.network;

import bond.thematic.api.network.packet.S2CAnimPacket;
import bond.thematic.api.network.packet.S2CClimbing;
import bond.thematic.api.network.packet.S2CHeatVisionParticle;
import bond.thematic.api.network.packet.S2CJoinServer;
import bond.thematic.api.network.packet.S2CPlayerAttribute;
import bond.thematic.api.network.packet.S2CRequestReload;
import bond.thematic.api.network.packet.S2CStatGamerulePacket;
import bond.thematic.api.network.packet.S2CUpdateStats;
import bond.thematic.mod.Thematic;

import io.wispforest.owo.particles.systems.ParticleSystemController;

import net.minecraft.class_2960;

public class ThematicNetwork {
    /**
     * Created when the class loads, keyed by the thematic:ability_particles identifier.
     */
    public static final ParticleSystemController ABILITY_PARTICLES = new ParticleSystemController(class_2960.method_43902("thematic", "ability_particles"));
    /**
     * Id of the plain Fabric packet that ClientNetwork receives outside the mod channel.
     */
    public static final class_2960 SYNC_ARMORS = class_2960.method_43902("thematic", "update_armors");


    public static void initServer() {
        // Thematic clientbound
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CAnimPacket.class);
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CPlayerAttribute.class);
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CHeatVisionParticle.class);
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CJoinServer.class);
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CStatGamerulePacket.class);
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CUpdateStats.class);
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CClimbing.class);
        Thematic.THEMATIC_NETWORK.registerClientboundDeferred(S2CRequestReload.class);
        // Thematic serverbound
        ServerNetwork.init();
    }

    public static void initClient() {
        // The client only attaches handlers here; the packet types they belong to are declared in
        // initServer.
        ClientNetwork.init();
    }


}
