/*
 * Yields ints from start toward end by step, with end included, and tells whether more remain.
 */
package com.gardebex.free_diy.view;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
   public final int step;
   public boolean hasNext;
   public int next;
   public final int end;

   /**
    * Step sets the direction check: a positive step needs start <= end, and zero or negative needs
    * start >= end.
    */
   public IntRangeIterator(int start, int end, int step) {

      this.end = end;
      this.step = step;
      boolean canIterate;
      if(this.step > 0) {
         canIterate = start <= end;
      } else {
         canIterate = start >= end;
      }

      hasNext = canIterate;
      int first;
      // An empty range puts next at end with hasNext false, so the first nextInt throws
      // NoSuchElementException.
      if(!hasNext) {
         first = end;
      } else {
         first = start ;
      }

      next = first;
   }

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public int nextInt() {
      int value = this.next;
      // Example with start 1, end 5, step 2: calls return 1, then 3, then 5. At 5, hasNext turns
      // false, so the next call throws.
      if(value == this.end) {
         if(!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;

      } else {
         this.next += this.step;
      }

      return value;
   }
}
