/*
 * Runs a body's movement step on its CipherConfiguration. settleMotion zeroes tiny velocities,
 * optionally shrinks the body, probes four corners to push it out of solid blocks, and then calls
 * stepPhysics for the water, lava or ground-and-air velocity update. The push uses a two-cell
 * check, or at API level 13 a column as tall as the body's rounded height. Block lookups go
 * through the player's context or through the world from DataStoreWrapper. createAllocator binds a
 * new allocator to a reference and copies the reference's state into it with copyState.
 */
package app.ui;

import com.selvarel.config.CipherConfiguration;
import com.selvarel.util.DecryptionManager;
import com.reflection.core.ClassRegistry;
import com.system.resource.ResourceAllocator;

/**
 * Moves a body out of blocks and advances its velocity each tick. Many steps depend on
 * ApiLevel.current().
 */
public class Steering {
    /**
     * Looks at two stacked cells, the given one and the one above. The result is true only when
     * neither is solid.
     */
    private static boolean isClear(Cell cell) {
        // The block states come from the player's context, not from the world that isSolid reads.
        ConnectionSettings map = DataStoreWrapper.getPlayer().getContext();
        LevelDataWrapper lowerState =
                ApiLevel.current() >= ApiLevel.STANDARD_MIN ? map.getBlockState(cell) : null;
        LevelDataWrapper upperState =
                ApiLevel.current() >= ApiLevel.STANDARD_MIN ? map.getBlockState(cell.above()) : null;
        // Before version 23 the check is made with no state (null)
        return
                !map.getBlockState(cell).getLevelData().isSolid(lowerState) &&
                        !map.getBlockState(cell.above()).getLevelData().isSolid(upperState);
    }
    /**
     * Nudges the body out of the cell holding the point, toward the clear neighbour whose face is
     * nearest, by setting a 0.1 velocity on that axis; nothing changes when the cell pair is clear
     * or no neighbour is.
     */
    public static void avoidCollision(CipherConfiguration ctx, double x, double y, double z) {
        // Version 13 uses the column-based obstacle check
        if (ApiLevel.current() == 13) {
            avoidObstacle(ctx, x, y, z);
            return;
        }
        Cell cell = Cell.fromPosition(x, y, z);
        // tx is the distance from the cell's west face and 1 - tx the distance to the east face;
        // tz does the same for north and south.
        double tx = x - cell.getX(), tz = z - cell.getZ();
        
        // Check if the player is trapped inside a block
        if (!isClear(cell)) {
            // Neighbours are tried west, east, north, south, and a later one wins only with a
            // strictly smaller depth. Example: tx = 0.2, tz = 0.7 with all four clear picks west,
            // since east 0.8, north 0.7 and south 0.3 are all larger.
            double minDepth = 9999; int dir = -1;
            if (isClear(cell.west()) && tx < minDepth) { minDepth = tx; dir = 0; }
            if (isClear(cell.east()) && (1 - tx) < minDepth) { minDepth = 1 - tx; dir = 1; }
            if (isClear(cell.north()) && tz < minDepth) { minDepth = tz; dir = 4; }
            if (isClear(cell.south()) && (1 - tz) < minDepth) { dir = 5; }
            // Only the chosen axis is set, the other keeps its velocity, and dir -1 leaves both
            // unchanged.
            float v = 0.1f;
            if (dir == 0) ctx.setVelocityX(-v);
            if (dir == 1) ctx.setVelocityX(v);
            if (dir == 4) ctx.setVelocityZ(-v);
            if (dir == 5) ctx.setVelocityZ(v);
        }
    }
    /**
     * True when none of the height cells from y upward is solid; a height of 0 or less gives true.
     */
    private static boolean isColumnClear(int x, int y, int z, int height) {
        for (int i = 0; i < height; i++) {
            if (isSolid(x, y + i, z)) return false;
        }
        return true;
    }

    /**
     * The allocator is created in the world under the reference's id and bound to it before the
     * state is copied in.
     */
    public static ResourceAllocator createAllocator(CipherConfiguration ref) {
        ResourceAllocator copy = ResourceAllocator.create(DataStoreWrapper.getWorld(), ref.getId());
        copy.bind(ref, true);
        copyState(copy, ref);
        return copy;
    }

    public static ResourceAllocator createDefaultAllocator() {
        return createAllocator(DataStoreWrapper.getPlayer());
    }

    public static void settle(CipherConfiguration ctx) { settleMotion(ctx, false); }

    public static void settleMotion(CipherConfiguration ctx, boolean stuck) {
        // Components under 0.005 in magnitude are zeroed, so -0.004 becomes 0 while 0.006 is kept.
        if (Math.abs(ctx.getVelocityX()) < 0.005D) ctx.setVelocityX(0);
        if (Math.abs(ctx.getVelocityY()) < 0.005D) ctx.setVelocityY(0);
        if (Math.abs(ctx.getVelocityZ()) < 0.005D) ctx.setVelocityZ(0);
        // When stuck, radius and height shrink by 2% on each call, and the shrunken values are the
        // ones passed to stepPhysics.
        if (stuck) { ctx.setRadius(ctx.getRadius() * 0.98F); ctx.setHeight(ctx.getHeight() * 0.98F); }

        // Four probes sit at the corners, 0.35 of the width from the centre on x and z and 0.5
        // above the bounds' bottom; with width 0.6 each is 0.21 away. A later probe can overwrite
        // a velocity an earlier one set.
        avoidCollision(ctx, ctx.getX() - ctx.getWidth() * 0.35, ctx.getBounds().getMinY() + 0.5, ctx.getZ() + ctx.getWidth() * 0.35);
        avoidCollision(ctx, ctx.getX() - ctx.getWidth() * 0.35, ctx.getBounds().getMinY() + 0.5, ctx.getZ() - ctx.getWidth() * 0.35);
        avoidCollision(ctx, ctx.getX() + ctx.getWidth() * 0.35, ctx.getBounds().getMinY() + 0.5, ctx.getZ() - ctx.getWidth() * 0.35);
        avoidCollision(ctx, ctx.getX() + ctx.getWidth() * 0.35, ctx.getBounds().getMinY() + 0.5, ctx.getZ() + ctx.getWidth() * 0.35);

        // Radius and height arrive as strafe and forward, which only reach ctx.move below
        // STANDARD_MIN.
        stepPhysics(ctx, ctx.getRadius(), ctx.getHeight());
    }

    /**
     * There are three branches: in water, in lava, and otherwise. The first two run only when the
     * abilities are not empty. Below level 23 ctx.move runs before the position update.
     */
    public static void stepPhysics(CipherConfiguration ctx, float strafe, float forward) {
        ConnectionSettings map = DataStoreWrapper.getPlayer().getContext();
        ctx.setJumping(false);
        if (ctx.isInWater() && !ctx.getAbilities().isEmpty()) {
            // startY lets the climb check subtract the rise already made this step.
            double startY = ctx.getY();
            float momentumX = 0.8F;
            float groundSpeed = 0.02F;
            // The boost is 0 at level 13 or below, capped at 3, and halved when not on the ground. At boost
            // 1.5, momentum becomes 0.8 + (0.546 - 0.8) * 0.5 = 0.673.
            float depthStrider = ApiLevel.current() > 13 ? Gravity.getDepthStrider(ctx) : 0.0F;
            if (depthStrider > 3.0F) depthStrider = 3.0F;
            if (!ctx.isGrounded()) depthStrider *= 0.5F;
            if (depthStrider > 0.0F) {
                // Both values blend toward their targets by depthStrider / 3; at 3 groundSpeed
                // reaches the speed factor.
                momentumX += (0.54600006F - momentumX) * depthStrider / 3.0F;
                groundSpeed += (ctx.getSpeedFactor() * 1.0F - groundSpeed) * depthStrider / 3.0F;
            }

            if (ApiLevel.current() < ApiLevel.STANDARD_MIN) ctx.move(strafe, forward, groundSpeed);
            // setPosition is given the velocity before any damping, so this step uses the undamped
            // values.
            ctx.setPosition(ctx.getVelocityX(), ctx.getVelocityY(), ctx.getVelocityZ());
            ctx.setVelocityX(ctx.getVelocityX() * momentumX);
            // Water damps vy by 0.8 whatever the depth strider, then takes 0.02; vy 0.1 becomes
            // 0.08 - 0.02 = 0.06.
            ctx.setVelocityY(ctx.getVelocityY() * 0.800000011920929D);
            ctx.setVelocityZ(ctx.getVelocityZ() * momentumX);
            ctx.setVelocityY(ctx.getVelocityY() - 0.02D);
            // When blocked sideways and a move by the velocity raised by 0.6 minus the rise so far
            // is possible, vy is set to 0.3.
            if (ctx.isCollidedHorizontally() && ctx.canMove(ctx.getVelocityX(), ctx.getVelocityY() + 0.6000000238418579D - ctx.getY() + startY, ctx.getVelocityZ()))
                ctx.setVelocityY(0.30000001192092896D);
        } else if (ctx.isInLava() && !ctx.getAbilities().isEmpty()) {
            double startY = ctx.getY();
            if (ApiLevel.current() < ApiLevel.STANDARD_MIN) ctx.move(strafe, forward, 0.02F);
            ctx.setPosition(ctx.getVelocityX(), ctx.getVelocityY(), ctx.getVelocityZ());
            // Lava halves every component, and vy then loses 0.02.
            ctx.setVelocityX(ctx.getVelocityX() * (double) 0.5F);
            ctx.setVelocityY(ctx.getVelocityY() * 0.5F);
            ctx.setVelocityZ(ctx.getVelocityZ() * 0.5F);
            ctx.setVelocityY(ctx.getVelocityY() - 0.02D);
            if (ctx.isCollidedHorizontally() && ctx.canMove(ctx.getVelocityX(), ctx.getVelocityY() + 0.6000000238418579D - ctx.getY() + startY, ctx.getVelocityZ()))
                ctx.setVelocityY(0.30000001192092896D);
        } else {
            // On the ground, slip becomes the slipperiness of the block below times 0.91. Above level 13
            // the lookup uses the bounds centre; otherwise it uses the lower bounds.
            float slip = 0.91F;
            // This first slip only sizes groundSpeed; slip is looked up again after the move.
            if (ctx.isGrounded()) {
                if (ApiLevel.current() > 13) {
                    slip = map.getBlockState(Cell.at(RandomUtility.floor(ctx.getX()), RandomUtility.floor(ctx.getBounds().getMinY()) - 1, RandomUtility.floor(ctx.getZ()))).getLevelData().getSlipperiness() * 0.91F;
                } else {
                    DecryptionManager below = new DecryptionManager(RandomUtility.floor(ctx.getX()), RandomUtility.floor(ctx.getLowerBounds().getMinY()) - 1, RandomUtility.floor(ctx.getZ()));
                    slip = map.getBlock(below.getX(), below.getY(), below.getZ()).getSlipperiness() * 0.91F;
                }
            }
            // Example: the default slip 0.91 gives 0.16277136 / 0.753571 ≈ 0.216, while a ground
            // slip of 0.546 gives about 1.0.
            float momentumX = 0.16277136F / (slip * slip * slip);
            float groundSpeed;
            // Grounded bodies scale the speed factor by momentumX; airborne ones use the air speed
            // unchanged.
            if (ctx.isGrounded()) groundSpeed = ctx.getSpeedFactor() * momentumX;
            else groundSpeed = ctx.getAirSpeed();
            if (ApiLevel.current() < ApiLevel.STANDARD_MIN) ctx.move(strafe, forward, groundSpeed);
            // Slip is reset and read again after the move rather than reusing the first value.
            slip = 0.91F;
            if (ctx.isGrounded()) {
                if (ApiLevel.current() > 13) {
                    slip = map.getBlockState(Cell.at(RandomUtility.floor(ctx.getX()), RandomUtility.floor(ctx.getBounds().getMinY()) - 1, RandomUtility.floor(ctx.getZ()))).getLevelData().getSlipperiness() * 0.91F;
                } else {
                    DecryptionManager below = new DecryptionManager(RandomUtility.floor(ctx.getX()), RandomUtility.floor(ctx.getLowerBounds().getMinY()) - 1, RandomUtility.floor(ctx.getZ()));
                    slip = map.getBlock(below.getX(), below.getY(), below.getZ()).getSlipperiness() * 0.91F;
                }
            }
            // On a ladder, horizontal speed is clamped to ±0.15, fall distance is reset, descent
            // is limited to 0.15, and sneaking stops any descent.
            if (ctx.isOnLadder()) {
                float maxClimbSpeed = 0.15F;
                ctx.setVelocityX(RandomUtility.clamp(ctx.getVelocityX(), -maxClimbSpeed, maxClimbSpeed));
                ctx.setVelocityZ(RandomUtility.clamp(ctx.getVelocityZ(), -maxClimbSpeed, maxClimbSpeed));
                ctx.setFallDistance(0.0F);
                if (ctx.getVelocityY() < -0.15D) ctx.setVelocityY(-0.15D);
                if (ctx.isSneaking() && ctx.getVelocityY() < 0.0F) ctx.setVelocityY(0.0D);
            }
            ctx.setPosition(ctx.getVelocityX(), ctx.getVelocityY(), ctx.getVelocityZ());
            // Pushing sideways while on a ladder sets vy to 0.2 after the position update.
            if (ctx.isCollidedHorizontally() && ctx.isOnLadder()) ctx.setVelocityY(0.2D);
            // Whether the column under the position is not available yet
            boolean columnMissing;
            if (ApiLevel.current() > 13) {
                // Both branches read the column at y 0 under the truncated position; the cast
                // rounds toward zero, so x -0.5 reads column 0.
                columnMissing = !(map.hasBlockAt(Cell.at((int) ctx.getX(), 0, (int) ctx.getZ())) && map.getBlockAt(Cell.at((int) ctx.getX(), 0, (int) ctx.getZ())).isLoaded());
            } else {
                columnMissing = !(map.isColumnLoaded((int) ctx.getX(), 0, (int) ctx.getZ()) && map.getColumnAt((int) ctx.getX(), (int) ctx.getZ()).isLoaded());
            }
            // Gravity of -0.08 applies unless this is the client's world and the column is missing. In that case
            // vy is -0.1 above y 0 and 0 otherwise.
            if (!map.isClient() || !columnMissing) {
                ctx.setVelocityY(ctx.getVelocityY() - 0.08D);
            } else if (ctx.getY() > 0.0F) ctx.setVelocityY(-0.1D);
            else ctx.setVelocityY(0.0D);
            // Drag of 0.98 applies after gravity; from rest, vy becomes (0 - 0.08) * 0.98 =
            // -0.0784. Horizontal damping uses the second slip, for example 0.546.
            ctx.setVelocityY(ctx.getVelocityY() * 0.9800000190734863D);
            ctx.setVelocityX(ctx.getVelocityX() * (double) slip);
            ctx.setVelocityZ(ctx.getVelocityZ() * slip);
        }
    }

    private static boolean isSolid(int x, int y, int z) {
        // Reads the world rather than the player's context and passes null as the state.
        return DataStoreWrapper.getWorld().getBlock(x, y, z).isSolid(null);
    }

    /** Copy full state */
    public static void copyState(CipherConfiguration copy, CipherConfiguration ref) {
        copy.setX(ref.getX());
        copy.setY(ref.getY());
        copy.setZ(ref.getZ());
        copy.setStance(ref.getStance());
        copy.setHeightOffset(ref.getHeightOffset());
        copy.setStepHeight(ref.getStepHeight());
        copy.setShape(ref.getShape());
        copy.setFlag(ref.getFlag());
        copy.setHeightScale(ref.getHeightScale());
        copy.setLowerBounds(ref.getLowerBounds().offset(0.0D, 0.0D, 0.0D));
        copy.setVelocityX(ref.getVelocityX());
        copy.setVelocityY(ref.getVelocityY());
        copy.setVelocityZ(ref.getVelocityZ());
        // With capability support and a TRACKED_EFFECT reference, min and max come from
        // Capabilities, and depth and crouch are not copied.
        if (Capabilities.isSupported() && ref.isInstanceOf(ClassRegistry.TRACKED_EFFECT)) {
            copy.setMinVersion(Capabilities.getMinSize());
            copy.setMaxVersion(Capabilities.getMaxSize());
        } else {
            copy.setMinVersion(ref.getMinVersion());
            copy.setDepth(ref.getDepth());
            copy.setMaxVersion(ref.getMaxVersion());
            copy.setCrouch(ref.getCrouch());
        }
        copy.setHeight(ref.getHeight());
        copy.setRadius(ref.getRadius());
        copy.setSpeedScale(ref.getSpeedScale());
        copy.setSpeedFactor(ref.getSpeedFactor());
        // Air speed is copied only below level 37, the flag mask only at 13, and head yaw only
        // below RECENT_MIN.
        if (ApiLevel.current() < 37) copy.setAirSpeed(ref.getAirSpeed());
        copy.setRadiusValue(ref.getRadiusValue());
        if (ApiLevel.current() == 13) copy.setFlagMask(ref.getFlagMask());
        if (ApiLevel.current() < ApiLevel.RECENT_MIN) copy.setHeadYaw(ref.getHeadYaw());
    }

    /**
     * The body counts as stuck only when all height cells from by upward are solid. Height 1.8 rounds
     * to 2, and 0.3 rounds to 0, which is raised to 1.
     */
    public static void avoidObstacle(CipherConfiguration ctx, double x, double y, double z) {
        int bx = RandomUtility.floor(x);
        int by = RandomUtility.floor(y);
        int bz = RandomUtility.floor(z);

        // Scan vertical range based on current boundaries
        int height = Math.max(Math.round(ctx.getHeight()), 1);

        double tx = x - bx, tz = z - bz;
        boolean stuck = true;
        // The loop does not stop early; any non-solid cell clears stuck.
        for (int j = 0; j < height; j++) {
            if (!isSolid(bx, by + j, bz)) stuck = false;
        }

        if (stuck) {
            // Same nearest-face choice as avoidCollision, but a neighbour counts as clear only
            // when its whole column of height cells is free.
            double minDepth = 9999.0; int dir = -1;
            if (isColumnClear(bx - 1, by, bz, height) && tx < minDepth) { minDepth = tx; dir = 0; }
            if (isColumnClear(bx + 1, by, bz, height) && (1 - tx) < minDepth) { minDepth = 1 - tx; dir = 1; }
            if (isColumnClear(bx, by, bz - 1, height) && tz < minDepth) { minDepth = tz; dir = 4; }
            if (isColumnClear(bx, by, bz + 1, height) && (1 - tz) < minDepth) { dir = 5; }
            float v = 0.1f;
            if (dir == 0) ctx.setVelocityX(-v);
            if (dir == 1) ctx.setVelocityX( v);
            if (dir == 4) ctx.setVelocityZ(-v);
            if (dir == 5) ctx.setVelocityZ( v);
        }
    }
}
