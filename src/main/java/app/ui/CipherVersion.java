/*
 * Wraps an opaque handle and converts between it, an integer code and a display name, choosing
 * each lookup path by the running game version. getAll builds the full list: from
 * CryptoHandler.loadEntries in the newest range, an empty array in the 1.21.0 range, the iterable
 * from NativeBridge.registry from 1.12.2 on, and NativeBridge.values below that. fromCode and
 * getCode either ask NativeBridge directly or search CryptoHandler.cachedEntries, so on the
 * versions that search, the cache must be filled before codes resolve. The forCode factories fix
 * specific codes, and most of them pick one of two codes depending on whether
 * MC_1_16_5.isAtLeast() holds.
 */
package app.ui;

import com.core.processing.DataTransformationHandler;
import com.game.config.GameVersion;
import com.security.crypto.CryptoHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * getCode matches a wrapper to the cache by reference (==) on its handle, not by equals, so two
 * wrappers around equal but distinct objects get different results.
 */
public class CipherVersion extends ObjectWrapper {
   public CipherVersion(Object wrapped) {
      super(wrapped);
   }

   /**
    * Callers must handle a zero-length result, which the 1.21.0 range always gives. Every branch
    * except the newest builds a fresh array, while the newest returns what
    * CryptoHandler.loadEntries gives directly.
    */
   public static CipherVersion[] getAll() {
      if (GameVersion.MC_1_21_4.isAtLeast()) {
         return CryptoHandler.loadEntries();
      } else if (GameVersion.MC_1_21_0.isAtLeast()) {
         return new CipherVersion[0];
      } else if (GameVersion.MC_1_12_2.isAtLeast()) {
         Iterable registry = (Iterable)NativeBridge.registry(PacketMarker.instance().cipherAccess);
         List wrapped = new ArrayList();

         Object entry;
         // The update clause adds each entry after the body has read it, so every registry element
         // is wrapped once, in iteration order.
         for (Iterator iterator = registry.iterator(); iterator.hasNext(); wrapped.add(new CipherVersion(entry))) {
            entry = iterator.next();
         }

         // toArray is given an array of exactly the list's size, so it fills and returns that same
         // array and the cast cannot fail.
         return (CipherVersion[])wrapped.toArray(new CipherVersion[wrapped.size()]);
      } else {
         // Below 1.12.2 the entries arrive as an array and are wrapped index by index, keeping
         // their order.
         Object[] values = NativeBridge.values(PacketMarker.instance().cipherAccess);
         CipherVersion[] result = new CipherVersion[values.length];

         for (int index = 0; index < result.length; index++) {
            result[index] = new CipherVersion(values[index]);
         }

         return result;
      }
   }

   /**
    * The fixed-code factories pass the same code on every version, unlike the paired ones below.
    */
   public static CipherVersion forCode0() {
      return fromCode(0);
   }

   public static CipherVersion forCode1() {
      return fromCode(1);
   }

   public static CipherVersion forCode2() {
      return fromCode(2);
   }

   public static CipherVersion forCode3() {
      return fromCode(3);
   }

   public static CipherVersion forCode4() {
      return fromCode(4);
   }

   public static CipherVersion forCode7() {
      return fromCode(7);
   }

   /**
    * Example: with MC_1_16_5.isAtLeast() true this asks for code 12, otherwise for code 16. Every
    * later paired factory follows the same pattern with its own two numbers.
    */
   public static CipherVersion forCode12Or16() {
      return fromCode(isAtLeast1165() ? 12 : 16);
   }

   public static CipherVersion forCode13Or17() {
      return fromCode(isAtLeast1165() ? 13 : 17);
   }

   public static CipherVersion forCode14Or18() {
      return fromCode(isAtLeast1165() ? 14 : 18);
   }

   public static CipherVersion forCode15Or19() {
      return fromCode(isAtLeast1165() ? 15 : 19);
   }

   public static CipherVersion forCode16Or20() {
      return fromCode(isAtLeast1165() ? 16 : 20);
   }

   public static CipherVersion forCode17Or21() {
      return fromCode(isAtLeast1165() ? 17 : 21);
   }

   public static CipherVersion forCode18Or22() {
      return fromCode(isAtLeast1165() ? 18 : 22);
   }

   public static CipherVersion forCode19Or32() {
      return fromCode(isAtLeast1165() ? 19 : 32);
   }

   public static CipherVersion forCode20Or33() {
      return fromCode(isAtLeast1165() ? 20 : 33);
   }

   public static CipherVersion forCode21Or34() {
      return fromCode(isAtLeast1165() ? 21 : 34);
   }

   public static CipherVersion forCode22Or35() {
      return fromCode(isAtLeast1165() ? 22 : 35);
   }

   public static CipherVersion forCode23Or48() {
      return fromCode(isAtLeast1165() ? 23 : 48);
   }

   public static CipherVersion forCode24Or49() {
      return fromCode(isAtLeast1165() ? 24 : 49);
   }

   public static CipherVersion forCode25Or50() {
      return fromCode(isAtLeast1165() ? 25 : 50);
   }

   public static CipherVersion forCode26Or51() {
      return fromCode(isAtLeast1165() ? 26 : 51);
   }

   public static CipherVersion forCode36Or70() {
      return fromCode(isAtLeast1165() ? 36 : 70);
   }

   /**
    * Never returns null: when the cache search finds nothing, the result is a wrapper around null.
    */
   public static CipherVersion fromCode(int code) {
      // Between 1.12.2 and 1.16.5 the registry resolves codes directly; otherwise search the cached entries
      if (GameVersion.MC_1_12_2.isAtLeast() && GameVersion.MC_1_16_5.isAtMost()) {
         return new CipherVersion(NativeBridge.byCode(PacketMarker.instance().cipherAccess, code));
      } else {
         // Null and empty entries are skipped and the first entry whose getCode equals code wins.
         // Where getCode is the position in cachedEntries, code 3 finds the fourth entry, and
         // because each getCode call scans the cache again, the search is quadratic in the cache
         // length.
         for (CipherVersion entry : CryptoHandler.cachedEntries) {
            if (entry != null && !entry.isEmpty() && entry.getCode() == code) {
               return entry;
            }
         }

         return new CipherVersion(null);
      }
   }

   /**
    * Returns -1 for an empty wrapper, and from 1.16.5 on also when the handle is not found in the
    * cache.
    */
   public int getCode() {
      if (this.isEmpty()) {
         return -1;
      } else if (GameVersion.MC_1_16_5.isAtLeast()) {
         CipherVersion[] entries = CryptoHandler.cachedEntries;

         for (int index = 0; index < entries.length; index++) {
            // The position in cachedEntries is the code, so reordering or refilling the cache
            // changes the codes entries report.
            if (entries[index].unwrap() == super.handle) {
               return index;
            }
         }

         return -1;
      } else {
         // Below 1.16.5 the code comes from NativeBridge: codeOf from 1.12.2 on, rawCodeOf before
         // it.
         return GameVersion.MC_1_12_2.isAtLeast()
            ? NativeBridge.codeOf(PacketMarker.instance().cipherAccess, super.handle)
            : NativeBridge.rawCodeOf(PacketMarker.instance().cipherAccess, super.handle);
      }
   }

   /**
    * level is passed to the name lookup on every branch. An empty wrapper gets an empty string
    * without any call into NativeBridge.
    */
   public String getLocalizedName(int level) {
      if (this.isEmpty()) {
         return "";
      } else if (GameVersion.MC_1_21_0.isAtLeast()) {
         // From 1.21.0 the lookup takes the handle of a StateKey built from this wrapper rather
         // than the raw handle.
         StateKey key = StateKey.of(this.unwrap());
         return new DataTransformationHandler(NativeBridge.nameOf(PacketMarker.instance().cipherAccess, key.unwrap(), level))
            .asString();
      } else if (GameVersion.MC_1_16_5.isAtLeast()) {
         // From 1.16.5 up to 1.21.0 the lookup yields a component that DataTransformationHandler
         // converts to a String. Below 1.16.5 plainNameOf already returns a String.
         return new DataTransformationHandler(
               NativeBridge.componentNameOf(PacketMarker.instance().cipherAccess, super.handle, level)
            )
            .asString();
      } else {
         return NativeBridge.plainNameOf(PacketMarker.instance().cipherAccess, super.handle, level);
      }
   }

   /**
    * Shared test deciding which of the two codes each paired factory uses.
    */
   private static boolean isAtLeast1165() {
      return GameVersion.MC_1_16_5.isAtLeast();
   }
}
