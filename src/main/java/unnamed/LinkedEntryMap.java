/*
 * Keeps key/value entries in a doubly linked list between head and tail, with size tracking the
 * count and a weak-keyed map serving as a registry of live iterators. Lookup walks from head
 * comparing keys with equals, so it costs time linear in size. remove tells every registered
 * iterator about the entry before unlinking it. equals, hashCode and toString all walk the entries
 * through iterator(), which registers each iterator it makes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {
   public LinkedEntry head;
   public LinkedEntry tail;
   public final WeakHashMap iterators = new WeakHashMap<>();
   public int size = 0;

   /**
    * Returns the first entry whose key equals k, or null; stored keys must be non-null because
    * equals is called on them.
    */
   public LinkedEntry findEntry(Object k) {
      LinkedEntry currentNode = this.head;

      while(currentNode != null) {
         if (currentNode.key.equals(k)) {
            return currentNode;
         }

         currentNode = currentNode.next;
      }

      return null;
   }

   public Object remove(Object k) {
      LinkedEntry left = this.findEntry(k);
      if (left == null) {
         return null;
      } else {
         --this.size;
         // Observers run while the entry is still linked, so they can still read its previous and
         // next neighbours.
         if (!this.iterators.isEmpty()) {
            Iterator observers = this.iterators.keySet().iterator();

            while(observers.hasNext()) {
               EntryRemovalObserver iter = (EntryRemovalObserver)observers.next();
               iter.onEntryRemoved(left);
            }
         }

         // A null previous marks the head and a null next marks the tail; for a single entry both
         // fire and the list ends empty.
         if (left.previous != null) {
            left.previous.next = left.next;
         } else {
            this.head = left.next;
         }

         if (left.next != null) {
            left.next.previous = left.previous;
         } else {
            this.tail = left.previous;
         }

         left.next = null;
         left.previous = null;
         return left.value;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LinkedEntryMap)) {
         return false;
      } else {
         LinkedEntryMap mapLink = (LinkedEntryMap)obj;
         // Sizes must match, then entries are compared pairwise in list order, so the same entries
         // in a different order compare unequal.
         if (this.size != mapLink.size) {
            return false;
         } else {
            Iterator iter1 = this.iterator();
            Iterator iter2 = mapLink.iterator();

            while(iter1.hasNext() && iter2.hasNext()) {
               Map.Entry next1 = (Map.Entry)iter1.next();
               Object next2 = iter2.next();
               if (next1 == null && next2 != null || next1 != null && !next1.equals(next2)) {
                  return false;
               }
            }

            return iter1.hasNext() || iter2.hasNext() ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int h = 0;
      Iterator i = this.iterator();

      while(i.hasNext()) {
         // Summing entry hashes makes the result independent of order, so maps that differ only in
         // order share a hash.
         h += ((Map.Entry)i.next()).hashCode();
      }

      return h;
   }

   @Override
   public final Iterator iterator() {
      EntryIterator iterator = new EntryIterator(this.head, this.tail, 0);
      // The Boolean is a placeholder; keys are held weakly, so an iterator leaves the registry
      // once it is unreachable.
      this.iterators.put(iterator, Boolean.FALSE);
      return iterator;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      Iterator iter = this.iterator();

      while(iter.hasNext()) {
         builder.append(((Map.Entry)iter.next()).toString());
         if (iter.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }
}
