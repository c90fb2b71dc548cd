/*
 * Base for iterators over a BackingList, whose slots count as empty when their marker is negative.
 * cursor walks the slots, and advanceToValidEntry moves it past empty ones. lastReturned records
 * the slot remove() deletes, and expectedModCount detects changes made outside the iterator. The
 * default constructor creates the shared BufferPool on first use, and readShortAt treats
 * backingList as a ByteBuffer.
 */
package app.iterators;

import buffers.BufferPool;

import builders.BackingList;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class AbstractListIterator {
    public Object backingList;
    public int cursor;
    public int lastReturned;
    public int expectedModCount;

    public AbstractListIterator() {
        // Lazily create the shared pool.
        if (BufferPool.instance == null) {
            // The pool is built with 3 only when none exists yet; later iterators reuse that same
            // instance.
            BufferPool.instance = new BufferPool(3);
        }
    }

    public int readShortAt(int index) {
        // Indexes at or past expectedModCount return 0, and reads are offset by lastReturned; for
        // example, lastReturned 8 and index 2 read the short at byte 10.
        if (index < this.expectedModCount) {
            return ((ByteBuffer) this.backingList).getShort(this.lastReturned + index);
        }
        return 0;
    }

    public void checkForComodification() {
        // Any modCount change not made through this iterator's remove() makes the next check
        // throw, so iteration fails fast.
        if (((BackingList) this.backingList).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToValidEntry() {
        while (true) {
            int current = this.cursor;
            BackingList backingList = (BackingList) this.backingList;
            // Stops at the first slot whose marker is 0 or more, or at size; for example, markers
            // [-1, -1, 5] move cursor from 0 to 2.
            if (current < backingList.size) {
                if (backingList.markers[current] < 0) {
                    this.cursor = current + 1;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        return this.cursor < ((BackingList) this.backingList).size;
    }

    public void remove() {
        BackingList backingList = (BackingList) this.backingList;
        checkForComodification();
        // -1 means no element has been returned since the last removal, so calling remove() twice
        // in a row throws.
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        backingList.checkWritable();
        backingList.removeAt(this.lastReturned);
        this.lastReturned = -1;
        // Resyncing after our own removal keeps the next comodification check from failing.
        this.expectedModCount = backingList.modCount;
    }

    // Skips the shared pool setup.
    public AbstractListIterator(int ignored) {
    }
}
