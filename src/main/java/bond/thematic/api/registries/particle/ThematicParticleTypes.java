/*
 * Declares eight simple particle types plus three networked particle systems. initServer registers
 * each simple type under the thematic namespace, and initClient binds each of the same eight to a
 * client factory. The three systems are registered on ThematicNetwork.ABILITY_PARTICLES when the
 * class initialises. Each system's lambda spawns particles in the world around the position it
 * receives, shaped by its record's data.
 */
package bond.thematic.api.registries.particle;

import bond.thematic.api.network.ThematicNetwork;

import io.wispforest.owo.particles.systems.ParticleSystem;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_687;
import net.minecraft.class_694;
import net.minecraft.class_7923;

import org.joml.Vector3f;

public class ThematicParticleTypes extends class_2398 {

    public static final class_2400 RED_LASER = FabricParticleTypes.simple();
    public static final class_2400 SHOCK_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 SHOCK_PARTICLE_2 = FabricParticleTypes.simple();
    public static final class_2400 SMOKE_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 FREEZE_PARTICLE = FabricParticleTypes.simple();
    public static final class_2400 GREEN_GAS = FabricParticleTypes.simple();
    public static final class_2400 PURPLE_GAS = FabricParticleTypes.simple();
    public static final class_2400 CRY = FabricParticleTypes.simple();

    /**
     * Same shape as CIRCLE_PARTICLE_SYSTEM, but it always emits a class_2390 built from
     * Vector3f(0, 70, 0) and 0.45f, so data.particleType() is ignored.
     */
    public static final ParticleSystem<CircleParticle> KRYPTONITE_SYSTEM = ThematicNetwork.ABILITY_PARTICLES.register(CircleParticle.class, (world, pos, data) -> {
        int particleCount = data.density();
        double radius = data.radius();
        float layers = data.height();
        for (float j = 0; j < layers; j+=0.15f) {
            double y = pos.field_1351 + j * (radius / layers) - (radius / 2);
            for (int i = 0; i < particleCount; i++) {
                double angle = world.field_9229.method_43058() * Math.PI * 2;
                double distance = world.field_9229.method_43058() * radius;
                double x = pos.field_1352 + Math.cos(angle) * distance;
                double z = pos.field_1350 + Math.sin(angle) * distance;
                world.method_8406(new class_2390(new Vector3f(0, 70, 0), 0.45f), x, y, z, 0, 0.001, 0);
            }
        }
    });

    public static final ParticleSystem<CircleParticle> CIRCLE_PARTICLE_SYSTEM = ThematicNetwork.ABILITY_PARTICLES.register(CircleParticle.class, (world, pos, data) -> {
        int particleCount = data.density();
        double radius = data.radius();
        float layers = data.height();
        // height sets only how many layers there are, one per 0.15 step of j; a height of 3.0
        // gives about 20 layers, and zero or less gives none, which also keeps radius / layers
        // from being evaluated.
        for (float j = 0; j < layers; j+=0.15f) {
            // Layers start radius / 2 below pos and climb by j * radius / layers, so the band
            // spans just under radius whatever the height; with radius 2 it runs from pos.y - 1
            // toward pos.y + 1.
            double y = pos.field_1351 + j * (radius / layers) - (radius / 2);
            for (int i = 0; i < particleCount; i++) {
                double angle = world.field_9229.method_43058() * Math.PI * 2;
                // Distance is uniform along the radius rather than over the area, so points gather
                // toward the centre.
                double distance = world.field_9229.method_43058() * radius;
                double x = pos.field_1352 + Math.cos(angle) * distance;
                double z = pos.field_1350 + Math.sin(angle) * distance;
                // Each particle gets only a 0.001 upward velocity.
                world.method_8406(data.particleType(), x, y, z, 0, 0.001, 0);
            }
        }
    });

    public static final ParticleSystem<HeartParticle> HEART_PARTICLE_SYSTEM = ThematicNetwork.ABILITY_PARTICLES.register(HeartParticle.class, (world, pos, data) -> {
        // One particle at pos with an upward velocity of 0.015; HeartParticle carries no data to
        // vary it.
        world.method_8406(class_2398.field_11201, pos.field_1352, pos.field_1351, pos.field_1350, 0, 0.015, 0);
    });

    public static void initServer() {
        // Every id uses the thematic namespace, and the same eight fields are bound to factories
        // in initClient.
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "red_laser"), RED_LASER);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "shock_particle"), SHOCK_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "shock_particle_2"), SHOCK_PARTICLE_2);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "smoke_particle"), SMOKE_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "freeze_particle"), FREEZE_PARTICLE);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "green_gas"), GREEN_GAS);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "purple_gas"), PURPLE_GAS);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_43902("thematic", "cry"), CRY);
    }

    public static void initClient() {
        ParticleFactoryRegistry.getInstance().register(RED_LASER, class_687.class_688::new);
        ParticleFactoryRegistry.getInstance().register(SHOCK_PARTICLE, class_687.class_688::new);
        ParticleFactoryRegistry.getInstance().register(SHOCK_PARTICLE_2, class_694.class_695::new);
        // SMOKE_PARTICLE and FREEZE_PARTICLE share BurstParticle.Factory, so both build a
        // BurstParticle with the same behaviour.
        ParticleFactoryRegistry.getInstance().register(SMOKE_PARTICLE, BurstParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(FREEZE_PARTICLE, BurstParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(GREEN_GAS, ColoredSmokeParticle.GreenGasFactory::new);
        ParticleFactoryRegistry.getInstance().register(PURPLE_GAS, ColoredSmokeParticle.PurpleGasFactory::new);
        ParticleFactoryRegistry.getInstance().register(CRY, CryParticle.Factory::new);
    }
}
