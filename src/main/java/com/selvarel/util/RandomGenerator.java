package com.selvarel.util;

import app.ui.AttributeHandle;
import app.ui.CameraRotator;
import app.ui.CollisionEvent;
import app.ui.Client;
import app.ui.GameContext;
import app.ui.GameSettings;
import app.ui.MoveInput;
import app.ui.MovementModule;
import app.ui.RandomUtility;

import com.app.data.QueryManager;
import com.app.event.EventEmitter;
import com.util.arrays.ArrayUtility;

import java.util.Random;

public abstract class RandomGenerator {
   float positionX;
   float playerX;
   private int tickCounter;
   private final Random random;
   private boolean active;
   private int jitterX;
   float speedScale;
   private ArrayUtility timer;
   private int jitterY;
   private boolean enabled;
   private int pendingY;
   float playerVelocityX;
   private int pendingX;
   float distanceY;
   private static MovementModule movementModule;
   float playerZ;
   float distanceX;
   private boolean grounded;
   float positionY;
   float playerY;
   float sensitivity;
   private static int mode;

   public float getPositionX() {
      return this.positionX;
   }

   public void onAction(GameContext event) {
   }

   public void onEvent(CollisionEvent event) {
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public float getDistanceY() {
      return this.distanceY;
   }

   public boolean isGrounded() {
      return this.grounded;
   }

   public RandomGenerator() {
      this.sensitivity = 3.0F;
      this.speedScale = 1.0F;
      this.random = new Random();
   }

   public static void setMode(int mode) {
      RandomGenerator.mode = mode;
   }

   public void applyForce(float x, float y) {
      CameraRotator.rotateCameraSync(x, y);
   }

   public boolean isActive() {
      return this.active;
   }

   public float getPositionY() {
      return this.positionY;
   }

   public abstract boolean isCollidingWall();

   public RandomGenerator withSpeedScale(float speedScale) {
      this.speedScale = speedScale;
      return this;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void readPlayerState(EventEmitter event) {
      AttributeHandle thePlayer = event.getThePlayer();
      this.playerX = thePlayer.getPosX();
      this.playerY = thePlayer.getPosY();
      this.playerZ = thePlayer.getPosZ();
      this.playerVelocityX = thePlayer.getVelocityX();
   }

   private void stepMotion() {
      ++this.tickCounter;
      if (this.tickCounter >= 250 + this.random.nextInt(50)) {
         this.tickCounter = RandomUtility.nextInt(this.random, -100, -50);
         this.jitterX = RandomUtility.nextInt(this.random, -1, 2);
         this.jitterY = -RandomUtility.nextInt(this.random, -1, 2);
      }

      int dx = this.jitterX;
      int dy = this.jitterY;
      if (this.random.nextInt(10) < 2) {
         dx = 0;
      }

      if (this.random.nextInt(10) < 2) {
         dy = 0;
      }

      if (this.tickCounter < 0) {
         dx = 0;
         dy = 0;
      }

      if (this.random.nextInt(20) == 1) {
         this.pendingX += dx;
         this.pendingY += dy;
      }

      // Drop horizontal drift that points back against the current offset
      if (this.positionX > 0.0F && this.pendingX < 0 || this.positionX < 0.0F && this.pendingX > 0) {
         this.pendingX = 0;
      }

   }

   public float getSpeedScale() {
      return this.speedScale;
   }

   public void setGrounded(boolean grounded) {
      this.grounded = grounded;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean awaitGrounded(long msTimeout) {
      int checks = 0;

      while(!this.isGrounded()) {
         QueryManager.sleep(10L);
         ++checks;
         if (checks > msTimeout / 10L) {
            return false;
         }
      }

      return true;
   }

   public static int getModeCode() {
      return getMode() == 0 ? 'Q' : 0;
   }

   public abstract boolean isOnGround();

   public void updateGrounded(AttributeHandle localPlayer, MoveInput input) {
      if (!localPlayer.isDead() && !input.isMoving() && this.isOnGround() && this.isCollidingWall() && Math.abs(this.positionX) < 1.0F && Math.abs(this.positionY) < 1.0F) {
         this.grounded = true;
      }

   }

   public void update(MoveInput input) {
      if (this.active) {
         if (this.timer == null) {
            this.timer = new ArrayUtility();
            this.timer.setTimestamp(-1L);
         }

         long elapsed = this.timer.getElapsed();
         this.timer.resetTimestamp();

         while(elapsed-- > 0L) {
            this.stepMotion();
         }

         this.positionX += this.pendingX;
         this.positionY += this.pendingY;
      }

      // Only whole units are applied; the fractional rest stays accumulated
      int flickX = (int)this.positionX;
      int flickY = (int)this.positionY;
      this.positionX -= flickX;
      this.positionY -= flickY;
      boolean doFlickX = Math.abs(flickX) > 0;
      boolean doFlickY = Math.abs(flickY) > 0;
      if (!doFlickX) {
         flickX = 0;
      }

      if (!doFlickY) {
         flickY = 0;
      }

      float sensi = GameSettings.instance.getSensitivity() * 0.6F + 0.2F;
      float p = sensi * sensi * sensi * 8.0F;
      float curve = flickX * p;
      float curveY = flickY * p;
      int dejettered = -1;
      if (movementModule == null) {
         movementModule = Client.instance.getModules().getModule(MovementModule.class);
      }

      if (movementModule == null || !movementModule.isToggled()) {
         if (input.isReady()) {
            this.applyForce(curve, curveY * dejettered);
         }
      }

      this.distanceX = (float)(this.distanceX + Math.abs(curve * 0.15));
      this.distanceY = (float)(this.distanceY + Math.abs(curveY * 0.15));
      this.pendingX = 0;
      this.pendingY = 0;
   }

   public static int getMode() {
      return mode;
   }

   public float getDistanceX() {
      return this.distanceX;
   }

   public RandomGenerator withSensitivity(float sensitivity) {
      this.sensitivity = sensitivity;
      return this;
   }

   static {
      if (getMode() != 0) {
         setMode(40);
      }

   }
}
