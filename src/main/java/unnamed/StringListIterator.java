/*
 * Read-only list iterator over a delegate that casts each element it returns to String. The
 * delegate is a public field with no constructor, so it must be set before use. The mutators
 * always throw UnsupportedOperationException. add and set cast their argument first, so a
 * non-String argument raises ClassCastException instead.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
   public ListIterator delegate;

   public final void add(Object element) {
      element = (String)element;
      throw new UnsupportedOperationException();
   }

   public final boolean hasNext() {
      return delegate.hasNext();
   }

   public final boolean hasPrevious() {
      return delegate.hasPrevious();
   }

   public final Object next() {
      return (String)delegate.next();
   }

   public final int nextIndex() {
      return delegate.nextIndex();
   }

   public final Object previous() {
      return (String)delegate.previous();
   }

   public final int previousIndex() {
      return delegate.previousIndex();
   }

   public final void remove() {
      throw new UnsupportedOperationException();
   }

   public final void set(Object element) {
      element = (String)element;
      throw new UnsupportedOperationException();
   }
}
