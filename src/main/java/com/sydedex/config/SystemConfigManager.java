/*
 * Caches values read from one EntityFieldAccessor and its AttributeHandle, so that each lazily
 * read value is reused until reset swaps in a new source. Boolean and float results live in data
 * containers whose isSet state marks them as computed, so false and zero stay cached. Object
 * results use null to mean not yet computed, so a null result is fetched again on the next call.
 * Whether the source is a cipher configuration is decided once in the constructor, and several
 * getters return false or null, or fall back to another value, when it is not. Every
 * SystemException is rethrown unchanged.
 */
package com.sydedex.config;

import app.ui.AimAssist;
import app.ui.PlayerAbilities;
import app.ui.EventContext;
import app.ui.AttributeHandle;
import app.ui.EntityFieldAccessor;
import app.ui.Client;
import app.ui.GridPosition;
import app.ui.Element;
import app.ui.Metrics;
import app.ui.GeometryUtil;
import app.ui.ConditionChecker;

import com.app.data.BooleanDataContainer;
import com.app.data.FloatDataContainer;
import com.app.exception.SystemException;
import com.selvarel.config.CipherConfiguration;
import com.selvarel.util.ColorCipherUtil;
import com.reflection.core.ClassRegistry;
import com.security.crypto.CryptoProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SystemConfigManager {
   /**
    * Static, so it is shared by all instances; only setSharedData and the static initializer write
    * it.
    */
   private static int[] sharedData;
   /**
    * Set only by the constructor and kept across reset; getSizeFlag passes it to ConditionChecker.
    */
   private final int mode;
   @Nullable
   private String cryptoKey;
   @Nullable
   private Element cachedEntry;
   /**
    * Non-null only when the constructor's source is an instance of CIPHER_CONFIGURATION; being
    * final, it survives reset even when the new source is of another type.
    */
   @Nullable
   private final CipherConfiguration cipherConfig;
   private EntityFieldAccessor source;
   private AttributeHandle environment;
   @Nullable
   private String cachedLabel;
   @Nullable
   private String cachedKey;
   @Nullable
   private PlayerAbilities abilities;
   @Nullable
   private Element preferredEntry;
   private List<GridPosition> entries;
   @Nullable
   private ColorCipherUtil colorCipher;
   /**
    * Lazy value slots: each getter fills its slot on first use, and reset clears all fourteen so
    * the next call reads again.
    */
   private final BooleanDataContainer sizeFlag = new BooleanDataContainer();
   private final BooleanDataContainer entryFlag = new BooleanDataContainer();
   private final BooleanDataContainer configFlag = new BooleanDataContainer();
   private final BooleanDataContainer rawFlag = new BooleanDataContainer();
   private final BooleanDataContainer timeoutFlag = new BooleanDataContainer();
   private final BooleanDataContainer primaryFlag = new BooleanDataContainer();
   private final BooleanDataContainer handshakeFlag = new BooleanDataContainer();
   private final BooleanDataContainer keyEnabled = new BooleanDataContainer();
   private final BooleanDataContainer lockFlag = new BooleanDataContainer();
   private final FloatDataContainer scaleValue = new FloatDataContainer();
   private final FloatDataContainer offsetValue = new FloatDataContainer();
   private final FloatDataContainer gainValue = new FloatDataContainer();
   private final FloatDataContainer zValue = new FloatDataContainer();
   private final FloatDataContainer ratioValue = new FloatDataContainer();

   /**
    * On the first call, builds the list from the accessor's children and keeps only positions with
    * a duration above zero, so a duration of 0 is dropped. Later calls return the same list and
    * ignore their accessor argument until reset sets entries back to null.
    */
   public List<GridPosition> loadEntries(EntityFieldAccessor accessor) {
      if (this.entries == null) {
         this.entries = new ArrayList<>();
         Iterator iterator = accessor.getChildren().iterator();

         while(iterator.hasNext()) {
            Object child = iterator.next();
            GridPosition position = new GridPosition(child);

            // If getDuration throws partway through, entries is already non-null, so later calls
            // return only the items added before the throw.
            try {
               if (position.getDuration() > 0) {
                  this.entries.add(position);
               }
            } catch (SystemException e) {
               throw unwrapException(e);
            }
         }
      }

      return this.entries;
   }

   /**
    * The value comes back through floatValue, so the double result has float precision.
    */
   public double getZValue() {
      try {
         if (!this.zValue.isSet()) {
            this.zValue.set(this.environment.readZ(this.source));
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.zValue.get().floatValue();
   }

   public boolean getTimeoutFlag() {
      try {
         if (!this.timeoutFlag.isSet()) {
            this.timeoutFlag.set(GeometryUtil.readTimeout(this.source));
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.timeoutFlag.get().booleanValue();
   }

   public int getMode() {
      return this.mode;
   }

   /**
    * Created through the CryptoProcessor service only when a cipher configuration exists, passing
    * this manager itself. A null from create is not remembered, so the service is asked again on
    * the next call.
    */
   public String getCryptoKey() {
      try {
         if (this.cryptoKey == null && this.cipherConfig != null) {
            this.cryptoKey = Client.instance.getServices().getService(CryptoProcessor.class).create(this.environment, this, this.cipherConfig);
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.cryptoKey;
   }

   /**
    * The translucent argument only matters on the call that creates the cipher; later calls return
    * the cached one whatever they pass, until reset.
    */
   @Nullable
   public ColorCipherUtil getColorCipher(boolean translucent) {
      try {
         if (this.colorCipher == null) {
            this.colorCipher = Client.instance.getUtils().createColorCipher(this.getCachedKey(), this.getCachedLabel(), translucent);
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.colorCipher;
   }

   /**
    * With a cipher configuration the value is AimAssist's strength for it; otherwise it is the
    * source's elasticity.
    */
   public float getScaleValue() {
      try {
         if (!this.scaleValue.isSet()) {
            if (this.cipherConfig != null) {
               this.scaleValue.set(AimAssist.INSTANCE.getStrength(this.cipherConfig));
            } else {
               this.scaleValue.set(this.source.getElasticity());
            }
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.scaleValue.get().floatValue();
   }

   public float getRatioValue() {
      try {
         if (!this.ratioValue.isSet()) {
            this.ratioValue.set(this.source.getRatio());
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.ratioValue.get().floatValue();
   }

   /**
    * Without a cipher configuration this always returns null. A candidate that is missing, invalid
    * or fails both Metrics checks leaves the field null, so the next call evaluates it again.
    */
   @Nullable
   public Element getPreferredEntry() {
      try {
         if (this.preferredEntry == null && this.cipherConfig != null) {
            Element candidate = this.loadEntry();
            if (candidate != null && candidate.isValid()) {
               // This second loadEntry call returns the cached candidate, so context is the
               // candidate's own slot.
               EventContext context = this.loadEntry().getSlot();
               if (Metrics.isAllowed(context) || Metrics.isTrusted(context)) {
                  // The outer check already requires preferredEntry to be null, so current is null
                  // here and any candidate that passes the checks above is stored.
                  Element current = this.preferredEntry;
                  if (current == null || Metrics.score(candidate) > Metrics.score(current)) {
                     this.preferredEntry = candidate;
                  }
               }
            }
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.preferredEntry;
   }

   public float getOffsetValue() {
      try {
         if (!this.offsetValue.isSet()) {
            this.offsetValue.set(this.source.getMass());
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.offsetValue.get().floatValue();
   }

   public static int[] getSharedData() {
      return sharedData;
   }

   public boolean getPrimaryFlag() {
      try {
         if (!this.primaryFlag.isSet()) {
            this.primaryFlag.set(this.source.isPrimary());
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.primaryFlag.get().booleanValue();
   }

   public static void setSharedData(int[] data) {
      sharedData = data;
   }

   /**
    * False without a cipher configuration; otherwise the lock checker judges the cached key, which
    * is loaded first if needed.
    */
   public boolean getLockFlag() {
      try {
         if (!this.lockFlag.isSet()) {
            if (this.cipherConfig != null) {
               this.lockFlag.set(Client.instance.getLockChecker().check(this.getCachedKey()));
            } else {
               this.lockFlag.set(false);
            }
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.lockFlag.get().booleanValue();
   }

   /**
    * Taken from the cipher configuration on first use; stays null when there is none.
    */
   public PlayerAbilities getAbilities() {
      try {
         if (this.abilities == null && this.cipherConfig != null) {
            this.abilities = this.cipherConfig.getAbilities();
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.abilities;
   }

   /**
    * Depends only on mode, which reset keeps, so a recomputed value starts from the same input.
    */
   public boolean getSizeFlag() {
      try {
         if (!this.sizeFlag.isSet()) {
            this.sizeFlag.set(ConditionChecker.check(this.mode));
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.sizeFlag.get().booleanValue();
   }

   public float getGainValue() {
      try {
         if (!this.gainValue.isSet()) {
            this.gainValue.set(this.source.getLength());
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.gainValue.get().floatValue();
   }

   /**
    * Returns its argument unchanged, so each caller rethrows the original SystemException. No
    * method declares it, so by Java's rules it must be unchecked.
    */
   private static SystemException unwrapException(SystemException e) {
      return e;
   }

   /**
    * False without a cipher configuration; otherwise checked from the current environment and
    * source.
    */
   public boolean getHandshakeFlag() {
      try {
         if (!this.handshakeFlag.isSet()) {
            if (this.cipherConfig != null) {
               this.handshakeFlag.set(Client.instance.getUtils().checkHandshake(this.environment, this.source));
            } else {
               this.handshakeFlag.set(false);
            }
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.handshakeFlag.get().booleanValue();
   }

   public boolean getEntryFlag() {
      try {
         if (!this.entryFlag.isSet()) {
            this.entryFlag.set(Client.instance.getUtils().checkEntry(this.source));
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.entryFlag.get().booleanValue();
   }

   public boolean getConfigFlag() {
      try {
         if (!this.configFlag.isSet()) {
            this.configFlag.set(this.environment.readConfigFlag(this.source));
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.configFlag.get().booleanValue();
   }

   /**
    * Tests the source's type once; a later reset never rebuilds cipherConfig, so the cipher-gated
    * getters keep following this first source.
    */
   public SystemConfigManager(int mode, EntityFieldAccessor source, AttributeHandle environment) {
      this.mode = mode;
      this.source = source;
      this.environment = environment;
      boolean hasCipherConfig = source.isInstanceOf(ClassRegistry.CIPHER_CONFIGURATION);

      try {
         if (hasCipherConfig) {
            this.cipherConfig = new CipherConfiguration(source);
         } else {
            this.cipherConfig = null;
         }

      } catch (SystemException e) {
         throw unwrapException(e);
      }
   }

   /**
    * Keeps the source's origin only if it is valid. An invalid origin is stored as null, which
    * counts as not loaded, so the next call checks the source again.
    */
   @Nullable
   public Element loadEntry() {
      if (this.cachedEntry == null) {
         Element origin = this.source.getOrigin();

         try {
            origin = origin.isValid() ? origin : null;
         } catch (SystemException e) {
            throw unwrapException(e);
         }

         this.cachedEntry = origin;
      }

      return this.cachedEntry;
   }

   /**
    * Points the cache at a new source and environment and clears all fourteen slots and all eight
    * cached objects, while mode and cipherConfig stay as the constructor set them.
    */
   public void reset(EntityFieldAccessor source, AttributeHandle environment) {
      this.source = source;
      this.environment = environment;
      this.sizeFlag.reset();
      this.entryFlag.reset();
      this.configFlag.reset();
      this.rawFlag.reset();
      this.timeoutFlag.reset();
      this.primaryFlag.reset();
      this.handshakeFlag.reset();
      this.keyEnabled.reset();
      this.lockFlag.reset();
      this.scaleValue.reset();
      this.offsetValue.reset();
      this.gainValue.reset();
      this.zValue.reset();
      this.ratioValue.reset();
      this.cachedKey = null;
      this.cachedLabel = null;
      this.cachedEntry = null;
      this.preferredEntry = null;
      this.cryptoKey = null;
      this.colorCipher = null;
      this.abilities = null;
      this.entries = null;
   }

   /**
    * Shared by getColorCipher, getLockFlag and getKeyEnabled; a null key is read from the source
    * again on each call.
    */
   public String getCachedKey() {
      try {
         if (this.cachedKey == null) {
            this.cachedKey = this.source.getKey();
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.cachedKey;
   }

   public boolean getRawFlag() {
      try {
         if (!this.rawFlag.isSet()) {
            this.rawFlag.set(this.source.isLocked());
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.rawFlag.get().booleanValue();
   }

   /**
    * False without a cipher configuration; otherwise the key checker judges the cached key.
    */
   public boolean getKeyEnabled() {
      try {
         if (!this.keyEnabled.isSet()) {
            if (this.cipherConfig != null) {
               this.keyEnabled.set(Client.instance.getKeyChecker().check(this.getCachedKey()));
            } else {
               this.keyEnabled.set(false);
            }
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.keyEnabled.get().booleanValue();
   }

   /**
    * Read through the source's label info; a null label is fetched again on the next call.
    */
   public String getCachedLabel() {
      try {
         if (this.cachedLabel == null) {
            this.cachedLabel = this.source.getLabelInfo().getLabel();
         }
      } catch (SystemException e) {
         throw unwrapException(e);
      }

      return this.cachedLabel;
   }

   static {
      // sharedData has no initializer and is still null when this runs, so the branch is skipped
      // and the array stays null until setSharedData is called.
      if (getSharedData() != null) {
         setSharedData(new int[5]);
      }

   }
}
