// Stands in for emoji2's shared buffer holder; only library code merged into AbstractListIterator uses it.
package buffers;

public final class BufferPool {
    public static BufferPool instance;

    public BufferPool(int size) {
    }
}
