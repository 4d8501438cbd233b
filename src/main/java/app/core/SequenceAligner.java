/*
 * Builds per-item status arrays for two lists from a list of matched runs, then pairs leftover
 * items as moves. The constructor pads the caller's run list with zero-length sentinels at the
 * start and end. For each matched pair it records, in both arrays, the partner position and a
 * same/changed flag. Then, for each old item still at 0, it scans unmatched new positions in the
 * gaps between runs for the first one the callback accepts. removeAndAdjust takes one pending
 * entry out of a deque and shifts the offsets of the entries queued after it.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SequenceAligner {
   public final boolean detectMoves = true;
   public final ArrayList diagonals;
   public final int[] oldStatuses;
   public final int[] newStatuses;
   public final ListenerRef callback;
   public final int oldSize;
   public final int newSize;

   public SequenceAligner(ListenerRef callback, ArrayList diagonals, int[] oldStatuses, int[] newStatuses) {
      this.diagonals = diagonals;
      this.oldStatuses = oldStatuses;
      this.newStatuses = newStatuses;
      // The arrays are cleared because 0 means unmatched, which is the value move detection
      // searches for. They must hold at least oldSize and newSize entries.
      Arrays.fill(oldStatuses, 0);
      Arrays.fill(newStatuses, 0);
      this.callback = callback;
      int oldSize = ((List)callback.source).size();
      this.oldSize = oldSize;
      int newSize = ((List)callback.target).size();
      this.newSize = newSize;
      boolean detectMoves = this.detectMoves;
      Segment first;
      if (diagonals.isEmpty()) {
         first = null;
      } else {
         first = (Segment)diagonals.get(0);
      }

      // A zero-length run at (0,0) is inserted unless one already starts there. It marks nothing
      // but gives both walks a starting boundary. The caller's list is modified in place, and the
      // walks below assume the runs are in ascending, non-overlapping order.
      if (first == null || first.sourceStart != 0 || first.targetStart != 0) {
         diagonals.add(0, new Segment(0, 0, 0));
      }

      // closing segment at the end of both lists
      diagonals.add(new Segment(oldSize, newSize, 0));
      Iterator iterator = diagonals.iterator();

      // status word: position << 4 | flag (1 = same content, 2 = changed)
      while(iterator.hasNext()) {
         Segment segment = (Segment)iterator.next();

         for(int offset = 0; offset < segment.length; ++offset) {
            int oldPosition = segment.sourceStart + offset;
            int newPosition = segment.targetStart + offset;
            int flag = 2;
            if (((Token)((List)callback.source).get(oldPosition)).matches((Token)((List)callback.target).get(newPosition))) {
               flag = 1;
            }

            // The partner position is shifted left 4 bits to leave room for the flag; for example,
            // new position 3 with flag 1 gives 49. Positions must stay below 2^27 to keep the int
            // positive.
            oldStatuses[oldPosition] = newPosition << 4 | flag;
            newStatuses[newPosition] = oldPosition << 4 | flag;
         }
      }

      if (detectMoves) {
         int oldPosition = 0;
         // Only old positions in the gaps before each run are visited. The trailing (oldSize,
         // newSize) sentinel makes the last gap reach oldSize.
         for (Segment segment : (ArrayList<Segment>)diagonals) {
            int segmentStart;
            while(true) {
               segmentStart = segment.sourceStart;
               if (oldPosition >= segmentStart) {
                  break;
               }

               // unmatched old item: pair it with the first unmatched new item the callback accepts (8 = moved, same content; 4 = moved, changed)
               if (oldStatuses[oldPosition] == 0) {
                  int size = diagonals.size();
                  int index = 0;
                  int newPosition = 0;
                  search:
                  while(index < size) {
                     Segment candidate = (Segment)diagonals.get(index);
                     while(true) {
                        int targetStart = candidate.targetStart;
                        if (newPosition >= targetStart) {
                           newPosition = candidate.length + targetStart;
                           ++index;
                           break;
                        }

                        if (newStatuses[newPosition] == 0 && callback.isCandidate(oldPosition, newPosition)) {
                           int flag;
                           if (((Token)((List)callback.source).get(oldPosition)).matches((Token)((List)callback.target).get(newPosition))) {
                              flag = 8;
                           } else {
                              flag = 4;
                           }

                           oldStatuses[oldPosition] = newPosition << 4 | flag;
                           newStatuses[newPosition] = flag | oldPosition << 4;
                           // The first accepted position wins, and no later gap position is tried
                           // for this old item.
                           break search;
                        }

                        ++newPosition;
                     }
                  }
               }

               ++oldPosition;
            }

            // Jumps past the run's own old range, whose items were already marked in the first
            // pass.
            oldPosition = segment.length + segmentStart;
         }
      }

   }

   /**
    * Removes the first entry whose position and direction both match, then shifts the offsets of
    * only the entries after it: down when forward, up otherwise. If nothing matches, the iterator
    * is already exhausted, no offset changes, and null is returned.
    */
   public static Pending removeAndAdjust(ArrayDeque pendings, int position, boolean forward) {
      Iterator iterator = pendings.iterator();
      Pending found;
      while(true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = (Pending)iterator.next();
         if (found.position == position && found.forward == forward) {
            iterator.remove();
            break;
         }
      }

      while(iterator.hasNext()) {
         Pending pending = (Pending)iterator.next();
         if (forward) {
            --pending.offset;
         } else {
            ++pending.offset;
         }
      }

      return found;
   }
}
