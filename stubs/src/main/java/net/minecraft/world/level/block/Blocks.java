// Stand-in for Minecraft's Blocks: those the mod and the host use.
package net.minecraft.world.level.block;

public class Blocks {

    public static final Block
        AIR = new Block("air"), GRASS_BLOCK = new Block("grass_block"), DIRT = new Block("dirt"),
        OAK_LOG = new Block("oak_log"), OAK_LEAVES = new Block("oak_leaves"), OAK_PLANKS = new Block("oak_planks"),
        CHEST = new Block("chest"), STONE = new Block("stone"), COBBLESTONE = new Block("cobblestone"),
        COAL_ORE = new Block("coal_ore"), COPPER_ORE = new Block("copper_ore"), IRON_ORE = new Block("iron_ore"),
        GOLD_ORE = new Block("gold_ore"), REDSTONE_ORE = new Block("redstone_ore"),
        LAPIS_ORE = new Block("lapis_ore"), DIAMOND_ORE = new Block("diamond_ore"),
        EMERALD_ORE = new Block("emerald_ore"), SANDSTONE = new Block("sandstone"), SAND = new Block("sand"),
        CACTUS = new Block("cactus"), DEAD_BUSH = new Block("dead_bush"), JUNGLE_LOG = new Block("jungle_log"),
        JUNGLE_LEAVES = new Block("jungle_leaves"), JUNGLE_SAPLING = new Block("jungle_sapling"),
        MELON = new Block("melon"), NETHERRACK = new Block("netherrack"), OBSIDIAN = new Block("obsidian"),
        NETHER_PORTAL = new Block("nether_portal"), SOUL_SAND = new Block("soul_sand"),
        GLOWSTONE = new Block("glowstone"), END_STONE = new Block("end_stone"),
        END_PORTAL_FRAME = new Block("end_portal_frame"), ENDER_CHEST = new Block("ender_chest");
}
