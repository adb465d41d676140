package app.ui;

import com.selvarel.config.CipherConfiguration;

/**
 * Combat and distance math.
 */
public final class GeometryUtil {
    private GeometryUtil() {
    }

    /** Damage after the entity's resistance effect: 20% less per level, never below 0. */
    public static float apply(CipherConfiguration entity, float damage) {
        int level = AppHolder.get().itemState.resistance(entity.getHandle());
        return Math.max(damage * (1.0F - 0.2F * level), 0.0F);
    }

    /** Damage after the entity's armour (the 1.9+ armour formula without toughness). */
    public static float scale(CipherConfiguration entity, float damage) {
        float armor = (float) AppHolder.get().itemState.armor(entity.getHandle());
        float reduction = Math.min(20.0F, Math.max(armor / 5.0F, armor - damage / 2.0F));
        return damage * (1.0F - reduction / 25.0F);
    }

    public static double distance2d(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /** How far the player would turn to face the entity: the yaw difference in whole degrees (0 to 180). */
    public static int qualityOf(AttributeHandle player, BoundingBox2 entity) {
        double dx = entity.getX() - player.getX();
        double dz = entity.getZ() - player.getZ();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        return (int) Math.abs(RandomUtility.wrapAngle(yaw - player.getYaw()));
    }

    /** The entity was hurt within the ticks by an attacker (a player, with players set) within range blocks. */
    public static boolean checkRange(EntityFieldAccessor entity, double range, double ticks, boolean players) {
        Object attacker = AppHolder.get().entityState.attacker(entity.getHandle(), ticks);
        if (attacker == null || players && !new BoundingBox2(attacker).isInstanceOf(com.reflection.core.ClassRegistry.LOCAL_PLAYER)) {
            return false;
        }
        return entity.distanceTo(new BoundingBox2(attacker)) <= range;
    }

    /** The hits the entity landed in the last seconds. */
    public static int countHits(EntityFieldAccessor entity, int seconds) {
        return AppHolder.get().entityState.hitsSince(entity.getHandle(), seconds * 1000L);
    }

    /** The entity was hurt by another within the last 10 ticks (its hurt time). */
    public static boolean readTimeout(EntityFieldAccessor entity) {
        return AppHolder.get().entityState.attacker(entity.unwrap(), 10) != null;
    }

    /** The entity is swinging its arm. */
    public static boolean isAttacking(EntityFieldAccessor entity) {
        return AppHolder.get().entityState.value(entity.getHandle(), "swing") > 0.0F;
    }

    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The entity's health now (what a health bar shows). */
    public static float getValue(EntityFieldAccessor entity) {
        return new com.selvarel.config.CipherConfiguration(entity.unwrap()).getBaseStrength();
    }
}
