// Plain stand-in for Forge 1.12.2's ByteBufUtils: UTF-8 strings behind their byte length.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
    public static String readUTF8String(ByteBuf from) {
        int length = from.readInt();
        String string = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
        from.skipBytes(length);
        return string;
    }

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // Forge prefixes a VarInt length, not this four-byte int.
        to.writeInt(bytes.length);
        to.writeBytes(bytes);
    }
}
