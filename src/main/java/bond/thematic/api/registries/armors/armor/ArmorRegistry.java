/*
 * Keeps the registered armor items and alts in lists and, on each server data reload, reads every
 * JSON under "armors". Each file is decoded with ArmorCodec.CODEC and applied to the item already
 * registered under the id derived from its path. Items must therefore be registered before a
 * reload; a file whose id matches no item is logged and skipped. The last applied data per id is
 * kept in ARMOR_DATA or ALT_DATA. In a development client, registering also copies template model
 * and geometry files into the source tree when they are absent.
 */
package bond.thematic.api.registries.armors.armor;

import bond.thematic.api.registries.armors.ability.AbilityCodec;
import bond.thematic.api.registries.armors.stat.Stat;
import bond.thematic.api.registries.armors.stat.StatRegistry;
import bond.thematic.api.registries.item.ItemRegistry;
import bond.thematic.mod.Thematic;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

public class ArmorRegistry {

    /**
     * Tests only the path part of the identifier, so both the namespace and the folder depth are
     * ignored.
     */
    public static final Predicate<class_2960> JSON_PREDICATE = (id) -> id.method_12832().endsWith(".json");
    public static final class_1741 THEMATIC_ARMOR_MATERIAL = new ThematicArmorMaterial();
    /** The data each armor and alt was last loaded with, by id, as the server sends it to clients. */
    public static final Map<String, ArmorCodec> ARMOR_DATA = new LinkedHashMap<>();
    /**
     * Keyed by getAltID() and filled by loadArmorCodec. Being a LinkedHashMap, a reload that
     * replaces an id keeps that id where it was first inserted.
     */
    public static final Map<String, ArmorCodec> ALT_DATA = new LinkedHashMap<>();
    /**
     * Searched linearly by getArmor. registerArmor rejects an item this list already contains, as
     * judged by equals.
     */
    private static final ArrayList<ThematicArmor> ARMORS = new ArrayList<>();
    private static final ArrayList<ThematicArmorAlt> ALTS = new ArrayList<>();

    public static void init() {
        // The listener added here runs on every reload of this resource type, not only once at
        // startup.
        ResourceManagerHelper serverData = ResourceManagerHelper.get(class_3264.field_14190);
        serverData.registerReloadListener(new SimpleSynchronousResourceReloadListener() {
            @Override
            public class_2960 getFabricId() {
                // The id that identifies this listener among reload listeners.
                return class_2960.method_43902("thematic", "armors");
            }

            @Override
            public void method_14491(class_3300 manager) {
                // A TreeMap visits files in the sorted order of their identifiers. Two files that
                // reduce to the same id both load, and the one visited later overwrites the item's
                // data and the stored record.
                Map<class_2960, class_3298> armors = new TreeMap<>(manager.method_14488("armors", JSON_PREDICATE));

                armors.putAll(manager.method_14488("armors", JSON_PREDICATE));

                armors.forEach((path, resource) -> {
                    // Try-with-resources closes the stream even when parsing throws. The catches
                    // below log the failure, and forEach goes on with the next file.
                    try (Reader reader = new BufferedReader(new InputStreamReader(resource.method_14482()))) {
                        JsonElement json = JsonParser.parseReader(reader);

                        // We got an id from /data/modid/armors/(id).json
                        String identifier = armorIdentifierFromPath(path);

                        // Decode yields a pair of the value and the unused input; only the value
                        // is kept.
                        DataResult<ArmorCodec> result = ArmorCodec.CODEC.decode(JsonOps.INSTANCE, json).map(Pair::getFirst);
                        // result() is empty when decoding fails, for example a missing "abilities"
                        // key or an unknown scale type. In that case only the path is logged, not
                        // the decode error.
                        result.result().ifPresentOrElse(armor -> {
                            // Decode successful
                            ThematicArmor thematicArmor = null;

                            boolean isAlt = false;

                            // A path with an "/alt/" folder is looked up among the alts. The id
                            // is derived the same way as for base armors.
                            if(path.toString().contains("/alt/")) {
                                thematicArmor = getAlt(identifier);
                                isAlt = true;
                            }
                            else
                                thematicArmor = getArmor(identifier);

                            // Null when no item was registered under the derived id, including an
                            // alt file whose id matches only a base armor.
                            if (thematicArmor != null) {
                                loadArmorCodec(armor, thematicArmor, isAlt);
                            } else {
                                Thematic.LOGGER.error("Failed to load armor {} from {}", armor, path);
                            }


                        }, () -> Thematic.LOGGER.error("Failed to load armor at {}", path));

                    } catch (JsonSyntaxException syntaxException) {
                        // Malformed JSON skips the file. Its cause goes to the error log, and the
                        // full message goes only to debug level.
                        Thematic.LOGGER.error("Found an invalid JSON Syntax in file: {}", path.toString());
                        Thematic.LOGGER.error("Caused by: {}", String.valueOf(syntaxException.getCause()));
                        Thematic.LOGGER.debug("Invalid JSON Syntax {}", syntaxException.getMessage());
                    } catch (JsonIOException jsonIOException) {
                        Thematic.LOGGER.error("JSON IO Exception: {}", jsonIOException.getMessage());
                    } catch (IOException e) {
                        Thematic.LOGGER.error("Failed to load armor at {}", path, e);
                    }

                });
            }
        });
    }


    /**
     * Copies one decoded record onto an item and then stores the record in ARMOR_DATA or ALT_DATA
     * under the item's own id.
     */
    public static void loadArmorCodec(ArmorCodec armor, ThematicArmor thematicArmor, boolean isAlt) {

        // reset() comes before every add call below, so it cannot undo any of them.
        thematicArmor.reset();

        for (Stat.StatCaps stat : armor.stats()){
            // A stat whose identifier is not a key of StatRegistry.getStats() is dropped without a
            // log entry.
            if (StatRegistry.getStats().containsKey(class_2960.method_12829(stat.identifier()))) {
                thematicArmor.addStat(StatRegistry.getStat(class_2960.method_12829(stat.identifier())), stat.minimum(), stat.maximum());
            }
        }

        for (AbilityCodec ability : armor.abilities()){
            thematicArmor.addAbility(ability);
        }

        // The array always has the list's length. An entry rejected by valueOf stays null in its
        // slot, so a list of a valid constant followed by "bad" gives the constant and then null.
        ThematicArmor.FIGHTING_TYPE fightingTypes[] = new ThematicArmor.FIGHTING_TYPE[armor.fighting_types().size()];

        for (int i=0; i<armor.fighting_types().size(); i++){
            // valueOf needs the exact enum constant name. Any other string is logged and left
            // out. An empty list gives an empty array.
            try {
                fightingTypes[i] = ThematicArmor.FIGHTING_TYPE.valueOf(armor.fighting_types().get(i));
            } catch (IllegalArgumentException e) {
                Thematic.LOGGER.error("Unknown fighting type {}", armor.fighting_types().get(i));
            }
        }

        thematicArmor.setFightingType(fightingTypes);
        // Tier is 1 when the file has no "tier" key, because of the codec default.
        thematicArmor.setTier(armor.tier());
        // The codec substitutes a default identifier for a missing "suit-recipe", so this check
        // only matters for records built some other way.
        if (armor.recipe() != null)
            thematicArmor.setRecipe(armor.recipe());
        // A fresh list, so the item does not share the record's gun list.
        thematicArmor.setGuns(new ArrayList<>(armor.guns()));
        thematicArmor.setWip(armor.isWip());
        thematicArmor.setAttributes(armor.attributes());
        // The cast needs isAlt to be true only for a ThematicArmorAlt, which the reload listener
        // ensures by setting it only after getAlt.
        if (isAlt) ALT_DATA.put(((ThematicArmorAlt) thematicArmor).getAltID(), armor); else ARMOR_DATA.put(thematicArmor.getArmorId(), armor);
    }

    /**
     * Drops the first folder under "armors", then an "/alt/" folder, then the prefix up to the
     * first slash and the ".json" suffix. For example, "armors/pack/alt/foo.json" becomes
     * "armors/alt/foo.json", then "armors/foo.json", then "foo". "armors/foo.json" has no folder
     * to drop and also gives "foo", while "armors/a/b/foo.json" gives "b/foo".
     */
    public static String armorIdentifierFromPath(class_2960 location) {

        // Get the current path of the resource location
        String path = location.method_12832();

        path = path.replaceFirst("armors/[^/]+/", "armors/");

        // If it matches alt, remove the /alt part
        path = path.replaceFirst("/alt/", "/");

        // Get the identifier
        path = path.substring(path.indexOf("/") + 1, path.length() - ".json".length());


        return path;
    }

    /**
     * Returns the live list, so a caller that changes it also changes what getArmor and
     * getArmorsStrings see.
     */
    public static ArrayList<ThematicArmor> getArmors() {
        return ARMORS;
    }

    public static ArrayList<ThematicArmorAlt> getAlts() {
        return ALTS;
    }

    /**
     * Linear scan that returns the first item whose getArmorId() equals id, or null if none does.
     */
    public static ThematicArmor getArmor(String id){
        for (ThematicArmor armor : ARMORS){
            if (armor.getArmorId().equals(id)){
                return armor;
            }
        }
        return null;
    }

    /**
     * Same as getArmor, but matches on getAltID() within the alts.
     */
    public static ThematicArmorAlt getAlt(String id){
        for (ThematicArmorAlt armor : ALTS){
            if (armor.getAltID().equals(id)){
                return armor;
            }
        }
        return null;
    }

    /**
     * Must run before the first data reload, or that armor's JSON finds no item. A duplicate
     * throws before anything is added or registered.
     */
    public static ThematicArmor registerArmor(ThematicArmor armor) {
        if (ARMORS.contains(armor)) {
            throw new IllegalArgumentException("Duplicate armor id tried to register: '" + armor.method_7848() + "'");
        }
        ARMORS.add(armor);

        ItemRegistry.registerItem(armor, armor.getIdentifier());

        if (FabricLoader.getInstance().isDevelopmentEnvironment()){
            if (!FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)) {
                // The parent of the game directory is treated as the project root, and every path
                // below is built under its src/main/resources.
                File baseItem = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/base.json");
                File itemModel = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/" + armor.getArmorId() + ".json");
                File armorGeo = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/armor/" + armor.getArmorId() + ".geo.json");
                File handGeo = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/hand/" + armor.getArmorId() + ".geo.json");

                // Copies the base item model only when no model exists for this id, so hand-edited
                // models are kept. A missing base.json shows up as an IOException and is logged.
                if (!itemModel.exists()) {
                    try {
                        Files.copy(baseItem.toPath(), itemModel.toPath());
                    } catch (IOException e) {
                        Thematic.LOGGER.error(e.getMessage());
                    }
                }

                // Seeds the hand geometry from the armor geometry when no hand geometry exists
                // yet. If the armor geometry is also missing, the copy fails and is logged.
                if (!handGeo.exists()) {
                    try {
                        Files.copy(armorGeo.toPath(), handGeo.toPath());
                    } catch (IOException e) {
                        Thematic.LOGGER.error(e.getMessage());
                    }
                }
            }
        }

        return armor;
    }

    private static void processJsonFiles(Path rootDir) throws IOException {

        // Walk through the directory structure recursively
        Files.walk(rootDir)
                .filter(path -> Files.isRegularFile(path))
                .forEach(inputFile -> {
                    try {
                        try (JsonReader reader = new JsonReader(new FileReader(inputFile.toFile()))) {

                            // Parse the JSON file
                            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();

                            // Move asset fields out of the ability options
                            JsonObject modifiedJson = moveAssetFields(json);

                            // Write the modified JSON back to the same file
                            try (Writer writer = new FileWriter(inputFile.toFile())) {
                                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                gson.toJson(modifiedJson, writer);
                            }
                        }

                        System.out.println("Processed " + inputFile);

                    } catch (IOException e) {
                        Thematic.LOGGER.error(e.getMessage());
                    }
                });
    }

    private static JsonObject moveAssetFields(JsonObject json) {
        // Process each ability in the "abilities" array
        JsonArray abilities = json.getAsJsonArray("abilities");
        if (abilities != null) {
            for (JsonElement abilityElement : abilities) {
                JsonObject ability = abilityElement.getAsJsonObject();
                if (ability.has("options")) {
                    JsonObject options = ability.getAsJsonObject("options");
                    JsonObject assets = new JsonObject();

                    // List of asset-related fields to move
                    Map<String, String> assetFields = new HashMap<>();
                    assetFields.put("texture", null);
                    assetFields.put("model", null);
                    assetFields.put("anim", null);
                    assetFields.put("server_anim", null);
                    assetFields.put("sound", null);

                    // Move the asset fields from "options" to "assets"
                    for (Map.Entry<String, String> entry : assetFields.entrySet()) {
                        if (options.has(entry.getKey())) {
                            assets.add(entry.getKey(), options.remove(entry.getKey()));
                        }
                    }

                    // If there are any assets to move, add them under "assets"
                    if (assets.size() > 0) {
                        ability.add("assets", assets);
                    }
                }
            }
        }
        return json;
    }

    /**
     * Mirrors registerArmor for alts and adds to ALTS instead. The generated file names still use
     * getArmorId(), not getAltID().
     */
    public static ThematicArmorAlt registerAlt(ThematicArmorAlt armor) {
        if (ALTS.contains(armor)) {
            throw new IllegalArgumentException("Duplicate armor alt id tried to register: '" + armor.method_7848() + "'");
        }
        ALTS.add(armor);

        ItemRegistry.registerItem(armor, armor.getIdentifier());

        if (FabricLoader.getInstance().isDevelopmentEnvironment()){
            if (!FabricLoader.getInstance().getEnvironmentType().equals(EnvType.SERVER)) {
                File baseItem = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/base.json");
                File itemModel = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/models/item/" + armor.getArmorId() + ".json");
                File armorGeo = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/armor/" + armor.getArmorId() + ".geo.json");
                File handGeo = new File(FabricLoader.getInstance().getGameDir().getParent().toString() + "/src/main/resources/assets/thematic/geo/hand/" + armor.getArmorId() + ".geo.json");

                if (!itemModel.exists()) {
                    try {
                        Files.copy(baseItem.toPath(), itemModel.toPath());
                    } catch (IOException e) {
                        Thematic.LOGGER.error(e.getMessage());
                    }
                }

                if (!handGeo.exists()) {
                    try {
                        Files.copy(armorGeo.toPath(), handGeo.toPath());
                    } catch (IOException e) {
                        Thematic.LOGGER.error(e.getMessage());
                    }
                }
            }
        }

        return armor;
    }

    /**
     * Builds a new list of the identifiers of base armors only, in registration order; alts are
     * not included.
     */
    public static List<class_2960> getArmorsStrings() {
        ArrayList<class_2960> armors = new ArrayList<>();
        for (ThematicArmor armor: ArmorRegistry.getArmors()){
            armors.add(armor.getIdentifier());
        }
        return armors;
    }
}
