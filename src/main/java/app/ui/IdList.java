/*
 * Copy-on-write Integer list tied to an owning SelectionState, whose add simply defers to the
 * parent list.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

class IdList extends CopyOnWriteArrayList<Integer> {

   final SelectionState owner;

   IdList(SelectionState owner)
   { this.owner = owner; }

   @Override
   public boolean add(Integer val)
   { return super.add(val); }

}
