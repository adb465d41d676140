package app.ui;

import com.app.event.EntityEventManager;
import com.app.events.EventTrigger;
import com.selvarel.config.CipherConfiguration;
import com.reflection.core.ClassRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps per-entity state keyed by entity id, rebuilt from the connection's entity list on each
 * trigger and dropped completely when the world handle changes.
 */
public class AimAssist implements Tagged {
    private Object lastWorld;
    public static AimAssist INSTANCE = new AimAssist();
    private List<VectorWrapper> pending;
    private static CacheSlot[] hooks;
    private HashMap<Integer, EntityState> states;

    public AimAssist() {
        states = new HashMap<>();
        pending = new ArrayList<>();
    }

    public boolean isCoreEnabled() {
        return Client.instance.getSettings().coreOption.isEnabled();
    }

    public boolean isVisualEnabled() {
        return Client.instance.getSettings().visualOption.isEnabled();
    }

    static {
        setHooks(null);
    }

    public static void setHooks(CacheSlot[] hooks) {
        AimAssist.hooks = hooks;
    }

    /**
     * Falls back to the entity's own base strength when the core option is off or the id has no
     * state yet.
     */
    public float getStrength(CipherConfiguration e) {
        if (!isCoreEnabled())
            return e.getBaseStrength();
        EntityState state = states.get(e.getId());
        return state != null ? EntityState.getStrength(state) : e.getBaseStrength();
    }

    @EventHandler2
    public void onEntityUpdate(EntityAddedEvent event) {
        if (event.getEntity().isInstanceOf(ClassRegistry.TRACKED_ENTITY)) {
            // The default state is never put into the map, so an id that is not yet tracked leaves
            // states unchanged.
            EntityState state = states.getOrDefault(event.getEntity().getId(), new EntityState(new CipherConfiguration(event.getEntity())));
            if (state == null)
                return;
            EntityState.setConfiguration(state, new CipherConfiguration(event.getEntity().getHandle()));
            // Values are reset only after the timer passes 10_000, so updates that arrive close
            // together keep the accumulated strength.
            if (!EntityState.getTimer(state).hasElapsed(10_000))
                return;
            // Reset the tracked values once the timer has run out
            EntityState.setStrength(state, 20);
            EntityState.setCounter(state, 20);
            EntityState.setTicks(state, 0);
            EntityState.setBonus(state, 0);
            EntityState.setReserve(state, 5);
            EntityState.setElement(state, null);
            EntityState.setActive(state, false);
            EntityState.getTimer(state).resetTimestamp();
        } else if (event.getEntity().isInstanceOf(ClassRegistry.PENDING_ENTITY)) {
            if (DataStoreWrapper.getPlayer().isNull())
                return;
            VectorWrapper base = new VectorWrapper(event.getEntity().getHandle());
            if (base.getVector().isEmpty())
                return;
            // Only tracked vectors are queued, and the queued wrapper is built from the handle so
            // it can be matched against the entity list later.
            if (Metrics.isTracked(base.getVector()))
                pending.add(new VectorWrapper(event.getEntity().getHandle()));
        }
    }

    @EventHandler2
    public void onTargetEvent(TargetEvent event) {
        if (event.getTarget().isInstanceOf(ClassRegistry.TRACKED_ENTITY)) {
            EntityState state = states.getOrDefault(event.getTarget().getId(), null);
            if (state != null) {
                EntityState.setSnapshot(state, new CipherConfiguration(event.getTarget().getHandle()).getBaseStrength());
                EntityState.setStrength(state, 0);
                EntityState.setActive(state, true);
                EntityState.setElement(state, DataStoreWrapper.getPlayer().getHeldElement());
            }
        }
    }

    @EventHandler2
    public void onTrigger(EventTrigger event) {
        ConnectionSettings manager = DataStoreWrapper.getWorld();
        if (manager.isNull())
            return;
        // The first trigger only records the world, so tracking is never cleared on that first
        // call.
        if (lastWorld == null)
            lastWorld = manager.getHandle();
        // Drop all tracking when the world changes
        if (!manager.getHandle().equals(lastWorld)) {
            pending.clear();
            states.clear();
            lastWorld = manager.getHandle();
        }
        for (Object raw : manager.getEntities()) {
            if (!ClassRegistry.TRACKED_ENTITY.isAssignableFrom(raw.getClass()))
                continue;
            // Excluded entities also pass the tracked check, so they must be filtered out
            // separately.
            if (ClassRegistry.EXCLUDED_ENTITY.isAssignableFrom(raw.getClass()))
                continue;
            CipherConfiguration f = new CipherConfiguration(raw);
            // States for entities that leave the list are kept until the next world change.
            if (states.containsKey(f.getId())) {
                states.get(f.getId()).refresh();
            } else
                states.put(f.getId(), new EntityState(f));
        }
        List<VectorWrapper> resolved = new ArrayList<>();
        // A pending vector waits while its handle is still in the entity list; once it is gone,
        // its strength is added to every valid tracked state and it is resolved.
        for (VectorWrapper vec : pending) {
            if (manager.getEntities().contains(vec.getHandle()))
                continue;
            double x = vec.getX();
            double y = vec.getY();
            double z = vec.getZ();
            for (Map.Entry<Integer, EntityState> entry : states.entrySet()) {
                BoundingBox2 entity = manager.getEntityById(entry.getKey());
                if (!entity.isValid() || !entity.isInstanceOf(ClassRegistry.TRACKED_ENTITY))
                    continue;
                // The bonus needs the vector to be more than 0.5 above the entity, closer than
                // 2.2, and at least 5 in age.
                boolean bonus = vec.getY() > entity.getY() + 0.5D && entity.distanceTo(vec) < 2.2D && vec.getAge() >= 5;
                float strength = computeDistanceBonus(new CipherConfiguration(entity.getHandle()), vec.getVector(), x, y, z, bonus);
                EntityState.setStrength(entry.getValue(), EntityState.getStrength(entry.getValue()) + strength);
            }
            resolved.add(vec);
        }
        // Removal happens after the loop, because removing from pending while iterating it would
        // throw.
        if (resolved.size() > 0)
            pending.removeAll(resolved);
    }

    private static float quantizeStrength(int level, double raw) {
        // Scales by 4 << level and rounds half up for non-negative raw. Level 0 with raw 0.5 gives
        // (int) 2.5 = 2, and level 1 with raw 0.5 gives 4. Level must stay below 29 or the factor
        // overflows.
        return (int) (raw * (4 << level) + 0.5D);
    }

    private static float computeAim(Element target, CipherConfiguration base, boolean snapTarget, boolean strengthenHalf) {
        float strengthBonus = 1.0F;
        if (target.hasTags()) {
            CollectionWrapper tags = target.getTags();
            if (tags.size() > (ApiLevel.current() == ApiLevel.STANDARD_MIN ? 1 : 0)) {
                strengthBonus += new EntityUuidHandle(tags.getItems().toArray()[ApiLevel.current() == ApiLevel.STANDARD_MIN ? 1 : 0]).getAmount();
            }
        }
        float defaultBonus = BonusCalculator.compute(target, ProfileHandle.create());
        // strengthBonus starts at 1, so this fails only when a tag level brings it to zero or
        // below and there is no default bonus.
        if (strengthBonus > 0.0f || defaultBonus > 0.0f) {
            // The 1.5 factor applies only to strengthBonus. With 2 and a default bonus of 1 the
            // result is 2 * 1.5 + 1 = 4.
            return adjustStrength(base, snapTarget, strengthBonus * (strengthenHalf && strengthBonus > 0 ? 1.5F : 1) + defaultBonus);
        }
        return 0.0f;
    }

    private static double distanceSquared(BoundingBox2 box, double x, double y, double z) {
        double dx = box.getX() - x;
        double dy = box.getY() - y;
        double dz = box.getZ() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public static CacheSlot[] getHooks() {
        return hooks;
    }

    public boolean isAssistEnabled() {
        return Client.instance.getSettings().assistOption.isEnabled();
    }

    @EventHandler2
    public void onEntityEvent(EntityEventManager e) {
        if (e.getEntity().isInstanceOf(ClassRegistry.TRACKED_ENTITY)) {
            if (DataStoreWrapper.getPlayer().distanceTo(e.getEntity()) < 6) {
                EntityState state = states.getOrDefault(e.getEntity().getId(), null);
                if (state != null) {
                    EntityState.setNearby(state, true);
                }
            }
        }
    }

    private static float adjustStrength(CipherConfiguration base, boolean snapTarget, float strength) {
        if (snapTarget && strength > 0) {
            // This moves strength halfway toward 1, so 3 becomes 2. Zero and negative values are
            // left unchanged.
            strength = (1 + strength) * 0.5f;
        }
        return GeometryUtil.apply(base, GeometryUtil.scale(base, strength));
    }

    private static float computeDistanceBonus(CipherConfiguration base, Element target, double x, double y, double z, boolean snapTarget) {
        double distSq = distanceSquared(base, x, y, z);
        int level = 0;
        if (target.getItem().isInstanceOf(ClassRegistry.SPECIAL_ITEM)) {
            BlockEntityHandle tile = new BlockEntityHandle(target.getItem().getHandle());
            if (tile.getData(target) != null && BlockEntityHandle.hasData(target)) {
                for (GridPosition effect : tile.getEntries(target)) {
                    // If several entries match, the last one sets the level.
                    if (effect.getType() == 6) {
                        level = effect.getLevel();
                    }
                }
            }
        }
        // Linear falloff within a radius of 4
        if (distSq < 16.0D) {
            // Scale runs from 1 at the point to 0 at distance 4. distSq 4 gives 0.5, which is 2 at
            // level 0.
            double scale = 1.0D - Math.sqrt(distSq) / 4.0D;
            if (snapTarget) {
                // A snap target gets full scale anywhere inside the radius.
                scale = 1.0D;
            }
            return quantizeStrength(level, scale);
        } else
            return 0;

    }

    /**
     * The estimate kept for one tracked entity: its health (strength), the food values the game
     * starts it with, and a hit waiting to be counted.
     */
    static class EntityState {
        private float strength = 20;
        private int counter = 20;
        private int ticks;
        private int bonus;
        private int reserve = 5;
        private Element element;
        private boolean active;
        private boolean nearby;
        private float snapshot;
        private CipherConfiguration configuration;
        private final com.util.arrays.ArrayUtility timer = new com.util.arrays.ArrayUtility();

        EntityState(CipherConfiguration configuration) {
            this.configuration = configuration;
        }

        /** Once a trigger: a hit taken since the last one leaves the health it had then, less the damage of the item that struck. */
        void refresh() {
            if (active) {
                strength = Math.max(snapshot - computeAim(element, configuration, false, false), 0.0F);
                active = false;
            }
        }

        static float getStrength(EntityState state) {
            return state.strength;
        }

        static void setStrength(EntityState state, float strength) {
            state.strength = strength;
        }

        static void setCounter(EntityState state, int counter) {
            state.counter = counter;
        }

        static void setTicks(EntityState state, int ticks) {
            state.ticks = ticks;
        }

        static void setBonus(EntityState state, int bonus) {
            state.bonus = bonus;
        }

        static void setReserve(EntityState state, int reserve) {
            state.reserve = reserve;
        }

        static void setElement(EntityState state, Element element) {
            state.element = element;
        }

        static void setActive(EntityState state, boolean active) {
            state.active = active;
        }

        static void setNearby(EntityState state, boolean nearby) {
            state.nearby = nearby;
        }

        static void setSnapshot(EntityState state, float snapshot) {
            state.snapshot = snapshot;
        }

        static void setConfiguration(EntityState state, CipherConfiguration configuration) {
            state.configuration = configuration;
        }

        static com.util.arrays.ArrayUtility getTimer(EntityState state) {
            return state.timer;
        }
    }
}
