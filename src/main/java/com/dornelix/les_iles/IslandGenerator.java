/*
 * Builds islands block by block in a level: a fixed starter island at (0, 64, 0), and bought
 * islands whose layout comes from a shop entry index and whose centre comes from
 * nextIslandPosition. Each island starts from a 5×5 platform three blocks deep whose top layer
 * sits at the origin's y. Decorations are then placed one block above it, along with a chest that
 * placeChest fills slot by slot. generateIsland reads and advances the counter in IslandSavedData,
 * so an island's position depends on how many islands were bought before it, not on its type.
 */
package com.dornelix.les_iles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

public class IslandGenerator {

    public static void generateStarterIsland(ServerLevel level) {
        // The top layer is at y 64, with dirt at 63 and 62. ServerEvents drops new players at
        // (0.5, 65, 0.5), on the centre block of this layer.
        BlockPos origin = new BlockPos(0, 64, 0);

        // --- Plateforme 5x5 ---
        generatePlatform(level, origin, Blocks.GRASS_BLOCK, Blocks.DIRT);

        // Arbre décalé de 2 blocs du centre pour laisser une place au coffre
        BlockPos treeBase = origin.offset(2, 1, 2);
        // The trunk rises five logs from the block above the grass, covering y 65 to 69 at (2, 2).
        for (int i = 0; i < 5; i++) {
            level.setBlock(treeBase.above(i), Blocks.OAK_LOG.defaultBlockState(), Block.UPDATE_ALL);
        }
        // Two leaf layers, at trunk heights 3 and 4 (y 68 and 69), span 5×5 with the four corners
        // skipped, which gives 21 positions each.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (Math.abs(x) == 2 && Math.abs(z) == 2) continue;
                level.setBlock(treeBase.above(4).offset(x, 0, z), Blocks.OAK_LEAVES.defaultBlockState(), Block.UPDATE_ALL);
                level.setBlock(treeBase.above(3).offset(x, 0, z), Blocks.OAK_LEAVES.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
        // A 3×3 cap one block above the top log closes the canopy at y 70.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                level.setBlock(treeBase.above(5).offset(x, 0, z), Blocks.OAK_LEAVES.defaultBlockState(), Block.UPDATE_ALL);
            }
        }

        // --- Coffre de départ (coin opposé à l'arbre) ---
        BlockPos chestPos = origin.offset(-2, 1, -2);
        // The chest block is set first so that its block entity exists. If the lookup finds no
        // chest entity, filling is skipped instead of failing.
        level.setBlock(chestPos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
        if (level.getBlockEntity(chestPos) instanceof ChestBlockEntity chest) {
            // Lava and water buckets in slots 0 and 1 let the player make stone and cobblestone,
            // which CobbleOreEvent may then turn into ores.
            chest.setItem(0, new ItemStack(Items.LAVA_BUCKET));
            chest.setItem(1, new ItemStack(Items.WATER_BUCKET));
            chest.setItem(2, new ItemStack(Items.OAK_SAPLING, 2));
            chest.setItem(3, new ItemStack(Items.BONE_MEAL, 4));
        }
    }

    /**
     * entryIndex picks only the layout. The position comes from islandCount, which is read and
     * then incremented in one step, so with a fresh counter of 1 the first bought island takes
     * circle index 1.
     */
    public static void generateIsland(ServerLevel level, int entryIndex) {
        IslandSavedData data = IslandSavedData.get(level);
        BlockPos origin = nextIslandPosition(data.islandCount++);
        // setDirty makes the advanced counter get written on the next save, so a restart does not
        // hand out the same index again.
        data.setDirty();

        // Indices 0 to 5 map to layouts. Any other value places no blocks, although the counter
        // has already advanced.
        switch (entryIndex) {
            case 0 -> generateWoodIsland(level, origin);
            case 1 -> generateStoneIsland(level, origin);
            case 2 -> generateDesertIsland(level, origin);
            case 3 -> generateJungleIsland(level, origin);
            case 4 -> generateNetherIsland(level, origin);
            case 5 -> generateEndIsland(level, origin);
        }
    }

    private static void generateWoodIsland(ServerLevel level, BlockPos origin) {
        // Plateforme planches et bûches
        generatePlatform(level, origin, Blocks.OAK_PLANKS, Blocks.OAK_LOG);

        // 3 petits arbres identiques
        for (int i = -1; i <= 1; i++) {
            // The trees stand at x −2, 0 and 2, two blocks apart, so neighbouring leaf rings
            // overlap at x −1 and 1, and the same leaf block is written twice there.
            BlockPos tree = origin.offset(i * 2, 1, 0);
            level.setBlock(tree, Blocks.OAK_LOG.defaultBlockState(), Block.UPDATE_ALL);
            level.setBlock(tree.above(), Blocks.OAK_LOG.defaultBlockState(), Block.UPDATE_ALL);
            // Each tree is two logs with a 3×3 leaf layer at the third block. This line sets the
            // centre leaf, and the loop skips it.
            level.setBlock(tree.above(2), Blocks.OAK_LEAVES.defaultBlockState(), Block.UPDATE_ALL);
            for (int x = -1; x <= 1; x++)
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && z == 0) continue;
                    level.setBlock(tree.above(2).offset(x, 0, z), Blocks.OAK_LEAVES.defaultBlockState(), Block.UPDATE_ALL);
                }
        }

        placeChest(level, origin.offset(-2, 1, -2),
            new ItemStack(Items.OAK_SAPLING, 4),
            new ItemStack(Items.BONE_MEAL, 8),
            new ItemStack(Items.STICK, 16),
            new ItemStack(Items.CRAFTING_TABLE)
        );
    }

    private static void generateStoneIsland(ServerLevel level, BlockPos origin) {
        // Plateforme stone 5x5
        generatePlatform(level, origin, Blocks.STONE, Blocks.COBBLESTONE);

        // Quelques minerais de surface
        level.setBlock(origin.offset(1, 1, 1), Blocks.COAL_ORE.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(origin.offset(-1, 1, -1), Blocks.IRON_ORE.defaultBlockState(), Block.UPDATE_ALL);

        placeChest(level, origin.offset(-2, 1, -2),
            new ItemStack(Items.LAVA_BUCKET, 2),
            new ItemStack(Items.WATER_BUCKET),
            new ItemStack(Items.STONE_PICKAXE),
            new ItemStack(Items.FURNACE)
        );
    }

    private static void generateDesertIsland(ServerLevel level, BlockPos origin) {
        // Plateforme sable
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++) {
                // In each column the two sandstone layers are placed before the sand, so the sand,
                // a falling block, already has support when it is set with neighbour updates.
                level.setBlock(origin.offset(x, -2, z), Blocks.SANDSTONE.defaultBlockState(), Block.UPDATE_ALL);
                level.setBlock(origin.offset(x, -1, z), Blocks.SANDSTONE.defaultBlockState(), Block.UPDATE_ALL);
                level.setBlock(origin.offset(x, 0, z), Blocks.SAND.defaultBlockState(), Block.UPDATE_ALL);
            }

        // Cactus et buisson mort
        level.setBlock(origin.offset(2, 1, 2), Blocks.CACTUS.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(origin.offset(-2, 1, -2), Blocks.DEAD_BUSH.defaultBlockState(), Block.UPDATE_ALL);

        // The chest takes a third corner, four blocks from the cactus, so no block stands beside
        // the cactus.
        placeChest(level, origin.offset(2, 1, -2),
            new ItemStack(Items.TNT, 2),
            new ItemStack(Items.FLINT_AND_STEEL),
            new ItemStack(Items.POINTED_DRIPSTONE, 5),
            new ItemStack(Items.CAULDRON),
            new ItemStack(Items.CACTUS, 8),
            new ItemStack(Items.SAND, 16)
        );
    }

    private static void generateJungleIsland(ServerLevel level, BlockPos origin) {
        generatePlatform(level, origin, Blocks.GRASS_BLOCK, Blocks.DIRT);

        // Arbre jungle centré
        BlockPos tree = origin.offset(0, 1, 0);
        // Five jungle logs rise from y+1, and the 5×5 leaf layer at the fifth log's height, y+5,
        // covers the whole platform area.
        for (int i = 0; i < 5; i++) {
            level.setBlock(tree.above(i), Blocks.JUNGLE_LOG.defaultBlockState(), Block.UPDATE_ALL);
        }
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++) {
                level.setBlock(tree.above(4).offset(x, 0, z), Blocks.JUNGLE_LEAVES.defaultBlockState(), Block.UPDATE_ALL);
            }

        // Pousse et melon
        level.setBlock(origin.offset(-2, 1, -2), Blocks.JUNGLE_SAPLING.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(origin.offset(2, 1, -2), Blocks.MELON.defaultBlockState(), Block.UPDATE_ALL);

        placeChest(level, origin.offset(2, 1, 2),
            new ItemStack(Items.ENDER_PEARL, 2),
            new ItemStack(Items.LAVA_BUCKET),
            new ItemStack(Items.IRON_INGOT, 8),
            new ItemStack(Items.JUNGLE_SAPLING, 4)
        );
    }

    private static void generateNetherIsland(ServerLevel level, BlockPos origin) {
        // Plateforme netherrack
        generatePlatform(level, origin, Blocks.NETHERRACK, Blocks.NETHERRACK);

        // Portail vers le nether : cadre d'obsidienne puis blocs de portail déjà allumés
        BlockPos portalBase = origin.offset(-1, 1, 0);
        // The side columns at offsets 0 and 3 cover heights 0 to 3. The row loop below adds the
        // top corners at height 4, and both loops write the bottom corners.
        for (int y = 0; y < 4; y++) {
            level.setBlock(portalBase.offset(0, y, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
            level.setBlock(portalBase.offset(3, y, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        }
        // The rows at heights 0 and 4 complete a frame 4 wide and 5 tall with a 2×3 opening.
        for (int x = 0; x <= 3; x++) {
            level.setBlock(portalBase.offset(x, 0, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
            level.setBlock(portalBase.offset(x, 4, 0), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        }
        // Portal blocks go in only once the frame is complete, because vanilla portal blocks check
        // their frame on neighbour updates. AXIS X matches a frame that lies in the x–y plane.
        for (int y = 1; y <= 3; y++)
            for (int x = 1; x <= 2; x++)
                level.setBlock(portalBase.offset(x, y, 0), Blocks.NETHER_PORTAL.defaultBlockState()
                    .setValue(NetherPortalBlock.AXIS,
                        Direction.Axis.X), Block.UPDATE_ALL);

        // Soul sand and glowstone take the two north corners, at z −2, clear of the portal at z 0.
        level.setBlock(origin.offset(-2, 1, -2), Blocks.SOUL_SAND.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(origin.offset(2, 1, -2), Blocks.GLOWSTONE.defaultBlockState(), Block.UPDATE_ALL);

        placeChest(level, origin.offset(2, 1, 2),
            new ItemStack(Items.BLAZE_ROD, 4),
            new ItemStack(Items.NETHER_WART, 8),
            new ItemStack(Items.ENDER_PEARL, 2),
            new ItemStack(Items.OBSIDIAN, 4)
        );
    }

    private static void generateEndIsland(ServerLevel level, BlockPos origin) {
        // Plateforme end stone
        generatePlatform(level, origin, Blocks.END_STONE, Blocks.END_STONE);

        // Portail de l'End pré-construit
        BlockPos center = origin.above();
        // Cadre du portail
        for (int x = -1; x <= 1; x++) {
            // Every side faces the centre: frames at z +2 face north, at z −2 south, at x +2 west
            // and at x −2 east. This inward facing is what vanilla needs to light the portal.
            level.setBlock(center.offset(x, 0, 2), Blocks.END_PORTAL_FRAME.defaultBlockState()
                .setValue(EndPortalFrameBlock.FACING, Direction.NORTH), Block.UPDATE_ALL);
        }
        for (int x = -1; x <= 1; x++) {
            level.setBlock(center.offset(x, 0, -2), Blocks.END_PORTAL_FRAME.defaultBlockState()
                .setValue(EndPortalFrameBlock.FACING, Direction.SOUTH), Block.UPDATE_ALL);
        }
        for (int z = -1; z <= 1; z++) {
            level.setBlock(center.offset(2, 0, z), Blocks.END_PORTAL_FRAME.defaultBlockState()
                .setValue(EndPortalFrameBlock.FACING, Direction.WEST), Block.UPDATE_ALL);
        }
        for (int z = -1; z <= 1; z++) {
            level.setBlock(center.offset(-2, 0, z), Blocks.END_PORTAL_FRAME.defaultBlockState()
                .setValue(EndPortalFrameBlock.FACING, Direction.EAST), Block.UPDATE_ALL);
        }

        // The ender chest and the loot chest use two of the corners that the frame leaves free.
        level.setBlock(origin.offset(-2, 1, 2), Blocks.ENDER_CHEST.defaultBlockState(), Block.UPDATE_ALL);

        // The 12 eyes match the 12 frames (four sides × three), which are placed in their default
        // state without eyes.
        placeChest(level, origin.offset(2, 1, 2),
            new ItemStack(Items.ENDER_EYE, 12),
            new ItemStack(Items.CHORUS_FRUIT, 8),
            new ItemStack(Items.DRAGON_BREATH)
        );
    }

    // --- Utilitaires ---
    private static void generatePlatform(ServerLevel level, BlockPos origin, Block top, Block bottom) {
        // Each of the 25 columns gets the top block at the origin's y and the bottom block at y −1
        // and y −2, 75 blocks in all. Passing the same block for top and bottom gives a uniform
        // slab, as the nether and end islands do.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++) {
                level.setBlock(origin.offset(x, 0, z), top.defaultBlockState(), Block.UPDATE_ALL);
                level.setBlock(origin.offset(x, -1, z), bottom.defaultBlockState(), Block.UPDATE_ALL);
                level.setBlock(origin.offset(x, -2, z), bottom.defaultBlockState(), Block.UPDATE_ALL);
            }
    }

    private static void placeChest(ServerLevel level, BlockPos pos, ItemStack... items) {
        // Items go into slots 0, 1, 2 and on in argument order. If no chest block entity is found
        // after placement, the block stays but nothing is put in it.
        level.setBlock(pos, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
        if (level.getBlockEntity(pos) instanceof ChestBlockEntity chest) {
            for (int i = 0; i < items.length; i++) {
                chest.setItem(i, items[i]);
            }
        }
    }

    // Disposer les îles en cercle autour de l'origine
    public static BlockPos nextIslandPosition(int index) {
        // The circle is split into one equal step per catalogue entry, and the index picks the
        // step. Index 0 gives cos 1 and sin 0, hence (60, 64, 0). An index equal to the catalogue
        // size gives 2π and, after rounding, the same point again. Rounding to int puts the result
        // on block coordinates, 60 blocks from the starter island.
        double angle = (2 * Math.PI / ShopEntry.CATALOGUE.size()) * index;
        int radius = 60;
        int x = (int) Math.round(Math.cos(angle) * radius);
        int z = (int) Math.round(Math.sin(angle) * radius);
        return new BlockPos(x, 64, z);
    }
}
