/*
 * Defines an animated armor item that carries a collection, capped stats, attributes, cloned
 * abilities, alts and cosmetic extras, and writes per-stack NBT. Setup code calls addStat,
 * addAbility, setAttributes and the setters after construction, and the constructor has already
 * tried to add martial_arts under a passive keybind. getArmorNBT rolls a UUID, IV, Unbreakable
 * flag, shiny chance and ability keybinds for a stack that has no ArmorUUID, and resetCooldowns
 * rewrites the ability keys later. createRenderer gives GeckoLib a provider whose armor, hand and
 * item renderers are built from the armor id.
 */
package bond.thematic.api.registries.armors.armor;

import bond.thematic.api.abilities.AbilityLatch;
import bond.thematic.api.registries.armors.Collection;
import bond.thematic.api.registries.armors.ability.AbilityAssets;
import bond.thematic.api.registries.armors.ability.AbilityCodec;
import bond.thematic.api.registries.armors.ability.AbilityOptions;
import bond.thematic.api.registries.armors.ability.AbilityRegistry;
import bond.thematic.api.registries.armors.ability.ThematicAbility;
import bond.thematic.api.registries.armors.ability.animations.BashAndBlockAnimations;
import bond.thematic.api.registries.armors.ability.animations.ClawingAnimations;
import bond.thematic.api.registries.armors.ability.animations.FlightAnimations;
import bond.thematic.api.registries.armors.ability.animations.ParryAnimations;
import bond.thematic.api.registries.armors.ability.animations.TridentAnimation;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorHandModel;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorHandRenderer;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorItemRenderer;
import bond.thematic.api.registries.armors.armor.client.ThematicArmorRenderer;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.armors.trail.codec.LightningTrail;
import bond.thematic.api.registries.data.cape.Cape;
import bond.thematic.mod.Thematic;
import bond.thematic.mod.ThematicClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5250;
import net.minecraft.class_572;
import net.minecraft.class_756;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

import virtuoel.pehkui.api.ScaleRegistries;

public class ThematicArmor extends class_1738 implements GeoItem, FabricElytraItem, Cloneable, class_1935 {
	//Geckolib necessities.

	protected final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);
	protected final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);


	/**
	 * All variables to make up a thematic armor.
	 */

	private final String modId, armorId;
	/**
	 * One generator per armor item, shared by every stack that getArmorNBT rolls.
	 */
	private final Random random = new Random();

	private final Collection collection;

	private final ArrayList<ThematicArmorAlt> alts = new ArrayList<>();
	private final ArrayList<ThematicAbility> abilities = new ArrayList<>();

	/**
	 * addStat writes this map and maxStats under the same key, so a stat's level and its cap are
	 * set together.
	 */
	private final HashMap<Stat, Integer> stats;
	private final HashMap<Stat, Integer> maxStats;

	private final Set<AttributeCodec> attributes;

	public ArrayList<FIGHTING_TYPE> fightingTypes = new ArrayList<>();

	//Don't recommend trying to grab this - it caches the armor's NBT once it has been generated.
	//Try to use the method getArmorNBT() instead.
	private class_2487 armorNBT = null;
	/**
	 * Starts at 1, and reset() puts it back to 1.
	 */
	private int tier = 1;

	private Cape cape = null;
	private Cape glider = null;

	/**
	 * When set, getRecipe returns it instead of deriving an id from the armor id.
	 */
	private @org.jetbrains.annotations.Nullable class_2960 suitRecipe = null;

	private ArrayList<class_1799> guns = new ArrayList<>();

	private boolean isWip = false;
	private LightningTrail trail = null;


	/**
	 * Reads the same "Shiny" flag that makeShiny writes; a null stack counts as not shiny.
	 */
	public static boolean isShiny(class_1799 itemStack) {
		if (itemStack == null) return false;
		return itemStack.method_7948().method_10577("Shiny");
	}

	/**
	 * When method_8608 reports false, the stack gets a GeckoLib id, and the holding entity is
	 * stored as ENTITY data on that id's animation manager so controllers can read it.
	 */
	@Override
	public void method_7888(@NotNull class_1799 stack, @NotNull class_1937 world, @NotNull class_1297 entity, int slot, boolean selected) {
		super.method_7888(stack, world, entity, slot, selected);
		if(!world.method_8608()) {
			// The cast assumes the entity's world is a class_3218 whenever this branch runs.
			long id = GeoItem.getOrAssignId(stack, (class_3218) entity.method_37908());
			getAnimatableInstanceCache().getManagerForId(id).setData(DataTickets.ENTITY, entity);
		}
	}

	/**
	 *
	 * @param alt An armor alt to add to the main/parent armor.
	 */
	public void addAlt(ThematicArmorAlt alt) {
		this.alts.add(alt);
	}

	public ArrayList<ThematicArmorAlt> getAlts() {
		return this.alts;
	}

	/**
	 * Appends each given type; repeats are kept, and nothing clears the list except reset().
	 */
	public void setFightingType(FIGHTING_TYPE... fightingType) {
		fightingTypes.addAll(Arrays.asList(fightingType));
	}

	public HashMap<Stat, Integer> stats() {
		return this.stats;
	}
	public Cape getCape() {
		return cape;
	}

	public void setCape(Cape cape) {
		this.cape = cape;
	}

	public Cape getGlider() {
		return glider;
	}

	public void setGlider(Cape glider) {
		this.glider = glider;
	}
	public LightningTrail getTrail() {
		return trail;
	}

	public void setTrail(@org.jetbrains.annotations.Nullable LightningTrail trail) {
		this.trail = trail;
	}

	public void setTier(int tier) {
		this.tier = tier;
	}

	/**
	 * Clones the registered ability so that per-armor settings never touch the registry copy. Each
	 * asset field takes the codec's value when it is non-null and otherwise keeps the original's.
	 * An unknown identifier is only logged at debug level and adds nothing.
	 */
	public void addAbility(AbilityCodec ability) {
		// Retrieve the pre-registered ability from AbilityRegistry
		ThematicAbility retrievedAbility = AbilityRegistry.getAbility(ability.identifier());

		if (retrievedAbility == null) {
			Thematic.LOGGER.debug("Unable to find ability " + ability.identifier() + ", is your syntax correct?");
			return;
		}

		// Create a deep clone of the retrieved ability
		ThematicAbility deepClone = retrievedAbility.clone();

		// Get the options and assets
		AbilityOptions originalOptions = deepClone.options();
		AbilityOptions newOptions = ability.options();

		AbilityAssets originalAssets = deepClone.assets();
		AbilityAssets newAssets = ability.assets();

		// Ensure we don't lose any information
		if (originalAssets == null) {
			originalAssets = new AbilityAssets();
		}

		if (originalOptions == null) {
			originalOptions = new AbilityOptions();
		}

		// Merge new and original assets
		AbilityAssets combinedAssets = new AbilityAssets(
				newAssets.texture() != null ? newAssets.texture() : originalAssets.texture(),
				newAssets.model() != null ? newAssets.model() : originalAssets.model(),
				newAssets.anim() != null ? newAssets.anim() : originalAssets.anim(),
				newAssets.serverAnim() != null ? newAssets.serverAnim() : originalAssets.serverAnim(),
				newAssets.sound() != null ? newAssets.sound() : originalAssets.sound(),
				newAssets.particle() != null ? newAssets.particle() : originalAssets.particle()
		);

		// Update the deep clone with combined assets and options
		deepClone.setAssets(combinedAssets);
		// Keybind and options come straight from the codec; options are replaced as a whole, not
		// merged field by field like the assets.
		deepClone.setKeybind(ability.keybind());
		deepClone.setOptions(newOptions);

		// Add the deep cloned ability to the abilities list
		this.abilities.add(deepClone);
	}


	/**
	 * Same lookup and clone as the codec overload, but with empty options and assets, so nothing
	 * from the registry's assets carries over.
	 */
	public void addAbility(String abilityIdentifier, String keybind) {
		// Retrieve the pre-registered ability from AbilityRegistry
		ThematicAbility retrievedAbility = AbilityRegistry.getAbility(abilityIdentifier);

		if (retrievedAbility == null) {
			Thematic.LOGGER.debug("Unable to find ability " + abilityIdentifier + ", is your syntax correct?");
			return;
		}

		// Create a deep clone of the retrieved ability
		ThematicAbility deepClone = retrievedAbility.clone();
		deepClone.setOptions(new AbilityOptions());
		deepClone.setAssets(new AbilityAssets());
		deepClone.setKeybind(keybind);

		// Add the deep cloned ability to the abilities list
		this.abilities.add(deepClone);
	}


	// Helper method to format the level using Roman numerals
	public String getLevelString(ThematicAbility ability) {
		// Levels 2 to 10 map to numerals. Level 1 and any other value give "", so a level 4
		// ability shows "IV" and a level 1 ability shows no suffix.
		int level = ability.getLevel();
		return switch (level) {
			case 2 -> "II";
			case 3 -> "III";
			case 4 -> "IV";
			case 5 -> "V";
			case 6 -> "VI";
			case 7 -> "VII";
			case 8 -> "VIII";
			case 9 -> "IX";
			case 10 -> "X";
			default -> "";
		};
	}

	/**
	 * The cap defaults to 20 above the level, so addStat(stat, 5) stores 5 with a max of 25.
	 */
	public void addStat(Stat stat, int level) {
		stats.put(stat, level);
		maxStats.put(stat, level + 20);
	}

	public void addStat(Stat stat, int level, int maxLevel) {
		stats.put(stat, level);
		maxStats.put(stat, maxLevel);
	}



	public Set<AttributeCodec> getAttributes() {
		return attributes;
	}

	//THIS WILL COMPLETELY OVERRIDE ANY EXISTING ATTRIBUTES!
	public void setAttributes(List<AttributeCodec> attributes) {
		// Clears first, so the new list replaces every earlier entry, not just those it repeats.
		this.attributes.clear();


		// Loading into a set drops entries that AttributeCodec equality treats as the same.
		Set<AttributeCodec> uniqueAttributes = new HashSet<>(attributes);

		// Adds one entry per registered scale type with that type's default base scale, next to
		// the given attributes.
		ScaleRegistries.SCALE_TYPES.forEach((id, type) -> {
			// Add the default attribute for every registered scale type
			uniqueAttributes.add(new AttributeCodec(id, type.getDefaultBaseScale()));
		});

		// Once all default values are added, update the attributes list
		this.attributes.addAll(uniqueAttributes);
	}


	public HashMap<Stat, Integer> getStats() {
		return this.stats;
	}

	public HashMap<Stat, Integer> getMaxStats() {
		return this.maxStats;
	}


	/**
	 * modId is fixed to "thematic" by the constructor, so an alt's identifier is thematic:<altID>.
	 */
	public class_2960 getIdentifier() {
		return class_2960.method_43902(modId, armorId);
	}
	public ArrayList<ThematicAbility> getAbilities() {
		return this.abilities;
	}


	/**
	 * A stack with no compound starts from a copy of the last cached compound, minus ArmorUUID and
	 * IV, so it shares the cached keys but gets its own identity.
	 */
	public class_2487 getArmorNBT(class_1799 itemStack) {
		class_2487 nbtCompound = itemStack.method_7969();

		if (nbtCompound == null && armorNBT != null) {
			// A copy without the cached stack's own UUID and IV, so this stack rolls its own.
			nbtCompound = armorNBT.method_10553();
			nbtCompound.method_10551("ArmorUUID");
			nbtCompound.method_10551("IV");
		}

		if (nbtCompound == null) {
			nbtCompound = new class_2487();
		}

		// Writes the compound to the stack right after the UUID is added; the later IV,
		// Unbreakable and ability keys go into that same object.
		if (!nbtCompound.method_10545("ArmorUUID")) {
			nbtCompound.method_25927("ArmorUUID", UUID.randomUUID());
			itemStack.method_7980(nbtCompound);
            // Only a stack with no ArmorUUID is rolled: a fresh UUID, IV 1 to 5 and a shiny
            // chance. That compound is set on the stack and returned, but not cached.
            int rarity = random.nextInt(5) + 1;

			// rarity is 1 to 5. If the second draw hits 1, the IV becomes 6, which isUnknown
			// treats as unknown; that is 1 of 99999 values from 0 to 99998.
			if (!nbtCompound.method_10545("IV")) {
				nbtCompound.method_10569("IV", rarity);
				// Very rare chance of the "unknown" IV
				if(random.nextInt(0,99999) == 1)
					nbtCompound.method_10569("IV",6);

			}

			// Set on every newly rolled stack, no matter what its IV is.
			nbtCompound.method_10556("Unbreakable", true);

			// Compares a uniform 0 to 1 float with the configured chance, so a chance of 0.01
			// makes about one stack in a hundred shiny.
			if (random.nextFloat() < Thematic.config.shinyChance()) {
				makeShiny(itemStack);
			}

			assignAbilities(nbtCompound);

			return nbtCompound;
		}

		// Only a compound that already had an ArmorUUID is cached, and it becomes the template for
		// later stacks that have no compound.
		armorNBT = nbtCompound;
		return nbtCompound;
	}



	/**
	 * Uses the same fallback as getArmorNBT but rolls nothing, then rewrites each ability's
	 * keybind entry and sets the compound back on the stack.
	 */
	public void resetCooldowns(class_1799 itemStack) {
		class_2487 nbtCompound = itemStack.method_7969();

		if (nbtCompound == null && armorNBT != null) {
			nbtCompound = armorNBT.method_10553();
			nbtCompound.method_10551("ArmorUUID");
			nbtCompound.method_10551("IV");
		}

		if (nbtCompound == null) {
			nbtCompound = new class_2487();
		}
		assignAbilities(nbtCompound);
		itemStack.method_7980(nbtCompound);
	}

	/**
	 * Writes each ability's id as a key holding its keybind string; when two abilities share an
	 * id, the later one in the list wins.
	 */
	public void assignAbilities(class_2487 nbtCompound) {
		if (!getAbilities().isEmpty()) {
			for (ThematicAbility abilityEntry : getAbilities()) {
				if (abilityEntry != null) {
					nbtCompound.method_10582(abilityEntry.getId(), abilityEntry.getKeybind());
				}
			}
		}

	}


	public void makeShiny(class_1799 itemStack) {
		if (itemStack == null) return;
		itemStack.method_7948().method_10556("Shiny",true);
	}

	/**
	 * True only for the IV of 6 that getArmorNBT can roll; a null stack gives false.
	 */
	public boolean isUnknown(@org.jetbrains.annotations.Nullable class_1799 itemStack) {
		if (itemStack == null) return false;
		return itemStack.method_7948().method_10550("IV") == 6;
	}

	public void setIV(class_1799 itemStack, int iv) {
		if (itemStack == null) return;
		itemStack.method_7948().method_10569("IV", iv);
	}

	/**
	 * Returns -1 for a null stack, so callers can tell that case apart from a stored IV.
	 */
	public int getIV(class_1799 itemStack) {
		if (itemStack == null) return -1;
		return itemStack.method_7948().method_10550("IV");
	}

	public String getArmorId() {
		return this.armorId;
	}

	public int getSuitTier() { return this.tier; }

	public void setDisplay(class_1799 itemStack) {
		if (itemStack == null) return;
		itemStack.method_7948().method_10556("forDisplay", true);
	}
	/**
	 * Builds a translation key from the collection's ID, for example
	 * thematic.armor_collection.<id>.
	 */
	public class_5250 getCollection() {
		return class_2561.method_43471("thematic.armor_collection." + this.collection.getID());
	}
	public Collection getCollectionType() {
		return this.collection;
	}

	/**
	 * With no explicit recipe, an alt whose armorId is "x" resolves to thematic:alt_x and a main
	 * armor to thematic:x.
	 */
	public class_2960 getRecipe() {
		if(suitRecipe == null) {
		if(this.isAlt()) {
			return class_2960.method_43902(this.modId, "alt_"+this.armorId);
		}
			return class_2960.method_43902(this.modId, this.armorId);
		} else {
			return suitRecipe;
		}
	}
	public void setRecipe(class_2960 recipe) {
		this.suitRecipe = recipe;
    }
	@Override
	public boolean method_7886(class_1799 stack) {
		return false;
	}

	/*
	Arraylist of animation controllers, used to play animations on player. They should
	never be used as a "set it and forget it" scenario, unless provided context or cases are added.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
			// Every armor registers the same six controllers, no matter which abilities it holds.
			controllers.add(FlightAnimations.genericFlightController(this));
			controllers.add(BashAndBlockAnimations.genericBlockController(this));
			controllers.add(TridentAnimation.genericTridentController(this));
			controllers.add(ParryAnimations.genericParryController(this));
			controllers.add(AbilityLatch.latchController(this));
			controllers.add(ClawingAnimations.climbingAnimation(this));

	}


    @Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.animationCache;
	}

	public void createRenderer(Consumer<Object> consumer) {
		consumer.accept(new RenderProvider() {
			// Each provider builds its renderers once and reuses them; the hand model always uses
			// the "thematic" namespace.
			private final GeoArmorRenderer<?> armorRenderer = new ThematicArmorRenderer(class_2960.method_43902(modId, armorId));
			private final ThematicArmorItemRenderer itemRenderer = new ThematicArmorItemRenderer(armorId);
			private final ThematicArmorHandRenderer armorHandRenderer = new ThematicArmorHandRenderer(new ThematicArmorHandModel(class_2960.method_43902("thematic", armorId)));

			@Override
			@NotNull
			public class_572<class_1309> getHumanoidArmorModel(class_1309 livingEntity, class_1799 itemStack, class_1304 equipmentSlot, class_572<class_1309> original) {
				// The armor renderer, the hand renderer and every client collection are prepared
				// with the same entity, stack and slot before the armor renderer is returned.
				this.armorRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				this.armorHandRenderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

				for(Collection collection : ThematicClient.getCollections()) {
					collection.prepRenderers(livingEntity, itemStack, equipmentSlot, original);
				}

				return this.armorRenderer;
			}

			// Supplies the item renderer for drawing the stack itself.
			public class_756 getCustomRenderer() {
				return this.itemRenderer;
			}
		});
	}

	@Override
	public Supplier<Object> getRenderProvider() {
		return this.renderProvider;
	}
	@Override
	public boolean isPerspectiveAware() {
		return true;
	}

	public void reset(class_1309 entity) {
	}
	/**
	 * Abilities are cleared here, including the martial_arts ability the constructor adds, and it
	 * is not re-added. Alts, cape, glider, trail and guns are kept.
	 */
	public void reset() {
		// Clears the cached NBT template along with all abilities, including martial_arts, which
		// is not re-added. Alts, cape, glider, trail and guns are kept.
		this.armorNBT = null;
		this.abilities.clear();
		this.fightingTypes.clear();
		this.stats.clear();
		this.maxStats.clear();
		this.attributes.clear();
		this.tier = 1;
	}
		public ArrayList<class_1799> guns() {
		return this.guns;
	}
	/**
	 * Replaces the list reference rather than copying its contents.
	 */
	public void setGuns(ArrayList<class_1799> guns) {
		this.guns = guns;
	}

	public boolean isWip() {
		return this.isWip;
	}

	public void setWip(boolean wip) {
		this.isWip = wip;
	}
	public ThematicArmor(Collection collection, String armorId) {
		// Every armor uses the same material and slot type, and differs only in its collection and
		// id.
		super(ArmorRegistry.THEMATIC_ARMOR_MATERIAL, class_1738.class_8051.field_41935, new class_1792.class_1793());
		this.collection = collection;
		this.modId = "thematic";
		this.armorId = armorId;
		this.stats = new HashMap<>();
		this.maxStats = new HashMap<>();
		this.attributes = new HashSet<>();
		// Runs after the field initializers, so the abilities list already exists; if martial_arts
		// is not registered, the armor starts with no abilities.
		this.addAbility("martial_arts", "key.thematic.passive");
		SingletonGeoAnimatable.registerSyncedAnimatable(this);
	}
	/**
	 * Returns the first ability whose id matches, or null when none does.
	 */
	public ThematicAbility getAbility(String identifier) {
		for (ThematicAbility ability : this.abilities) {
			if (Objects.equals(ability.getId(), identifier)) {
				return ability;
			}
		}
		return null;
	}

	@Override
	public ThematicArmor clone() {
		try {
			// The class implements Cloneable, so the checked exception is not expected here.
			return (ThematicArmor) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(); // Should not happen
		}
	}
	/**
	 * An alt is detected by its runtime type, which getRecipe uses to add the alt_ prefix.
	 */
	public boolean isAlt() {
		return this instanceof ThematicArmorAlt;
	}


	/**
	 * Tags stored by setFightingType; an armor may have several.
	 */
	public enum FIGHTING_TYPE {
		BRAWLER,
		DUELIST,
		UTILITY,
		MAGIC
	}

}
