package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.ClientPlayer;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in launcher: does Fabric Loader's and the game's part and no more. It starts the mod named
 * by fabric.mod.json on the classpath, sets one moment in a world, and for each argument presses
 * that key (H, J, F1), runs one tick, renders one frame and prints the frame's lines.
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        start();
        class_310 client = scene();
        for (String key : args) {
            client.pressKey(key.length() == 1 ? key.toUpperCase().charAt(0)
                : GLFW.GLFW_KEY_F1 + Integer.parseInt(key.substring(1)) - 1);
            client.tick();
            client.frame().forEach(System.out::println);
        }
    }

    /**
     * Loads the mod's en_us.json, then creates and calls each `main` and each `client` entrypoint.
     */
    public static void start() throws Exception {
        JsonObject mod = readJson("fabric.mod.json");
        JsonObject language = readJson("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        if (language != null) {
            for (Map.Entry<String, JsonElement> entry : language.entrySet()) {
                class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
    }

    /**
     * One moment in a world: an 854x480 scaled window and a player with worn armor (leggings slot
     * empty), a pickaxe and a shield, a few inventory stacks and one status effect.
     */
    public static class_310 scene() {
        class_310 client = class_310.method_1551();
        client.window = new class_310.Window(854, 480);
        ClientPlayer player = new ClientPlayer();
        player.equipment.put(class_1304.field_6169, new class_1799("minecraft:iron_helmet", 1, 165, 40));
        player.equipment.put(class_1304.field_6174, new class_1799("minecraft:diamond_chestplate", 1, 528, 132));
        player.equipment.put(class_1304.field_6166, new class_1799("minecraft:golden_boots", 1, 91, 70));
        player.mainHand = new class_1799("minecraft:diamond_pickaxe", 1, 1561, 361);
        player.offHand = new class_1799("minecraft:shield", 1, 336, 100);
        player.inventory.slots[9] = new class_1799("minecraft:torch", 64, 0, 0);
        player.inventory.slots[17] = new class_1799("minecraft:bread", 12, 0, 0);
        player.inventory.slots[22] = new class_1799("minecraft:cobblestone", 48, 0, 0);
        player.inventory.slots[35] = new class_1799("minecraft:oak_log", 32, 0, 0);
        player.effects.add(new class_1293(new class_1291("effect.minecraft.speed"), 3725, 1));
        client.field_1724 = player;
        client.paused = false;
        client.debugHud.shown = false;
        client.field_1690.field_1842 = false;
        client.currentScreen = null;
        return client;
    }

    private static JsonObject readJson(String resource) throws Exception {
        InputStream in = Launcher.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
