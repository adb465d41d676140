package app.ui;

@SuppressWarnings({"DataFlowIssue", "UnnecessaryLocalVariable", "MismatchedReadAndWriteOfArray"})
public class EntityPosition {
    // Set once when the object is built.
    private final long creationTime = System.currentTimeMillis();
    private double posX;
    private double posY;
    private double posZ;
    private float yaw;
    private float pitch;

    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }

    public double getPosZ() {
        return posZ;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public EntityPosition(double x, double y, double z, float yaw, float pitch) {
        posX = x;
        posY = y;
        posZ = z;

        this.yaw = yaw;
        this.pitch = pitch;
    }

    // Yaw and pitch stay 0 with this constructor.
    public EntityPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setPosX(double x) {
        posX = x;
    }

    public void setPosY(double y) {
        posY = y;
    }

    public void setPosZ(double z) {
        posZ = z;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public double distanceTo(EntityPosition b) {
        double diffX = b.posX - posX;
        double diffY = b.posY - posY;
        double diffZ = b.posZ - posZ;
        return RandomUtility.magnitude(new double[]{diffX, diffY, diffZ});
    }

    public double horizontalDistanceTo(EntityPosition b) {
        double diffX = b.posX - posX;
        double diffZ = b.posZ - posZ;
        return RandomUtility.magnitude(diffX, diffZ);
    }

    public double distanceToPoint(BoundingBox2 point) {
        double diffX = point.getX() - posX;
        double diffY = point.getY() - posY;
        double diffZ = point.getZ() - posZ;
        return RandomUtility.magnitude(new double[]{diffX, diffY, diffZ});
    }

    public double horizontalDistanceToPoint(BoundingBox2 point) {
        double diffX = point.getX() - posX;
        double diffZ = point.getZ() - posZ;
        return RandomUtility.magnitude(diffX, diffZ);
    }

    // Returns 0 when the ray misses b's box.
    public static double computeRayDistance(EntityPosition a, EntityPosition b) {
        BoundingBox eyes = getEyePosition(a);
        // Angles come from a's feet position, while the ray starts at a's eyes.
        float[] rotation = getAngles(a.getPosX(), a.getPosY(), a.getPosZ(), b.getPosX(), b.getPosY(), b.getPosZ());
        BoundingBox direction = getDirectionVector(rotation[0], rotation[1]);
        // The direction is scaled by Double.MAX_VALUE, so the segment reaches as far as a double
        // allows.
        BoundingBox end = eyes.add(direction.getX() * Double.MAX_VALUE, direction.getY() * Double.MAX_VALUE, direction.getZ() * Double.MAX_VALUE);
        BoundingBox3 aabb = EntityPosition.getBoundingBox(b.getPosX(), b.getPosY(), b.getPosZ());
        // The box is widened by 0.1 on every side before the hit test.
        Context2 intercept = aabb.expand(0.1, 0.1, 0.1).calculateIntercept(eyes, end);

        return ((intercept == null) || !intercept.isHit()) ? 0 : eyes.distanceTo(intercept.getRoot());
    }

    public static BoundingBox getEyePosition(EntityPosition a) {
        // Eye point is 1.62 above the given y.
        return BoundingBox.of(a.getPosX(), a.getPosY() + 1.62, a.getPosZ());
    }

    public static BoundingBox3 getBoundingBox(double x, double y, double z) {
        // A box 0.6 wide in x and z, centred on the point, from y up to y + 1.8.
        return BoundingBox3.of(x - .3, y, z - .3, x + .3, y + 1.8, z + .3);
    }

    private static BoundingBox getDirectionVector(float yaw, float pitch) {
        // 0.017453292 converts degrees to radians.
        final float yawCos = RandomUtility.cos(-yaw * 0.017453292F - (float) Math.PI);
        final float yawSin = RandomUtility.sin(-yaw * 0.017453292F - (float) Math.PI);
        final float pitchCos = -RandomUtility.cos(-pitch * 0.017453292F);
        final float pitchSin = RandomUtility.sin(-pitch * 0.017453292F);

        return BoundingBox.of(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
    }

    public static float[] getAngles(double fromX, double fromY, double fromZ, double toX, double toY,
                                    double toZ) {
        double xDist = toX - fromX;
        double yDist = toY - fromY;
        double zDist = toZ - fromZ;
        final double horizontalDist = RandomUtility.sqrt(xDist * xDist + zDist * zDist);

        // With zDist 0 the division gives an infinity and yaw becomes ±90; with xDist and zDist
        // both 0 it is NaN.
        float yaw = (float) Math.toDegrees(-Math.atan(xDist / zDist));
        // With no horizontal distance pitch is ±90, or NaN if yDist is 0 as well.
        float pitch = (float) -Math.toDegrees(Math.atan(yDist / horizontalDist));

        // Example: dx 1, dz 1 gives yaw -45; dx -1, dz -1 gives 90 + 45 = 135.
        if (zDist < 0.0D && xDist < 0.0D) {
            yaw = (float) (90.0D + Math.toDegrees(Math.atan(zDist / xDist)));
        } else if (zDist < 0.0D && xDist >= 0.0D) {
            yaw = (float) (-90.0D + Math.toDegrees(Math.atan(zDist / xDist)));
        }

        return new float[]{yaw, pitch};
    }

    private static int[] intCache;
    public static void setIntCache(int[] intCache) {
        EntityPosition.intCache = intCache;
    }
    public static int[] getIntCache() {
        return EntityPosition.intCache;
    }
    static {
        if (getIntCache() == null) {
            setIntCache(new int[3]);
        }
    }
}
