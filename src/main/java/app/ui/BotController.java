package app.ui;

import com.selvarel.config.CipherConfiguration;
import com.selvarel.core.CryptoAlgorithmHandler;
import com.selvarel.util.RandomGenerator;
import com.reflection.core.ClassRegistry;
import com.security.encoding.CryptoEncoder;
import com.system.management.SystemController;

public class BotController {
    private final SystemController controller;
    private final CipherConfiguration originalConfig;
    private final CipherConfiguration config;
    private final BehaviorState behavior;
    private final AttributeHandle target;
    private final ConnectionSettings context;
    private final MoveInput pointer;
    private final GameSettings clock = GameSettings.instance;
    private RandomGenerator generator;
    private float yaw, pitch, savedYaw;
    private double accumulator;
    private boolean rotating;
    private boolean needsInputSync;

    public BotController(CipherConfiguration originalConfig, AttributeHandle target, ConnectionSettings context, BehaviorState behavior) {
        this.originalConfig = originalConfig;
        this.target = target;
        this.context = context;
        this.config = Steering.createAllocator(originalConfig);
        this.behavior = behavior;
        this.accumulator = clock.getElapsed();
        this.pointer = DataStoreWrapper.getInfo();
        this.controller = BotController.createController(this.config, target, originalConfig, context);
        this.initialize();
        if (originalConfig.isInstanceOf(ClassRegistry.LOCAL_PLAYER) && GameSettings.instance.hasRotationGenerator()) {
            CryptoEncoder rotationGen = (CryptoEncoder) GameSettings.instance.getRotationGenerator();
            this.yaw = rotationGen.getYaw();
            this.pitch = rotationGen.getPitch();
        }
    }

    public BotController(CipherConfiguration originalConfig, AttributeHandle target, ConnectionSettings context, BehaviorState behavior, BotController copy) {
        this.originalConfig = originalConfig;
        this.target = target;
        this.context = context;
        this.config = copy.getConfiguration();
        Steering.copyState(this.config, originalConfig);
        this.behavior = behavior;
        this.accumulator = clock.getElapsed();
        this.pointer = DataStoreWrapper.getInfo();
        this.controller = BotController.createController(this.config, target, originalConfig, context);
        this.initialize();
        if (originalConfig.isInstanceOf(ClassRegistry.LOCAL_PLAYER) && GameSettings.instance.hasRotationGenerator()) {
            CryptoEncoder rotationGen = (CryptoEncoder) GameSettings.instance.getRotationGenerator();
            this.yaw = rotationGen.getYaw();
            this.pitch = rotationGen.getPitch();
        }
    }

    public void initialize() {
        controller.initialize();
    }

    public void clearInputs() {
        controller.setInputs(false, false, false, false, false, false);
    }

    public void resetFlags() {
        if (behavior != null) {
            behavior.forward = true;
            behavior.backward = false;
            behavior.left = false;
            behavior.right = false;
        }
        this.setFlags(true, false, false, false);
    }

    public void setFlags(boolean forward, boolean backward, boolean left, boolean right) {
        controller.setForward(forward);
        controller.setBackward(backward);
        controller.setLeft(left);
        controller.setRight(right);
    }

    public void setBehavior(BehaviorState behavior) {
        controller.setBehavior(behavior);
    }

    public MovementPlan createPlan() {
        MovementPlan plan = new MovementPlan(this.config);
        plan.addBehavior(new BehaviorState(this));
        return plan;
    }

    public void setRandomGenerator(RandomGenerator generator) {
        if (this.generator == generator) return;

        if (this.generator instanceof CryptoEncoder && generator instanceof CryptoEncoder) {
            CryptoEncoder oldRT = (CryptoEncoder) this.generator;
            oldRT.setIdle(true);
            oldRT.setReleased(true);
            CryptoEncoder newRT = (CryptoEncoder) generator;
            newRT.setIdle(false);
            newRT.setYaw(oldRT.getYaw());
            newRT.setPitch(oldRT.getPitch());
        }

        if (this.generator == null && generator instanceof CryptoEncoder) {
            CryptoEncoder rotationGen = (CryptoEncoder) generator;
            this.yaw = rotationGen.getYaw();
            this.pitch = rotationGen.getPitch();
        }

        this.generator = generator;
    }

    public void stopAll() {
        controller.setPaused(false);
    }

    public boolean isEncoderActive() {
        if (generator == null) return false;
        return generator instanceof CryptoEncoder;
    }

    public Vector3 createStats() {
        return new Vector3(config.getX(), config.getY(), config.getZ());
    }

    public float getMaxSpeed() {
        return controller.getMaxSpeed();
    }

    public boolean isBackward() {
        return controller.isBackward();
    }

    public void update() {
        this.updateRotation(true);
    }

    public void updateRotation(boolean move) {
        if (move) this.performMouseJitter();
        this.config.setPrevYaw(this.config.getYaw());
        this.config.setPrevPitch(this.config.getPitch());
        this.config.setPrevX(this.config.getX());
        this.config.setPrevY(this.config.getY());
        this.config.setPrevZ(this.config.getZ());
        if (this.isEncoderActive()) {
            CryptoEncoder gen = (CryptoEncoder) this.generator;
            this.yaw = gen.getYaw();
            this.pitch = RandomUtility.clamp(gen.getPitch(), -90, 90);
            this.aimAtTarget();
        }
        controller.tick();
        if (rotating) {
            config.setYaw(savedYaw);
            config.setHeadYaw(savedYaw);
            rotating = false;
        }
        if (needsInputSync) {
            this.applyInput();
            needsInputSync = false;
        }
    }

    public void performMouseJitter() {
        if (this.generator == null) return;
        double sensitivity = Math.round(50 * clock.getTimerSpeed());
        this.accumulator += sensitivity;
        int rounded = (int) Math.round(this.accumulator);
        for (int i = 0; i < rounded; ++i) {
            try {
                this.generator.updateGrounded(this.target, this.pointer);
                this.generator.update(this.pointer);
            } catch (Exception ignored) {
            }
        }
        this.accumulator -= rounded;
        if (this.isEncoderActive()) {
            CryptoEncoder rotationGen = (CryptoEncoder) this.generator;
            this.yaw = rotationGen.getYaw();
            this.pitch = rotationGen.getPitch();
        }
    }

    public boolean isMovementBlocked() {
        return controller.isForward() || controller.isBackward() || controller.isLeft() || controller.isRight();
    }

    public boolean isAiming() {
        return controller.isAiming();
    }

    public boolean isAimingBlocked() {
        return controller.isAimingBlocked();
    }

    public void applyInput() {
        controller.setInputs(behavior.forward, behavior.backward, behavior.left, behavior.right, behavior.jump, behavior.sprint);
    }

    public MouseOverResult getMouseOver(double reach, float partialTicks, boolean checkAnti) {
        MouseOverResult mouseOver;
        EntityFieldAccessor entity = this.config;
        if (isEncoderActive()) {
            float oldRotationYaw = entity.getYaw();
            float oldRotationYawHead = entity.getHeadYaw();
            float oldRotationPitch = entity.getPitch();
            entity.setYaw(this.yaw);
            entity.setHeadYaw(this.yaw);
            entity.setPitch(this.pitch);
            mouseOver = RayTracer.getMouseOver(this.config, reach, partialTicks, checkAnti, ApiLevel.current() >= ApiLevel.MODERN_MIN ? bb -> {
                if (bb.isIgnored() || !bb.isHittable()) return false;
                if (bb.equals(originalConfig)) return false;
                return !bb.equals(target);
            } : null);
            entity.setYaw(oldRotationYaw);
            entity.setHeadYaw(oldRotationYawHead);
            entity.setPitch(oldRotationPitch);
        } else {
            entity.setHeadYaw(entity.getYaw());
            mouseOver = RayTracer.getMouseOver(this.config, reach, partialTicks, checkAnti, ApiLevel.current() >= ApiLevel.MODERN_MIN ? bb -> {
                if (bb.isIgnored() || !bb.isHittable()) return false;
                if (bb.equals(originalConfig)) return false;
                return !bb.equals(target);
            } : null);
        }
        return mouseOver;
    }

    public void aimAtTarget() {
        boolean isEncoderActive = this.isEncoderActive();
        Perspective camPOV = Client.instance.getOptions().view.getPerspective();
        if (camPOV.equals(ConditionChecker.FIRST_PERSON)) return;
        boolean isThirdPerson = camPOV.equals(ConditionChecker.THIRD_PERSON);
        boolean isThirdPersonFront = camPOV.equals(ConditionChecker.THIRD_PERSON_FRONT);
        if (isThirdPerson || isThirdPersonFront) {
            boolean triggerMove = this.isMovementBlocked();
            if (isEncoderActive) {
                CryptoEncoder rotationGen = (CryptoEncoder) this.generator;
                this.savedYaw = FreeLook.isEnabled() ? FreeLook.getYaw() : config.getYaw();
                float mouseYaw = rotationGen.getMouseYaw();
                float actualYaw = clock.getMovementYaw(mouseYaw, controller.isForward(), controller.isRight(), controller.isLeft(), controller.isBackward());
                float rotYaw = isThirdPersonFront ? actualYaw + 180.0F : this.yaw;
                this.config.setYaw(rotYaw);
                this.config.setHeadYaw(rotYaw);
                rotating = true;
                if (triggerMove) {
                    // Turn the offset between the shown yaw and the movement yaw into directional key presses
                    float angle = RandomUtility.wrapAngle(RandomUtility.wrapAngle(rotYaw) - actualYaw) * 0.017453292F;
                    float cosVal = (float) Math.cos(angle);
                    float sinVal = (float) -Math.sin(angle);
                    double precision = PrecisionMode.instance.getActive() != null ? 0.075 : 0.4000000059604645;
                    setFlags(cosVal >= precision, cosVal <= -precision, sinVal <= -precision, sinVal >= precision);
                    needsInputSync = true;
                }
            }
            if ((!isEncoderActive || !triggerMove) && needsInputSync) {
                applyInput();
                needsInputSync = false;
            }
        }
    }

    public int getItemCount() {
        return controller.getItemCount();
    }

    public boolean isRunning() {
        return controller.isRunning();
    }

    public boolean isRight() {
        return controller.isRight();
    }

    public boolean isInventoryOpen() {
        return controller.isInventoryOpen();
    }

    public boolean isLeft() {
        return controller.isLeft();
    }

    public int getHeldSlot() {
        return controller.getHeldSlot();
    }

    public boolean isSneaking() {
        return controller.isSneaking();
    }

    public void setSneaking(boolean sneaking) {
        controller.setSneaking(sneaking);
    }

    public boolean isForward() {
        return controller.isForward();
    }

    public float getHealth() {
        return controller.getHealth();
    }

    public CipherConfiguration getConfiguration() {
        return this.config;
    }

    public void applyAllFlags(boolean forward, boolean backward, boolean left, boolean right, boolean jump, boolean sprint) {
        controller.setInputs(forward, backward, left, right, jump, sprint);
    }

    public RandomGenerator getRandomGenerator() {
        return this.generator;
    }

    private static SystemController createController(CipherConfiguration cipherConfig, AttributeHandle target, CipherConfiguration originalConfig, ConnectionSettings context) {
        int v = ApiLevel.current();
        if (v >= ApiLevel.RECENT_MIN) return new CryptoAlgorithmHandler(cipherConfig, target, originalConfig, context);
        if (v >= ApiLevel.MODERN_MIN) return new ModernController(cipherConfig, target, originalConfig, context);
        if (v >= ApiLevel.STANDARD_MIN) return new StandardController(cipherConfig, target, originalConfig, context);
        return new LegacyController(cipherConfig, target, originalConfig, context);
    }
}
