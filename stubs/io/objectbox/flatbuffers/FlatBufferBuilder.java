// Stand-in for ObjectBox's copy of FlatBuffers (io.objectbox.flatbuffers.FlatBufferBuilder), whose
// internals (space, buffer, minimum alignment, finished) model code reaches directly. The real
// FlatBuffers builder does the work; its internals are followed through its public members.
package io.objectbox.flatbuffers;

import java.nio.ByteBuffer;

public class FlatBufferBuilder extends com.google.flatbuffers.FlatBufferBuilder {
    private final Buffers buffers;
    private int minAlign = 1;
    private boolean finished;

    public FlatBufferBuilder() {
        this(new Buffers());
    }

    private FlatBufferBuilder(Buffers buffers) {
        super(1024, buffers);
        this.buffers = buffers;
    }

    /** The buffer being written (the builder allocates each new one through its factory). */
    public ByteBuffer getBuffer() {
        return buffers.current;
    }

    /** Where the next write ends: the builder writes from the back of its buffer. */
    public int getSpace() {
        return buffers.current.capacity() - offset();
    }

    /** Moves the write position down to {@code space}, zeroing the bytes passed over. */
    public void setSpace(int space) {
        pad(getSpace() - space);
    }

    public int getMinAlign() {
        return minAlign;
    }

    public boolean getFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public void prep(int size, int additionalBytes) {
        if (size > minAlign) {
            minAlign = size;
        }
        super.prep(size, additionalBytes);
    }

    @Override
    public void finish(int rootTable) {
        super.finish(rootTable);
        finished = true;
    }

    @Override
    public void finished() {
        if (!finished) {
            throw new AssertionError("the buffer is read before it is finished");
        }
    }

    public void addOffset(int field, int offset) {
        addOffset(field, offset, 0);
    }

    public void addInt(int field, int value) {
        addInt(field, value, 0);
    }

    public void addStruct(int field, int offset) {
        addStruct(field, offset, 0);
    }

    private static final class Buffers extends ByteBufferFactory {
        ByteBuffer current;

        @Override
        public ByteBuffer newByteBuffer(int capacity) {
            current = new HeapByteBufferFactory().newByteBuffer(capacity);
            return current;
        }
    }
}
