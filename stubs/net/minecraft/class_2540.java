// Stand-in for the host game's PacketByteBuf (intermediary class_2540), written from this project's calls.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class class_2540 extends ByteBuf {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    private ByteBuf w(ByteBuf r) {
        return r == parent ? this : r;
    }

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new IllegalStateException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    public class_2540 method_10814(String s) {
        return method_10788(s, Short.MAX_VALUE);
    }

    public class_2540 method_10788(String s, int maxLength) {
        if (s.length() > maxLength) throw new IllegalArgumentException("String too big (" + s.length() + " > " + maxLength + ")");
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        return method_10800(Short.MAX_VALUE);
    }

    public String method_10800(int maxLength) {
        int len = method_10816();
        if (len > maxLength * 3 || len < 0) throw new IllegalStateException("String too long: " + len);
        byte[] bytes = new byte[len];
        readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > maxLength) throw new IllegalStateException("String too long: " + s.length());
        return s;
    }

    public class_2540 method_10812(class_2960 id) {
        return method_10814(id.toString());
    }

    public class_2960 method_10810() {
        return new class_2960(method_10800(32767));
    }

    public class_2540 method_10794(class_2487 nbt) {
        try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(this))) {
            if (nbt == null) {
                out.writeByte(0);
            } else {
                out.writeByte(10);
                nbt.method_10713(out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * The game's readNbt limits decoding with a size tracker of 2,097,152 bytes, but this stub
     * reads the compound with no size limit.
     */
    public class_2487 method_10798() {
        try {
            DataInputStream in = new DataInputStream(new ByteBufInputStream(this));
            byte type = in.readByte();
            if (type == 0) return null;
            if (type != 10) throw new IOException("Root tag must be a compound, got " + type);
            return class_2487.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Unlike the game's PacketByteBuf, which writes the item as its numeric registry id in a
     * VarInt, this stub writes the item's identifier as a length-prefixed string, so the bytes it
     * produces do not match the game's packet layout.
     */
    public class_2540 method_10793(class_1799 stack) {
        writeBoolean(!stack.method_7960());
        if (!stack.method_7960()) {
            method_10812(class_7923.field_41178.method_10221(stack.method_7909()));
            writeByte(stack.method_7947());
            method_10794(stack.method_7969());
        }
        return this;
    }

    /**
     * This reads back the identifier string that method_10793 writes, whereas the game reads a
     * VarInt registry id here.
     */
    public class_1799 method_10819() {
        if (!readBoolean()) return class_1799.field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(method_10810()), readByte());
        stack.method_7980(method_10798());
        return stack;
    }

    public <T> T method_49394(Codec<T> codec) {
        return codec.decode(JsonOps.INSTANCE, JsonParser.parseString(method_10800(262144)))
                .getOrThrow(false, msg -> {}).getFirst();
    }

    public <T> void method_49395(Codec<T> codec, T value) {
        method_10788(codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow(false, msg -> {}).toString(), 262144);
    }

    @Override public boolean equals(Object a0) { return parent.equals(a0); }
    @Override public boolean getBoolean(int a0) { return parent.getBoolean(a0); }
    @Override public boolean hasArray() { return parent.hasArray(); }
    @Override public boolean hasMemoryAddress() { return parent.hasMemoryAddress(); }
    @Override public boolean isDirect() { return parent.isDirect(); }
    @Override public boolean isReadOnly() { return parent.isReadOnly(); }
    @Override public boolean isReadable() { return parent.isReadable(); }
    @Override public boolean isReadable(int a0) { return parent.isReadable(a0); }
    @Override public boolean isWritable() { return parent.isWritable(); }
    @Override public boolean isWritable(int a0) { return parent.isWritable(a0); }
    @Override public boolean readBoolean() { return parent.readBoolean(); }
    @Override public boolean release() { return parent.release(); }
    @Override public boolean release(int a0) { return parent.release(a0); }
    @Override public byte getByte(int a0) { return parent.getByte(a0); }
    @Override public byte readByte() { return parent.readByte(); }
    @Override public byte[] array() { return parent.array(); }
    @Override public char getChar(int a0) { return parent.getChar(a0); }
    @Override public char readChar() { return parent.readChar(); }
    @Override public double getDouble(int a0) { return parent.getDouble(a0); }
    @Override public double readDouble() { return parent.readDouble(); }
    @Override public float getFloat(int a0) { return parent.getFloat(a0); }
    @Override public float readFloat() { return parent.readFloat(); }
    @Override public int arrayOffset() { return parent.arrayOffset(); }
    @Override public int bytesBefore(byte a0) { return parent.bytesBefore(a0); }
    @Override public int bytesBefore(int a0, byte a1) { return parent.bytesBefore(a0, a1); }
    @Override public int bytesBefore(int a0, int a1, byte a2) { return parent.bytesBefore(a0, a1, a2); }
    @Override public int capacity() { return parent.capacity(); }
    @Override public int compareTo(ByteBuf a0) { return parent.compareTo(a0); }
    @Override public int ensureWritable(int a0, boolean a1) { return parent.ensureWritable(a0, a1); }
    @Override public int forEachByte(int a0, int a1, io.netty.util.ByteProcessor a2) { return parent.forEachByte(a0, a1, a2); }
    @Override public int forEachByte(io.netty.util.ByteProcessor a0) { return parent.forEachByte(a0); }
    @Override public int forEachByteDesc(int a0, int a1, io.netty.util.ByteProcessor a2) { return parent.forEachByteDesc(a0, a1, a2); }
    @Override public int forEachByteDesc(io.netty.util.ByteProcessor a0) { return parent.forEachByteDesc(a0); }
    @Override public int getBytes(int a0, FileChannel a1, long a2, int a3) throws IOException { return parent.getBytes(a0, a1, a2, a3); }
    @Override public int getBytes(int a0, GatheringByteChannel a1, int a2) throws IOException { return parent.getBytes(a0, a1, a2); }
    @Override public int getInt(int a0) { return parent.getInt(a0); }
    @Override public int getIntLE(int a0) { return parent.getIntLE(a0); }
    @Override public int getMedium(int a0) { return parent.getMedium(a0); }
    @Override public int getMediumLE(int a0) { return parent.getMediumLE(a0); }
    @Override public int getUnsignedMedium(int a0) { return parent.getUnsignedMedium(a0); }
    @Override public int getUnsignedMediumLE(int a0) { return parent.getUnsignedMediumLE(a0); }
    @Override public int getUnsignedShort(int a0) { return parent.getUnsignedShort(a0); }
    @Override public int getUnsignedShortLE(int a0) { return parent.getUnsignedShortLE(a0); }
    @Override public int hashCode() { return parent.hashCode(); }
    @Override public int indexOf(int a0, int a1, byte a2) { return parent.indexOf(a0, a1, a2); }
    @Override public int maxCapacity() { return parent.maxCapacity(); }
    @Override public int maxWritableBytes() { return parent.maxWritableBytes(); }
    @Override public int nioBufferCount() { return parent.nioBufferCount(); }
    @Override public int readBytes(FileChannel a0, long a1, int a2) throws IOException { return parent.readBytes(a0, a1, a2); }
    @Override public int readBytes(GatheringByteChannel a0, int a1) throws IOException { return parent.readBytes(a0, a1); }
    @Override public int readInt() { return parent.readInt(); }
    @Override public int readIntLE() { return parent.readIntLE(); }
    @Override public int readMedium() { return parent.readMedium(); }
    @Override public int readMediumLE() { return parent.readMediumLE(); }
    @Override public int readUnsignedMedium() { return parent.readUnsignedMedium(); }
    @Override public int readUnsignedMediumLE() { return parent.readUnsignedMediumLE(); }
    @Override public int readUnsignedShort() { return parent.readUnsignedShort(); }
    @Override public int readUnsignedShortLE() { return parent.readUnsignedShortLE(); }
    @Override public int readableBytes() { return parent.readableBytes(); }
    @Override public int readerIndex() { return parent.readerIndex(); }
    @Override public int setBytes(int a0, InputStream a1, int a2) throws IOException { return parent.setBytes(a0, a1, a2); }
    @Override public int setBytes(int a0, FileChannel a1, long a2, int a3) throws IOException { return parent.setBytes(a0, a1, a2, a3); }
    @Override public int setBytes(int a0, ScatteringByteChannel a1, int a2) throws IOException { return parent.setBytes(a0, a1, a2); }
    @Override public int setCharSequence(int a0, CharSequence a1, Charset a2) { return parent.setCharSequence(a0, a1, a2); }
    @Override public int writableBytes() { return parent.writableBytes(); }
    @Override public int writeBytes(InputStream a0, int a1) throws IOException { return parent.writeBytes(a0, a1); }
    @Override public int writeBytes(FileChannel a0, long a1, int a2) throws IOException { return parent.writeBytes(a0, a1, a2); }
    @Override public int writeBytes(ScatteringByteChannel a0, int a1) throws IOException { return parent.writeBytes(a0, a1); }
    @Override public int writeCharSequence(CharSequence a0, Charset a1) { return parent.writeCharSequence(a0, a1); }
    @Override public int writerIndex() { return parent.writerIndex(); }
    @Override public int refCnt() { return parent.refCnt(); }
    @Override public ByteBuf asReadOnly() { return w(parent.asReadOnly()); }
    @Override public ByteBuf capacity(int a0) { return w(parent.capacity(a0)); }
    @Override public ByteBuf clear() { return w(parent.clear()); }
    @Override public ByteBuf copy() { return w(parent.copy()); }
    @Override public ByteBuf copy(int a0, int a1) { return w(parent.copy(a0, a1)); }
    @Override public ByteBuf discardReadBytes() { return w(parent.discardReadBytes()); }
    @Override public ByteBuf discardSomeReadBytes() { return w(parent.discardSomeReadBytes()); }
    @Override public ByteBuf duplicate() { return w(parent.duplicate()); }
    @Override public ByteBuf ensureWritable(int a0) { return w(parent.ensureWritable(a0)); }
    @Override public ByteBuf getBytes(int a0, byte[] a1) { return w(parent.getBytes(a0, a1)); }
    @Override public ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) { return w(parent.getBytes(a0, a1, a2, a3)); }
    @Override public ByteBuf getBytes(int a0, ByteBuf a1) { return w(parent.getBytes(a0, a1)); }
    @Override public ByteBuf getBytes(int a0, ByteBuf a1, int a2) { return w(parent.getBytes(a0, a1, a2)); }
    @Override public ByteBuf getBytes(int a0, ByteBuf a1, int a2, int a3) { return w(parent.getBytes(a0, a1, a2, a3)); }
    @Override public ByteBuf getBytes(int a0, OutputStream a1, int a2) throws IOException { return w(parent.getBytes(a0, a1, a2)); }
    @Override public ByteBuf getBytes(int a0, ByteBuffer a1) { return w(parent.getBytes(a0, a1)); }
    @Override public ByteBuf markReaderIndex() { return w(parent.markReaderIndex()); }
    @Override public ByteBuf markWriterIndex() { return w(parent.markWriterIndex()); }
    @Override public ByteBuf order(ByteOrder a0) { return w(parent.order(a0)); }
    @Override public ByteBuf readBytes(byte[] a0) { return w(parent.readBytes(a0)); }
    @Override public ByteBuf readBytes(byte[] a0, int a1, int a2) { return w(parent.readBytes(a0, a1, a2)); }
    @Override public ByteBuf readBytes(int a0) { return w(parent.readBytes(a0)); }
    @Override public ByteBuf readBytes(ByteBuf a0) { return w(parent.readBytes(a0)); }
    @Override public ByteBuf readBytes(ByteBuf a0, int a1) { return w(parent.readBytes(a0, a1)); }
    @Override public ByteBuf readBytes(ByteBuf a0, int a1, int a2) { return w(parent.readBytes(a0, a1, a2)); }
    @Override public ByteBuf readBytes(OutputStream a0, int a1) throws IOException { return w(parent.readBytes(a0, a1)); }
    @Override public ByteBuf readBytes(ByteBuffer a0) { return w(parent.readBytes(a0)); }
    @Override public ByteBuf readRetainedSlice(int a0) { return w(parent.readRetainedSlice(a0)); }
    @Override public ByteBuf readSlice(int a0) { return w(parent.readSlice(a0)); }
    @Override public ByteBuf readerIndex(int a0) { return w(parent.readerIndex(a0)); }
    @Override public ByteBuf resetReaderIndex() { return w(parent.resetReaderIndex()); }
    @Override public ByteBuf resetWriterIndex() { return w(parent.resetWriterIndex()); }
    @Override public ByteBuf retain() { return w(parent.retain()); }
    @Override public ByteBuf retain(int a0) { return w(parent.retain(a0)); }
    @Override public ByteBuf retainedDuplicate() { return w(parent.retainedDuplicate()); }
    @Override public ByteBuf retainedSlice() { return w(parent.retainedSlice()); }
    @Override public ByteBuf retainedSlice(int a0, int a1) { return w(parent.retainedSlice(a0, a1)); }
    @Override public ByteBuf setBoolean(int a0, boolean a1) { return w(parent.setBoolean(a0, a1)); }
    @Override public ByteBuf setByte(int a0, int a1) { return w(parent.setByte(a0, a1)); }
    @Override public ByteBuf setBytes(int a0, byte[] a1) { return w(parent.setBytes(a0, a1)); }
    @Override public ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) { return w(parent.setBytes(a0, a1, a2, a3)); }
    @Override public ByteBuf setBytes(int a0, ByteBuf a1) { return w(parent.setBytes(a0, a1)); }
    @Override public ByteBuf setBytes(int a0, ByteBuf a1, int a2) { return w(parent.setBytes(a0, a1, a2)); }
    @Override public ByteBuf setBytes(int a0, ByteBuf a1, int a2, int a3) { return w(parent.setBytes(a0, a1, a2, a3)); }
    @Override public ByteBuf setBytes(int a0, ByteBuffer a1) { return w(parent.setBytes(a0, a1)); }
    @Override public ByteBuf setChar(int a0, int a1) { return w(parent.setChar(a0, a1)); }
    @Override public ByteBuf setDouble(int a0, double a1) { return w(parent.setDouble(a0, a1)); }
    @Override public ByteBuf setFloat(int a0, float a1) { return w(parent.setFloat(a0, a1)); }
    @Override public ByteBuf setIndex(int a0, int a1) { return w(parent.setIndex(a0, a1)); }
    @Override public ByteBuf setInt(int a0, int a1) { return w(parent.setInt(a0, a1)); }
    @Override public ByteBuf setIntLE(int a0, int a1) { return w(parent.setIntLE(a0, a1)); }
    @Override public ByteBuf setLong(int a0, long a1) { return w(parent.setLong(a0, a1)); }
    @Override public ByteBuf setLongLE(int a0, long a1) { return w(parent.setLongLE(a0, a1)); }
    @Override public ByteBuf setMedium(int a0, int a1) { return w(parent.setMedium(a0, a1)); }
    @Override public ByteBuf setMediumLE(int a0, int a1) { return w(parent.setMediumLE(a0, a1)); }
    @Override public ByteBuf setShort(int a0, int a1) { return w(parent.setShort(a0, a1)); }
    @Override public ByteBuf setShortLE(int a0, int a1) { return w(parent.setShortLE(a0, a1)); }
    @Override public ByteBuf setZero(int a0, int a1) { return w(parent.setZero(a0, a1)); }
    @Override public ByteBuf skipBytes(int a0) { return w(parent.skipBytes(a0)); }
    @Override public ByteBuf slice() { return w(parent.slice()); }
    @Override public ByteBuf slice(int a0, int a1) { return w(parent.slice(a0, a1)); }
    @Override public ByteBuf touch() { return w(parent.touch()); }
    @Override public ByteBuf touch(Object a0) { return w(parent.touch(a0)); }
    @Override public ByteBuf unwrap() { return w(parent.unwrap()); }
    @Override public ByteBuf writeBoolean(boolean a0) { return w(parent.writeBoolean(a0)); }
    @Override public ByteBuf writeByte(int a0) { return w(parent.writeByte(a0)); }
    @Override public ByteBuf writeBytes(byte[] a0) { return w(parent.writeBytes(a0)); }
    @Override public ByteBuf writeBytes(byte[] a0, int a1, int a2) { return w(parent.writeBytes(a0, a1, a2)); }
    @Override public ByteBuf writeBytes(ByteBuf a0) { return w(parent.writeBytes(a0)); }
    @Override public ByteBuf writeBytes(ByteBuf a0, int a1) { return w(parent.writeBytes(a0, a1)); }
    @Override public ByteBuf writeBytes(ByteBuf a0, int a1, int a2) { return w(parent.writeBytes(a0, a1, a2)); }
    @Override public ByteBuf writeBytes(ByteBuffer a0) { return w(parent.writeBytes(a0)); }
    @Override public ByteBuf writeChar(int a0) { return w(parent.writeChar(a0)); }
    @Override public ByteBuf writeDouble(double a0) { return w(parent.writeDouble(a0)); }
    @Override public ByteBuf writeFloat(float a0) { return w(parent.writeFloat(a0)); }
    @Override public ByteBuf writeInt(int a0) { return w(parent.writeInt(a0)); }
    @Override public ByteBuf writeIntLE(int a0) { return w(parent.writeIntLE(a0)); }
    @Override public ByteBuf writeLong(long a0) { return w(parent.writeLong(a0)); }
    @Override public ByteBuf writeLongLE(long a0) { return w(parent.writeLongLE(a0)); }
    @Override public ByteBuf writeMedium(int a0) { return w(parent.writeMedium(a0)); }
    @Override public ByteBuf writeMediumLE(int a0) { return w(parent.writeMediumLE(a0)); }
    @Override public ByteBuf writeShort(int a0) { return w(parent.writeShort(a0)); }
    @Override public ByteBuf writeShortLE(int a0) { return w(parent.writeShortLE(a0)); }
    @Override public ByteBuf writeZero(int a0) { return w(parent.writeZero(a0)); }
    @Override public ByteBuf writerIndex(int a0) { return w(parent.writerIndex(a0)); }
    @Override public ByteBufAllocator alloc() { return parent.alloc(); }
    @Override public CharSequence getCharSequence(int a0, int a1, Charset a2) { return parent.getCharSequence(a0, a1, a2); }
    @Override public CharSequence readCharSequence(int a0, Charset a1) { return parent.readCharSequence(a0, a1); }
    @Override public String toString() { return parent.toString(); }
    @Override public String toString(int a0, int a1, Charset a2) { return parent.toString(a0, a1, a2); }
    @Override public String toString(Charset a0) { return parent.toString(a0); }
    @Override public ByteBuffer internalNioBuffer(int a0, int a1) { return parent.internalNioBuffer(a0, a1); }
    @Override public ByteBuffer nioBuffer() { return parent.nioBuffer(); }
    @Override public ByteBuffer nioBuffer(int a0, int a1) { return parent.nioBuffer(a0, a1); }
    @Override public ByteBuffer[] nioBuffers() { return parent.nioBuffers(); }
    @Override public ByteBuffer[] nioBuffers(int a0, int a1) { return parent.nioBuffers(a0, a1); }
    @Override public ByteOrder order() { return parent.order(); }
    @Override public long getLong(int a0) { return parent.getLong(a0); }
    @Override public long getLongLE(int a0) { return parent.getLongLE(a0); }
    @Override public long getUnsignedInt(int a0) { return parent.getUnsignedInt(a0); }
    @Override public long getUnsignedIntLE(int a0) { return parent.getUnsignedIntLE(a0); }
    @Override public long memoryAddress() { return parent.memoryAddress(); }
    @Override public long readLong() { return parent.readLong(); }
    @Override public long readLongLE() { return parent.readLongLE(); }
    @Override public long readUnsignedInt() { return parent.readUnsignedInt(); }
    @Override public long readUnsignedIntLE() { return parent.readUnsignedIntLE(); }
    @Override public short getShort(int a0) { return parent.getShort(a0); }
    @Override public short getShortLE(int a0) { return parent.getShortLE(a0); }
    @Override public short getUnsignedByte(int a0) { return parent.getUnsignedByte(a0); }
    @Override public short readShort() { return parent.readShort(); }
    @Override public short readShortLE() { return parent.readShortLE(); }
    @Override public short readUnsignedByte() { return parent.readUnsignedByte(); }
}
