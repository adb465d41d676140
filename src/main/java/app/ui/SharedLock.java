/*
 * Read-write lock with shorthand methods, where each lock call needs a matching unlock on the same
 * thread.
 */
package app.ui;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SharedLock extends ReentrantReadWriteLock {

   public void lockRead() {
      readLock().lock();
   }

   public void unlockRead() {
      readLock().unlock();
   }

   public void lockWrite() {
      writeLock().lock();
   }

   public void unlockWrite() {
      writeLock().unlock();
   }
}
