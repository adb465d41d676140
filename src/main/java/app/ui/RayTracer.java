package app.ui;

import com.selvarel.config.CipherConfiguration;

import java.util.function.Predicate;

/**
 * Casts a ray from a player's eyes along its yaw and pitch.
 */
public final class RayTracer {
    private static final double STEP = 0.05D;

    private RayTracer() {
    }

    /**
     * Walks the ray up to reach from the eyes at the partial tick's position. The first entity of
     * the world (other than the player and the entity a copy is bound to) whose box holds a point
     * of the ray, and that the filter (when given) accepts, is hit; a solid block hit first stops
     * the ray when stopAtBlocks is set.
     */
    public static MouseOverResult getMouseOver(CipherConfiguration player, double reach, float partialTicks, boolean stopAtBlocks, Predicate<BoundingBox2> filter) {
        // Interpolated between the last and the current tick. Example: prev 10, now 12,
        // partialTicks 0.25 gives 10.5.
        double x = player.getPrevX() + (player.getX() - player.getPrevX()) * partialTicks;
        double y = player.getPrevY() + (player.getY() - player.getPrevY()) * partialTicks + player.getDepth();
        double z = player.getPrevZ() + (player.getZ() - player.getPrevZ()) * partialTicks;
        double yaw = Math.toRadians(player.getYaw()), pitch = Math.toRadians(player.getPitch());
        // A unit vector. Yaw 0 and pitch 0 point along +z, and pitch 90 points straight down.
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        ConnectionSettings world = player.getContext();
        Cell firstBlock = null;
        int boundTo = (int) AppHolder.get().entityState.value(player.unwrap(), "boundTo");
        // Reach 3 gives about 60 sampled points, and each point checks every entity.
        for (double d = 0; d <= reach; d += STEP) {
            double px = x + dx * d, py = y + dy * d, pz = z + dz * d;
            for (Object e : world.getEntities()) {
                BoundingBox2 entity = new BoundingBox2(e);
                if (entity.equals(player) || entity.getId() == boundTo || !AppHolder.get().entityState.contains(e, px, py, pz)) continue;
                // Entities are tested before the block at the same point, and an entity hit drops
                // any block already found.
                if (filter == null || filter.test(entity)) return new MouseOverResult(entity, null);
            }
            Cell cell = Cell.fromPosition(px, py, pz);
            if (firstBlock == null && world.getBlock(cell.getX(), cell.getY(), cell.getZ()).isSolid(null)) {
                firstBlock = cell;
                if (stopAtBlocks) break;
            }
        }
        return new MouseOverResult(null, firstBlock);
    }
}
