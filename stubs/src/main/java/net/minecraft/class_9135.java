// Stand-in for Minecraft's ByteBufCodecs: stream codecs for strings, booleans and lists; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Booleans and list sizes go out as ints, where the game writes a byte and a varint.
 */
public final class class_9135 {
    public static final class_9139<class_2540, String> field_48554 = class_9139.of(class_2540::writeUtf, class_2540::readUtf);
    public static final class_9139<class_2540, Boolean> field_48547 = class_9139.of((buf, b) -> buf.writeInt(b ? 1 : 0), buf -> buf.readInt() != 0);

    public static <B extends class_2540, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return codec -> class_9139.of((buf, list) -> {
            buf.writeInt(list.size());
            for (V v : list) codec.encode(buf, v);
        }, buf -> {
            int size = buf.readInt();
            List<V> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) list.add(codec.decode(buf));
            return list;
        });
    }
}
