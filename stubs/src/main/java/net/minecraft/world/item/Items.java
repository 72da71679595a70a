// Stand-in for Minecraft's Items: those the mod and the host use.
package net.minecraft.world.item;

public class Items {

    public static final Item
        AIR = new Item("air"), OAK_LOG = new Item("oak_log"), COBBLESTONE = new Item("cobblestone"),
        DIRT = new Item("dirt"), OBSIDIAN = new Item("obsidian"), LAVA_BUCKET = new Item("lava_bucket"),
        WATER_BUCKET = new Item("water_bucket"), OAK_SAPLING = new Item("oak_sapling"),
        BONE_MEAL = new Item("bone_meal"), STICK = new Item("stick"), CRAFTING_TABLE = new Item("crafting_table"),
        STONE_PICKAXE = new Item("stone_pickaxe"), FURNACE = new Item("furnace"), TNT = new Item("tnt"),
        FLINT_AND_STEEL = new Item("flint_and_steel"), POINTED_DRIPSTONE = new Item("pointed_dripstone"),
        CAULDRON = new Item("cauldron"), CACTUS = new Item("cactus"), SAND = new Item("sand"),
        ENDER_PEARL = new Item("ender_pearl"), IRON_INGOT = new Item("iron_ingot"),
        JUNGLE_SAPLING = new Item("jungle_sapling"), BLAZE_ROD = new Item("blaze_rod"),
        NETHER_WART = new Item("nether_wart"), ENDER_EYE = new Item("ender_eye"),
        CHORUS_FRUIT = new Item("chorus_fruit"), DRAGON_BREATH = new Item("dragon_breath");
}
