/*
 * Keeps the mod's central registry of ability instances and registers two double-valued game
 * rules. initServer builds every built-in ability and passes each one to registerAbility.
 * registerAbility rejects repeats, records a "thematic"-namespaced class_2960 for the id, appends
 * the ability to baseAbilities and then calls its serverEvents hook. initClient later walks the
 * same baseAbilities list to call each localEvents hook, so it depends on initServer having run
 * first. getAbility finds an ability by id in baseAbilities, or failing that by options name in
 * the separate abilities list; it logs an error and returns null when neither matches. All state
 * lives in public static collections shared by these methods.
 */
package bond.thematic.api.registries.armors.ability;

import bond.thematic.api.abilities.AbilityClimbingB;
import bond.thematic.api.abilities.AbilityLatch;
import bond.thematic.api.abilities.equip.AbilityArsenal;
import bond.thematic.api.abilities.equip.AbilityEquipItemCustom;
import bond.thematic.api.abilities.equip.AbilityReload;
import bond.thematic.api.abilities.equip.AbilityToggleBone;
import bond.thematic.api.abilities.equip.AbilityToggleClaw;
import bond.thematic.api.abilities.equip.AbilityToggleHood;
import bond.thematic.api.abilities.passive.AbilityAcrobatics;
import bond.thematic.api.abilities.passive.AbilityAnimalWhisperer;
import bond.thematic.api.abilities.passive.AbilityAquaticArmy;
import bond.thematic.api.abilities.passive.AbilityBloodyKnuckles;
import bond.thematic.api.abilities.passive.AbilityClimbing;
import bond.thematic.api.abilities.passive.AbilityCloseQuarters;
import bond.thematic.api.abilities.passive.AbilityConstruct;
import bond.thematic.api.abilities.passive.AbilityCreeperRepellent;
import bond.thematic.api.abilities.passive.AbilityDeadshot;
import bond.thematic.api.abilities.passive.AbilityDiamondTimer;
import bond.thematic.api.abilities.passive.AbilityElectric;
import bond.thematic.api.abilities.passive.AbilityEmeraldTimer;
import bond.thematic.api.abilities.passive.AbilityGliding;
import bond.thematic.api.abilities.passive.AbilityKryptoniteKnuckles;
import bond.thematic.api.abilities.passive.AbilityLethal;
import bond.thematic.api.abilities.passive.AbilityMobFriendly;
import bond.thematic.api.abilities.passive.AbilitySnowImmunity;
import bond.thematic.api.abilities.passive.AbilitySoulSpeed;
import bond.thematic.api.abilities.passive.AbilityStealth;
import bond.thematic.api.abilities.passive.AbilitySupercharged;
import bond.thematic.api.abilities.passive.AbilitySwiftSneak;
import bond.thematic.api.abilities.passive.AbilityThorns;
import bond.thematic.api.abilities.passive.AbilityWaterBreathing;
import bond.thematic.api.abilities.passive.AbilityWeightedArrows;
import bond.thematic.api.abilities.passive.AbilityWolfHealer;
import bond.thematic.api.abilities.passive.XSwing;
import bond.thematic.api.abilities.passive.immunity.ImmunityExplosion;
import bond.thematic.api.abilities.passive.immunity.ImmunityFire;
import bond.thematic.api.abilities.passive.immunity.ImmunityKryptonite;
import bond.thematic.api.abilities.passive.immunity.ImmunityMagic;
import bond.thematic.api.abilities.passive.immunity.ImmunityPoison;
import bond.thematic.api.abilities.passive.inventory.AbilityInventorySelect;
import bond.thematic.api.abilities.passive.inventory.AbilityInventoryUse;
import bond.thematic.api.abilities.passive.status.AbilityBloodMagic;
import bond.thematic.api.abilities.passive.status.AbilityCanaryDetectiveWork;
import bond.thematic.api.abilities.passive.status.AbilityCrowdControl;
import bond.thematic.api.abilities.passive.status.AbilityCucumberSandwiches;
import bond.thematic.api.abilities.passive.status.AbilityDeadlyAim;
import bond.thematic.api.abilities.passive.status.AbilityDetectiveWork;
import bond.thematic.api.abilities.passive.status.AbilityDoubleArrow;
import bond.thematic.api.abilities.passive.status.AbilityEnhancedSwimming;
import bond.thematic.api.abilities.passive.status.AbilityGlow;
import bond.thematic.api.abilities.passive.status.AbilityGotcha;
import bond.thematic.api.abilities.passive.status.AbilityHunterVision;
import bond.thematic.api.abilities.passive.status.AbilityLuck;
import bond.thematic.api.abilities.passive.status.AbilityMindRead;
import bond.thematic.api.abilities.passive.status.AbilityNightVision;
import bond.thematic.api.abilities.passive.status.AbilityPowerUp;
import bond.thematic.api.abilities.passive.status.AbilityPsychicInvasion;
import bond.thematic.api.abilities.passive.status.AbilityPunch;
import bond.thematic.api.abilities.passive.status.AbilityShrink;
import bond.thematic.api.abilities.passive.status.AbilityWaterVision;
import bond.thematic.api.abilities.passive.status.AbilityXRay;
import bond.thematic.api.abilities.passive.weakness.WeaknessFire;
import bond.thematic.api.abilities.passive.weakness.WeaknessKryptonite;
import bond.thematic.api.abilities.passive.weakness.WeaknessMagic;
import bond.thematic.api.abilities.passive.weakness.WeaknessPoison;
import bond.thematic.api.abilities.press.AbilityBite;
import bond.thematic.api.abilities.press.AbilityCripple;
import bond.thematic.api.abilities.press.AbilityFillet;
import bond.thematic.api.abilities.press.AbilityFistFury;
import bond.thematic.api.abilities.press.AbilityFrenziedSwipes;
import bond.thematic.api.abilities.press.AbilityHealingFactor;
import bond.thematic.api.abilities.press.AbilityJournal;
import bond.thematic.api.abilities.press.AbilityPressurePoints;
import bond.thematic.api.abilities.press.AbilitySecondWind;
import bond.thematic.api.abilities.press.AbilitySummonDolphin;
import bond.thematic.api.abilities.press.AbilitySummonWolf;
import bond.thematic.api.abilities.press.AbilityTauntNoTarget;
import bond.thematic.api.abilities.press.AbilityTauntTarget;
import bond.thematic.api.abilities.press.AbilityWaterShield;
import bond.thematic.api.abilities.press.attack.AbilityArrowBlitz;
import bond.thematic.api.abilities.press.attack.AbilityArrowRain;
import bond.thematic.api.abilities.press.attack.AbilityArrowStrike;
import bond.thematic.api.abilities.press.attack.AbilityConfuse;
import bond.thematic.api.abilities.press.attack.AbilityKatanaBlitz;
import bond.thematic.api.abilities.press.attack.AbilityLightningSlam;
import bond.thematic.api.abilities.press.attack.AbilityLightningThrow;
import bond.thematic.api.abilities.press.attack.AbilityPsionicPush;
import bond.thematic.api.abilities.press.attack.AbilityThunderClap;
import bond.thematic.api.abilities.press.utility.AbilityBackpack;
import bond.thematic.api.abilities.press.utility.AbilityCraftingTable;
import bond.thematic.api.abilities.press.utility.AbilityEnderchest;
import bond.thematic.api.abilities.press.utility.AbilityGiveItem;
import bond.thematic.api.abilities.press.utility.AbilityMalleability;
import bond.thematic.api.abilities.press.utility.AbilityMartialArts;
import bond.thematic.api.abilities.press.utility.AbilitySummonEntity;
import bond.thematic.api.abilities.press.utility.movement.AbilityBattleCharge;
import bond.thematic.api.abilities.press.utility.movement.AbilityDemonDash;
import bond.thematic.api.abilities.press.utility.movement.AbilityDodge;
import bond.thematic.api.abilities.press.utility.movement.AbilityEnhancedReflexes;
import bond.thematic.api.abilities.press.utility.movement.AbilityEvade;
import bond.thematic.api.abilities.press.utility.movement.AbilityFeralLunge;
import bond.thematic.api.abilities.press.utility.movement.AbilityGroundPound;
import bond.thematic.api.abilities.press.utility.movement.AbilityGroundPoundNoJump;
import bond.thematic.api.abilities.press.utility.movement.AbilityShoulderCharge;
import bond.thematic.api.abilities.press.utility.movement.AbilitySlide;
import bond.thematic.api.abilities.press.utility.movement.AbilitySonicLift;
import bond.thematic.api.abilities.press.utility.movement.AbilityWingEvade;
import bond.thematic.api.abilities.press.utility.movement.AbilityWingFlap;
import bond.thematic.api.abilities.press.utility.parry.AbilityBraceletBash;
import bond.thematic.api.abilities.press.utility.parry.AbilityBraceletReflect;
import bond.thematic.api.abilities.press.utility.parry.AbilityBuzzerParry;
import bond.thematic.api.abilities.press.utility.parry.AbilityFakeOut;
import bond.thematic.api.abilities.press.utility.teleport.AbilityHellport;
import bond.thematic.api.abilities.press.utility.teleport.AbilityKitanaTeleport;
import bond.thematic.api.abilities.press.utility.teleport.AbilityRaidenTeleport;
import bond.thematic.api.abilities.press.utility.toggle.AbilityFlight;
import bond.thematic.api.abilities.press.utility.toggle.AbilityIntangibility;
import bond.thematic.api.abilities.press.utility.toggle.AbilityInvisibility;
import bond.thematic.api.abilities.press.utility.vehicle.AbilityArrowPlane;
import bond.thematic.api.abilities.press.utility.vehicle.AbilityBatVehicles;
import bond.thematic.api.abilities.press.utility.vehicle.AbilityCanaryBike;
import bond.thematic.api.abilities.press.utility.vehicle.AbilityInvisibleJet;
import bond.thematic.api.abilities.press.utility.vehicle.AbilitySummonHorse;
import bond.thematic.api.abilities.projectile.particle.AbilityChemicalBurn;
import bond.thematic.api.abilities.projectile.particle.AbilityDragonBeam;
import bond.thematic.api.abilities.projectile.particle.AbilityFireBreath;
import bond.thematic.api.abilities.projectile.particle.AbilityFlowerSpray;
import bond.thematic.api.abilities.projectile.particle.AbilityFrostBreath;
import bond.thematic.api.abilities.projectile.particle.AbilityHandBeam;
import bond.thematic.api.abilities.projectile.particle.AbilityHeatVision;
import bond.thematic.api.abilities.projectile.particle.AbilityIceVision;
import bond.thematic.api.abilities.projectile.particle.AbilitySuperBreath;
import bond.thematic.api.abilities.projectile.particle.AbilityWaterBeam;
import bond.thematic.api.abilities.projectile.throwable.AbilityBoxingGlove;
import bond.thematic.api.abilities.projectile.throwable.AbilityCanaryCry;
import bond.thematic.api.abilities.projectile.throwable.AbilityChatteringTeeth;
import bond.thematic.api.abilities.projectile.throwable.AbilityFireball;
import bond.thematic.api.abilities.projectile.throwable.AbilityFletchette;
import bond.thematic.api.abilities.projectile.throwable.AbilityGetOverHere;
import bond.thematic.api.abilities.projectile.throwable.AbilityGrenade;
import bond.thematic.api.abilities.projectile.throwable.AbilityLassoGrab;
import bond.thematic.api.abilities.projectile.throwable.AbilityNthFeather;
import bond.thematic.api.abilities.projectile.throwable.AbilityTentacleThrow;
import bond.thematic.api.abilities.projectile.throwable.AbilityThrowingKnife;
import bond.thematic.api.abilities.projectile.throwable.ParticleSpray;
import bond.thematic.api.abilities.ultimate.Ability4ThWall;
import bond.thematic.api.abilities.ultimate.AbilityBatSwarm;
import bond.thematic.api.abilities.ultimate.AbilityBerserker;
import bond.thematic.api.abilities.ultimate.AbilityCallSuperman;
import bond.thematic.api.abilities.ultimate.AbilityCripplingCanaryCry;
import bond.thematic.api.abilities.ultimate.AbilityCurseOfTheGods;
import bond.thematic.api.abilities.ultimate.AbilityDarkestKnight;
import bond.thematic.api.abilities.ultimate.AbilityEnemyMimic;
import bond.thematic.api.abilities.ultimate.AbilityFromTheDeep;
import bond.thematic.api.abilities.ultimate.AbilityGiftOfTheGods;
import bond.thematic.api.abilities.ultimate.AbilityGrandfathersTraining;
import bond.thematic.api.abilities.ultimate.AbilityIndomitable;
import bond.thematic.api.abilities.ultimate.AbilityLaughingGas;
import bond.thematic.api.abilities.ultimate.AbilityLunarAbsorption;
import bond.thematic.api.abilities.ultimate.AbilityMaximumEffort;
import bond.thematic.api.abilities.ultimate.AbilityMothersTraining;
import bond.thematic.api.abilities.ultimate.AbilityProtectiveRage;
import bond.thematic.api.abilities.ultimate.AbilityRoaringSeas;
import bond.thematic.api.abilities.ultimate.AbilityRoyalProtection;
import bond.thematic.api.abilities.ultimate.AbilitySeeingRed;
import bond.thematic.api.abilities.ultimate.AbilityShadowVeil;
import bond.thematic.api.abilities.ultimate.AbilitySmokescreen;
import bond.thematic.api.abilities.ultimate.AbilitySolarAbsorption;
import bond.thematic.api.abilities.ultimate.AbilityStatusEffect;
import bond.thematic.api.abilities.ultimate.AbilityStatusEffectFilter;
import bond.thematic.api.abilities.ultimate.AbilitySurvivalist;
import bond.thematic.api.abilities.ultimate.AbilityUpgradedSmokeBomb;
import bond.thematic.api.abilities.weapon.effect.AbilityHurricaneBow;
import bond.thematic.api.abilities.weapon.effect.AbilityMaceOvercharge;
import bond.thematic.api.abilities.weapon.effect.AbilityMaceTwirl;
import bond.thematic.api.abilities.weapon.effect.AbilityShieldThrow;
import bond.thematic.api.abilities.weapon.effect.AbilityTridentRush;
import bond.thematic.mod.Thematic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.fabricmc.fabric.api.gamerule.v1.rule.DoubleRule;
import net.minecraft.class_1928;
import net.minecraft.class_2960;

import static bond.thematic.api.registries.armors.ability.ThematicAbility.AbilityType.HOLD;
import static bond.thematic.api.registries.armors.ability.ThematicAbility.AbilityType.PASSIVE;
import static bond.thematic.api.registries.armors.ability.ThematicAbility.AbilityType.PRESS;
import static bond.thematic.api.registries.armors.ability.ThematicAbility.AbilityType.TOGGLE;

/**
 * Every member is static, so the registry is a single set of collections shared across the whole
 * process. The collections are a plain ArrayList and HashSet with no locking of their own.
 */
public class AbilityRegistry {
    /**
     * Holds every ability accepted by registerAbility, in registration order. getAbility matches
     * against getId here first, and initClient iterates it to attach client hooks. Because it is a
     * list, the contains check in registerAbility scans it one element at a time.
     */
    public static final ArrayList<ThematicAbility> baseAbilities = new ArrayList<>();
    /**
     * Second lookup pool for getAbility, searched by options().name() rather than by id. No method
     * of this class adds to it, so any entries here must be added through the public field.
     */
    public static final ArrayList<ThematicAbility> abilities = new ArrayList<>();
    /**
     * Gets one class_2960 per accepted ability, built from the "thematic" namespace and the
     * ability's getId. It is filled in step with baseAbilities, so it stays the same size as that
     * list unless two registrations produce equal identifiers. getAllIdentifiers hands this set
     * out directly.
     */
    public static final HashSet<class_2960> identifiers = new HashSet<>();

    /* CUSTOM GAME RULES */
    public static final class_1928.class_4313<DoubleRule> GUN_MODIFIER = GameRuleRegistry.register("gunDamageModifier",
            class_1928.class_5198.field_24094, GameRuleFactory.createDoubleRule(0.25));
    /**
     * Like the gunDamageModifier rule above, this registers a double game rule through the Fabric
     * game rule registry, here named lifeStealModifier with default 300.0; the gun rule defaults
     * to 0.25. Both use the same class_1928.class_5198 category constant. The register calls run
     * in static initializers, so the first use of AbilityRegistry registers both rules, even if
     * that use is only a call to getAbility. The returned key is what other code passes to the
     * world's game rules to read the current value.
     */
    public static final class_1928.class_4313<DoubleRule> LIFE_STEAL_MODIFIER = GameRuleRegistry.register("lifeStealModifier",
            class_1928.class_5198.field_24094, GameRuleFactory.createDoubleRule(300.0));


    /**
     * Resolves a string to an ability in two passes. First it compares identifier against getId of
     * each entry in baseAbilities. Only if that finds nothing does it scan abilities, matching on
     * options().name() with Objects.equals. In that second pass a null identifier can match a null
     * name. A missing id never throws here: the method logs an error and returns null, so callers
     * must check the result.
     */
    public static ThematicAbility getAbility(String identifier) {
        // Stays null until a match is found; each later match overwrites it, because neither loop
        // breaks.
        ThematicAbility found = null;
        for (ThematicAbility ability : baseAbilities) {
            // With no break, the last matching entry wins. For example, "punch" and "melee" are
            // two separate AbilityPunch instances, so getAbility("melee") returns the second. If a
            // third entry also had id "punch", it would replace the first as the result.
            if (ability.getId().equals(identifier)) found = ability;
        }

        // The name search runs only when no id matched, so an id hit in baseAbilities always takes
        // precedence over a name hit in abilities.
        if (found == null) {
            for (ThematicAbility ability : abilities) {
                // Entries with no options cannot be found by name and are skipped, which keeps the
                // name() call below from throwing a NullPointerException.
                if (ability.options() == null) continue;
                if (Objects.equals(ability.options().name(), identifier)) found = ability;
            }
        }

        // Reached only when both passes fail. The error is only logged, so the null return below
        // is the caller's only signal.
        if (found == null) {
            Thematic.LOGGER.error("Ability with identifier '{}' not found!", identifier);
        }

        return found;
    }

    /**
     * Accepts one ability into the registry. The contains check runs before any state changes, so
     * a rejected ability leaves baseAbilities and identifiers untouched. The check relies on
     * ThematicAbility's equals: whether two instances with the same id count as duplicates depends
     * on how that class defines equality. initServer does not catch the IllegalArgumentException,
     * so a rejected ability stops every registration after it.
     */
    public static void registerAbility(ThematicAbility ability) {
        if (baseAbilities.contains(ability))
            throw new IllegalArgumentException("Duplicate ability id tried to register: '" + ability.getId() + "'");

        // The identifier is recorded before the list add. For id "soul_speed" it is
        // class_2960.method_43902("thematic", "soul_speed").
        identifiers.add(class_2960.method_43902("thematic", ability.getId()));
        Thematic.LOGGER.debug("(SERVER): {}", ability.getId());
        // The ability is in baseAbilities before serverEvents runs on the next line. So if that
        // hook calls getAbility with the ability's own id, it already finds it.
        baseAbilities.add(ability);
        ability.serverEvents();
    }

    /**
     * Calls each accepted ability's localEvents hook in registration order. It reads baseAbilities
     * as it stands at call time, so it must run after initServer. Called earlier, it would log the
     * header and attach nothing. Abilities accepted after it returns get no client hook from this
     * method.
     */
    public static void initClient() {
        Thematic.LOGGER.debug("Registering client events for abilities: ");
        for (ThematicAbility ability : baseAbilities) {
            Thematic.LOGGER.debug("(CLIENT): {}", ability.getId());
            ability.localEvents();
        }
    }

    /**
     * Creates and registers every built-in ability. The order of the calls sets the order of
     * baseAbilities, and so the order of serverEvents calls, the order of later localEvents calls
     * in initClient, and which entry getAbility returns when ids repeat. Many calls pass a string
     * id followed by one of the imported type constants PRESS, PASSIVE, HOLD or TOGGLE. Others
     * pass only an id, or extra arguments whose meaning is set by each ability class.
     */
    public static void initServer() {
        // As the first call, soul_speed sits at index 0 of baseAbilities and gets the first
        // serverEvents call.
        registerAbility(new AbilitySoulSpeed("soul_speed"));
        registerAbility(new AbilityWeightedArrows("weighted_arrows"));
        // Built with no arguments, so the id that registerAbility reads through getId is fixed by
        // the class itself rather than passed here. AbilityWolfHealer on the next line is built
        // the same way.
        registerAbility(new AbilityAnimalWhisperer());
        registerAbility(new AbilityWolfHealer());
        registerAbility(new AbilityArrowBlitz("arrow_blitz", PRESS));
        registerAbility(new AbilityArrowRain("arrow_rain", PRESS));
        registerAbility(new AbilityArrowStrike("arrow_strike", PRESS));
        registerAbility(new AbilitySummonHorse("summon_horse", PRESS));
        registerAbility(new AbilitySummonWolf("summon_wolf", PRESS));
        registerAbility(new AbilityCreeperRepellent("creeper_repellent"));
        registerAbility(new AbilityThorns("thorns"));
        registerAbility(new AbilityConstruct("construct",  PASSIVE));
        registerAbility(new AbilityStatusEffectFilter("effect_filter", PRESS));
        registerAbility(new AbilityStatusEffect("effect", PRESS));
        registerAbility(new AbilityUpgradedSmokeBomb("upgraded_smoke_bomb", PRESS));
        registerAbility(new AbilityShadowVeil("shadow_veil", PRESS));
        registerAbility(new AbilityCripplingCanaryCry("crippling_canary_cry", PRESS));
        registerAbility(new AbilitySurvivalist("survivalist", PRESS));
        registerAbility(new AbilityPsionicPush("psionic_push", PRESS));
        registerAbility(new AbilityFakeOut("fake_out", PRESS));
        registerAbility(new AbilityMindRead("mind_read",  PASSIVE));
        registerAbility(new AbilityPsychicInvasion("psychic_invasion", PRESS));
        registerAbility(new AbilitySeeingRed("seeing_red", PRESS));
        registerAbility(new AbilityChemicalBurn("chemical_burn", PRESS));
        registerAbility(new AbilityGotcha("gotcha", PRESS));
        registerAbility(new AbilityPowerUp("power_up", PRESS));
        registerAbility(new AbilityArrowPlane("arrow_plane", PRESS));
        registerAbility(new AbilityBloodMagic("blood_magic", PRESS));
        registerAbility(new AbilitySecondWind("second_wind", PRESS));
        registerAbility(new AbilityRaidenTeleport("raiden_teleport", PRESS));
        registerAbility(new AbilityKitanaTeleport("kitana_teleport", PRESS));
        registerAbility(new AbilityHellport("hellport", PRESS));
        registerAbility(new AbilityGetOverHere("get_over_here", TOGGLE));
        registerAbility(new AbilityDemonDash("demon_dash", PRESS));
        registerAbility(new AbilityFireball("fireball", PRESS));
        registerAbility(new AbilityEnderchest("enderchest", PRESS));
        // Passes no type constant. The id comes first, then a second string, a number and a flag.
        // The utility_belt and quiver registrations further down use the same shape with 36 and
        // true.
        registerAbility(new AbilityBackpack("backpack", "backpack", 27, false));
        registerAbility(new AbilityCraftingTable("crafting_table", PRESS));
        registerAbility(new AbilityPressurePoints("pressure_points", PRESS));
        registerAbility(new AbilityDeadshot("deadshot",  PASSIVE));
        registerAbility(new AbilitySnowImmunity("snow_immunity",  PASSIVE));
        registerAbility(new AbilityDeadlyAim("deadly_aim", PRESS));
        registerAbility(new AbilityWingFlap("wing_flap", PRESS));
        registerAbility(new AbilityChatteringTeeth("chattering_teeth", PRESS));
        registerAbility(new AbilitySmokescreen("smokescreen", PRESS));
        registerAbility(new AbilityCucumberSandwiches("cucumber_sandwiches",  PRESS));
        registerAbility(new AbilityElectric("electric",  PASSIVE));
        registerAbility(new AbilityLethal("lethal", PASSIVE));
        registerAbility(new AbilitySupercharged("supercharged", PASSIVE));
        registerAbility(new AbilityFlowerSpray("flower_spray", HOLD));
        registerAbility(new AbilityBoxingGlove("boxing_glove", TOGGLE));
        registerAbility(new AbilityCrowdControl("crowd_control", PRESS));
        registerAbility(new AbilityFistFury("fist_fury"));
        registerAbility(new AbilityFrenziedSwipes("frenzied_swipes"));
        // The same class is registered again later under "melee", so one class backs two ids
        // through two separate instances.
        registerAbility(new AbilityPunch("punch", PRESS));
        registerAbility(new AbilityBite("bite", PRESS));
        registerAbility(new AbilityBuzzerParry("buzzer_parry"));
        registerAbility(new AbilityRoyalProtection("royal_protection", HOLD));
        registerAbility(new AbilityArsenal("arsenal", TOGGLE));
        registerAbility(new AbilityBloodyKnuckles("bloody_knuckles",  PASSIVE));
        registerAbility(new AbilityMending("mending", PASSIVE));
        registerAbility(new AbilityDiamondTimer("diamond_timer",  PASSIVE));
        registerAbility(new AbilityEmeraldTimer("emerald_timer",  PASSIVE));
        registerAbility(new AbilityKryptoniteKnuckles("kryptonite_knuckles",  PASSIVE));
        registerAbility(new AbilityGiftOfTheGods("gift_of_the_gods", PRESS));
        registerAbility(new AbilityCurseOfTheGods("curse_of_the_gods", PRESS));
        registerAbility(new AbilityTentacleThrow("tentacle_throw", PRESS));
        registerAbility(new AbilityBraceletReflect("bracelet_reflect", HOLD));
        // The id word order differs from the class name: lookups must use "throw_shield".
        registerAbility(new AbilityShieldThrow("throw_shield", PRESS));
        registerAbility(new AbilityFromTheDeep("from_the_deep", PRESS));
        registerAbility(new AbilityRoaringSeas("roaring_seas", PRESS));
        registerAbility(new AbilityLightningThrow("lightning_throw", PRESS));
        // The id "speed_force" has nothing in common with the class name AbilityEnhancedReflexes.
        // getAbility and the identifier set know this ability only by "speed_force".
        registerAbility(new AbilityEnhancedReflexes("speed_force", PRESS));
        registerAbility(new AbilityNightVision("night_vision",  PASSIVE));
        registerAbility(new AbilitySwiftSneak("swift_sneak",  PASSIVE));
        registerAbility(new AbilityMobFriendly("mob_friendly",  PASSIVE));
        registerAbility(new AbilityStealth("stealth",  PASSIVE));
        registerAbility(new AbilityAcrobatics("acrobatics",  PASSIVE));
        registerAbility(new AbilityBatSwarm("bat_swarm"));
        registerAbility(new AbilityDarkestKnight("darkest_knight"));
        registerAbility(new AbilityIndomitable("indomitable", PRESS));
        registerAbility(new AbilityProtectiveRage("protective_rage"));
        registerAbility(new AbilityLaughingGas("laughing_gas", PRESS));
        registerAbility(new AbilityThunderClap("thunder_clap", PRESS));
        registerAbility(new AbilityBraceletBash("bracelet_bash", PRESS));
        registerAbility(new AbilitySolarAbsorption("solar_absorption", PRESS));
        registerAbility(new AbilityLunarAbsorption("lunar_absorption", PRESS));
        registerAbility(new AbilityFrostBreath("frost_breath", HOLD));
        registerAbility(new AbilityFireBreath("fire_breath", HOLD));
        registerAbility(new AbilitySuperBreath("super_breath", HOLD));
        registerAbility(new AbilityHandBeam("hand_beam"));
        registerAbility(new AbilityWaterBeam("water_beam"));
        registerAbility(new AbilityHurricaneBow("hurricane_bow", PRESS));
        registerAbility(new AbilityMaceTwirl("mace_twirl", PRESS));
        registerAbility(new AbilityDoubleArrow("double_arrow", PRESS));
        registerAbility(new AbilityLassoGrab("lasso_grab", PRESS));
        registerAbility(new AbilityNthFeather("nth_feather", PRESS));
        registerAbility(new AbilityThrowingKnife("throwing_knife", PRESS));
        registerAbility(new AbilityFletchette("fletchette", PRESS));
        registerAbility(new AbilityMaceOvercharge("mace_overcharge", PRESS));
        registerAbility(new AbilityEnemyMimic("enemy_mimic", PRESS));
        registerAbility(new AbilityCallSuperman("call_superman", PRESS));
        registerAbility(new AbilityGroundPoundNoJump("ground_pound_no_jump", PRESS));
        registerAbility(new AbilityShoulderCharge("shoulder_charge", PRESS));
        registerAbility(new AbilityLightningSlam("lightning_slam", PRESS));
        registerAbility(new AbilityWaterShield("water_shield", HOLD));
        registerAbility(new AbilityDodge("dodge", PRESS));
        registerAbility(new AbilitySonicLift("sonic_lift", PRESS));
        registerAbility(new AbilitySlide("slide", PRESS));
        registerAbility(new AbilityGroundPound("ground_pound", PRESS));
        registerAbility(new AbilityEvade("evade", PRESS));
        registerAbility(new AbilityWingEvade("wing_evade", PRESS));
        registerAbility(new AbilityBattleCharge("battle_charge", PRESS));
        registerAbility(new AbilityTridentRush("trident_rush", PRESS));
        // Registered as "canary_work", not under a name derived from the class. The sibling
        // AbilityDetectiveWork two lines down uses "detective_work".
        registerAbility(new AbilityCanaryDetectiveWork("canary_work", TOGGLE));
        registerAbility(new AbilityHunterVision("hunter_vision", TOGGLE));
        registerAbility(new AbilityDetectiveWork("detective_work", TOGGLE));
        registerAbility(new AbilityGlow("glow", TOGGLE));
        registerAbility(new AbilityGliding("gliding",  PASSIVE));
        // Passes two string arrays after the type. The same two-array shape is used by both
        // AbilityToggleBone entries and by AbilityMalleability, and either slot may be empty:
        // toggle_wings leaves the first empty, malleability the second.
        registerAbility(new AbilityToggleHood("toggle_hood", TOGGLE, new String[]{"hoodDown"}, new String[]{"hoodUp"}));
        // The class is AbilityToggleBone but the id is "toggle_brood". Its first array lists four
        // names and its second lists one.
        registerAbility(new AbilityToggleBone("toggle_brood", TOGGLE, new String[]{"bipedLeftArm", "bipedRightArm", "armorLeftArm", "armorRightArm"}, new String[]{"brood"}));
        // A second AbilityToggleBone instance, distinguished from toggle_brood only by its id and
        // arrays.
        registerAbility(new AbilityToggleBone("toggle_wings", TOGGLE, new String[]{}, new String[]{"wings"}));
        // utility_belt and utility_use both pass "gadgets" as their second string, while quiver
        // passes "quiver" with the same 36 and true as utility_belt.
        registerAbility(new AbilityInventorySelect("utility_belt", "gadgets", 36, true));
        registerAbility(new AbilityInventoryUse("utility_use", "gadgets"));
        registerAbility(new AbilityInventorySelect("quiver", "quiver", 36, true));
        registerAbility(new AbilityFlight("flight", TOGGLE));
        // Invisibility comes from the same toggle package as flight and intangibility, but it is
        // registered with PRESS while those two use TOGGLE.
        registerAbility(new AbilityInvisibility("invisibility", PRESS));
        registerAbility(new AbilityIntangibility("intangibility", TOGGLE));
        registerAbility(new AbilityHeatVision("heat_vision", HOLD));
        registerAbility(new AbilityDragonBeam("dragon_beam", HOLD));
        registerAbility(new AbilityXRay("x_ray", TOGGLE));
        registerAbility(new AbilityShrink("shrink", TOGGLE));
        registerAbility(new AbilityEnhancedSwimming("enhanced_swimming", TOGGLE));
        registerAbility(new AbilityWaterBreathing("water_breathing",  PASSIVE));
        registerAbility(new AbilityWaterVision("water_vision",  PASSIVE));
        registerAbility(new AbilityLuck("luck",  PASSIVE));
        registerAbility(new AbilityAquaticArmy("aquatic_army",  PASSIVE));
        registerAbility(new ImmunityPoison("immunity_poison",  PASSIVE));
        registerAbility(new ImmunityFire("immunity_fire",  PASSIVE));
        registerAbility(new ImmunityMagic("immunity_magic",  PASSIVE));
        registerAbility(new ImmunityKryptonite("immunity_kryptonite",  PASSIVE));
        registerAbility(new ImmunityExplosion("immunity_explosion",  PASSIVE));
        registerAbility(new WeaknessPoison("weakness_poison",  PASSIVE));
        registerAbility(new WeaknessMagic("weakness_magic",  PASSIVE));
        registerAbility(new WeaknessKryptonite("weakness_kryptonite",  PASSIVE));
        registerAbility(new WeaknessFire("weakness_fire",  PASSIVE));
        registerAbility(new AbilityMartialArts("martial_arts",  PASSIVE));
        registerAbility(new AbilityGiveItem("give_item", PRESS));
        registerAbility(new AbilitySummonEntity("summon_entity", PRESS));
        // The second AbilityPunch instance; see the "punch" entry above for how getAbility picks
        // between same-class entries.
        registerAbility(new AbilityPunch("melee", PRESS));
        registerAbility(new AbilityLatch("latch"));
        registerAbility(new AbilityReload("reload"));
        registerAbility(new AbilityFillet("fillet"));
        registerAbility(new AbilityGrenade("grenade", PRESS));
        registerAbility(new AbilityBerserker("berserker", PRESS));
        registerAbility(new AbilitySummonDolphin("summon_dolphin", PRESS));
        registerAbility(new AbilityCanaryCry("canary_cry", HOLD));
        registerAbility(new AbilityCripple("cripple", PRESS));
        registerAbility(new AbilityJournal("journal", PRESS));
        registerAbility(new AbilityIceVision("ice_vision", HOLD));
        // The id begins with a digit, "4th_wall_break", and lookups must use that exact string.
        registerAbility(new Ability4ThWall("4th_wall_break"));
        registerAbility(new AbilityHealingFactor("healing_factor"));
        registerAbility(new AbilityToggleClaw("toggle_claw"));
        registerAbility(new AbilityFeralLunge("feral_lunge"));
        // "climbing" and "climbingb" come from two different classes: AbilityClimbing from the
        // passive package and AbilityClimbingB from the top abilities package.
        registerAbility(new AbilityClimbing("climbing"));
        registerAbility(new AbilityClimbingB("climbingb"));
        registerAbility(new ParticleSpray("spray_particle", HOLD));
        // Passes the two-array shape with an empty second array, the reverse of toggle_wings.
        registerAbility(new AbilityMalleability("malleability", PRESS, new String[]{"extensionLeft", "extensionRight"}, new String[]{}));
        registerAbility(new AbilityBatVehicles("bat_vehicles", PRESS));
        // "invisiblejet" and "canarybike" on the next line are written without underscores, unlike
        // most ids here.
        registerAbility(new AbilityInvisibleJet("invisiblejet", PRESS));
        registerAbility(new AbilityCanaryBike("canarybike", PRESS));
        registerAbility(new AbilityTauntNoTarget("taunt_no_target", PRESS));
        registerAbility(new AbilityTauntTarget("taunt_target", PRESS));
        registerAbility(new AbilityKatanaBlitz("katana_blitz", PRESS));
        registerAbility(new AbilityConfuse("confuse", PRESS));
        registerAbility(new AbilityMaximumEffort("maximum_effort"));
        registerAbility(new XSwing("x_swing"));
        registerAbility(new AbilityCloseQuarters("close_quarters"));
        registerAbility(new AbilityGrandfathersTraining("grandfathers_training", PRESS));
        registerAbility(new AbilityMothersTraining("mothers_training", PRESS));

        /* ===================================================
        ============= CUSTOM ABILITIES ======================
        ======================================================*/
        registerAbility(new AbilityEquipItemCustom("equip_redhood_guns", new String[]{}, new String[]{"pointblank:p30l;1", "thematic:knife;1", "thematic:grapplegun;1", "pointblank:ammo9mm;180"}));
        // This entry and the others from equip_redhood_guns down build AbilityEquipItemCustom
        // without a type constant. Each passes an id, a string array (empty in most cases), and a
        // list of strings. Each string in that list is a colon-separated name followed by ';' and
        // a number. For black_mask_equip, for example, two strings end in 1 and two end in 60.
        registerAbility(new AbilityEquipItemCustom("alfred_equip", new String[]{}, new String[]{"pointblank:citoricxs;1", "thematic:dinnerplate;1", "pointblank:ammo12gauge;60"}));
        registerAbility(new AbilityEquipItemCustom("grim_equip", new String[]{}, new String[]{"thematic:knife;1", "pointblank:mk23;1", "pointblank:g36k;1", "pointblank:c14;1", "thematic:grapplegun;1", "pointblank:ammo338lapua;36", "pointblank:ammo556;180", "pointblank:ammo556;180", "pointblank:ammo45acp;168"}));
        registerAbility(new AbilityEquipItemCustom("black_mask_equip", new String[]{}, new String[]{"pointblank:deserteagle;1", "pointblank:m870;1",  "pointblank:ammo50ae;60", "pointblank:ammo12gauge;60"}));
        registerAbility(new AbilityEquipItemCustom("flashpoint_equip", new String[]{}, new String[]{"pointblank:m1911a1;1", "thematic:grapplegun;1"}));



        // equip_deadpool passes a non-empty first array, {"sword", "sword2"}. Only
        // equip_blade_arsenal and equip_deadpool_cutlass do the same, with their own names; every
        // other equip entry passes an empty one.
        registerAbility(new AbilityEquipItemCustom("equip_deadpool", new String[]{"sword", "sword2"}, new String[]{"thematic:deadpool_katana;1", "pointblank:deserteagle;1", "pointblank:tmp;1", "thematic:baby_knife;1", "pointblank:ammo50ae;60", "pointblank:ammo9mm;180"}));
        // Every entry from here through equip_survivalist_bow lists exactly one thematic item with
        // the number 1.
        registerAbility(new AbilityEquipItemCustom("equip_aquamantrident", new String[]{}, new String[]{"thematic:aquamantrident;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_blackbow", new String[]{}, new String[]{"thematic:blackbow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_compound_bow", new String[]{}, new String[]{"thematic:compound_bow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_crowbar", new String[]{}, new String[]{"thematic:crowbar;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_grapplegun", new String[]{}, new String[]{"thematic:grapplegun;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_greenarrowbow", new String[]{}, new String[]{"thematic:greenarrowbow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_greenlanternring", new String[]{}, new String[]{"thematic:greenlanternring;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_hawkeye_bow", new String[]{}, new String[]{"thematic:hawkeye_bow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_knight_sword", new String[]{}, new String[]{"thematic:knight_sword;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_mcu_bow", new String[]{}, new String[]{"thematic:mcu_bow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_netherite_greenarrowbow", new String[]{}, new String[]{"thematic:netherite_greenarrowbow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_nthmace", new String[]{}, new String[]{"thematic:nthmace;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_purple_compound_bow", new String[]{}, new String[]{"thematic:purple_compound_bow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_red_compound_bow", new String[]{}, new String[]{"thematic:red_compound_bow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_ronin_blade", new String[]{}, new String[]{"thematic:ronin_blade;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_roybow", new String[]{}, new String[]{"thematic:roybow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_shado_bow", new String[]{}, new String[]{"thematic:shado_bow;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_survivalist_bow", new String[]{}, new String[]{"thematic:survivalist_bow;1"}));

        // The three ww entries use a longer constructor with a boolean true between the first
        // array and the item list. No other registration here passes that flag.
        registerAbility(new AbilityEquipItemCustom("equip_ww", new String[]{}, true, new String[]{"thematic:wonderwomansword;1", "thematic:ww_shield;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_ww_bn", new String[]{}, true, new String[]{"thematic:ww_axe;1", "thematic:bn_shield;1"}));
        registerAbility(new AbilityEquipItemCustom("equip_ww_gam", new String[]{}, true, new String[]{"thematic:wwswordgam;1", "thematic:ww_shield;1"}));

        registerAbility(new AbilityEquipItemCustom("damian_equip", new String[]{}, new String[]{"thematic:damian_sword;1", "thematic:grapplegun;1"}));
        // Its first array holds only "sword2", and its list mixes one thematic item with
        // pointblank entries.
        registerAbility(new AbilityEquipItemCustom("equip_blade_arsenal", new String[]{"sword2"}, new String[]{"thematic:blade_sword;1", "pointblank:mp7;1", "pointblank:spas12;1", "pointblank:ammo46;240", "pointblank:ammo12gauge;60"}));

        // Matches equip_deadpool's item list except for the first string. It passes {"sword2",
        // "sword3"} as its first array instead of {"sword", "sword2"}.
        registerAbility(new AbilityEquipItemCustom("equip_deadpool_cutlass", new String[]{"sword2", "sword3"}, new String[]{"thematic:deadpool_cutlass;1", "pointblank:deserteagle;1", "pointblank:tmp;1", "thematic:baby_knife;1", "pointblank:ammo50ae;60", "pointblank:ammo9mm;180"}));
        // Shares the katana, tmp, baby_knife and ammo9mm strings with equip_deadpool. It uses mk23
        // and ammo556 in place of deserteagle and ammo50ae, and passes an empty first array.
        registerAbility(new AbilityEquipItemCustom("equip_deadpool_spy", new String[]{}, new String[]{"thematic:deadpool_katana;1", "pointblank:mk23;1", "pointblank:tmp;1", "thematic:baby_knife;1", "pointblank:ammo556;180", "pointblank:ammo9mm;180"}));

        // The last registration in initServer, with a single-item list and an empty first array
        // like the bow and blade entries above.
        registerAbility(new AbilityEquipItemCustom("equip_deathpool", new String[]{}, new String[]{"thematic:dp_scythe;1"}));
    }

    /**
     * Returns the identifiers set itself, not a copy. Changes a caller makes to it alter the
     * registry's set, and later registerAbility calls show up in a set the caller already holds.
     */
    public static Set<class_2960> getAllIdentifiers() {
        return identifiers;
    }
}
