// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer read back in order; not the real game.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private ByteBuffer bytes = ByteBuffer.allocate(256);
    private int read;

    private void room(int size) {
        if (bytes.remaining() < size) bytes = ByteBuffer.allocate((bytes.capacity() + size) * 2).put(bytes.flip());
    }

    public void writeInt(int value) {
        room(4);
        bytes.putInt(value);
    }

    public int readInt() {
        read += 4;
        return bytes.getInt(read - 4);
    }

    /**
     * Writes a four-byte length first, where the game's writeUtf writes a VarInt and caps the
     * length.
     */
    public void writeUtf(String value) {
        byte[] utf = value.getBytes(StandardCharsets.UTF_8);
        writeInt(utf.length);
        room(utf.length);
        bytes.put(utf);
    }

    public String readUtf() {
        int size = readInt();
        read += size;
        return new String(bytes.array(), read - size, size, StandardCharsets.UTF_8);
    }
}
