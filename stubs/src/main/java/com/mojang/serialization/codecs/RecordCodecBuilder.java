// Stand-in for DataFixerUpper's RecordCodecBuilder: a working replacement, not the real library.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;
    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) { this.getter = getter; this.codec = codec; }
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> b = builder.apply(new Instance<>());
        return b.codec;
    }

    private static <O, F> DataResult<JsonObject> enc(RecordCodecBuilder<O, F> b, O v, JsonObject o) { return b.codec.encode(b.getter.apply(v), o); }
    private static <O> RecordCodecBuilder<O, O> make(Function<Object[], O> f, RecordCodecBuilder<O, ?>... fs) {
        return of(Function.identity(), new MapCodec<>() {
            public DataResult<O> decode(JsonObject o) {
                Object[] a = new Object[fs.length];
                for (int i = 0; i < a.length; i++) {
                    DataResult<?> r = fs[i].codec.decode(o);
                    if (!r.isSuccess()) return DataResult.error(() -> r.error().get());
                    a[i] = r.getOrThrow();
                }
                return DataResult.success(f.apply(a));
            }
            public DataResult<JsonObject> encode(O v, JsonObject o) {
                DataResult<JsonObject> r = DataResult.success(o);
                for (RecordCodecBuilder<O, ?> b : fs) r = r.flatMap(x -> enc(b, v, x));
                return r;
            }
        });
    }

    /**
     * Only groups of one to five fields exist here, while DataFixerUpper's Instance has group
     * overloads for up to sixteen fields.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return (i, f) -> make(x -> f.apply((A) x[0]), a); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return (i, f) -> make(x -> f.apply((A) x[0], (B) x[1]), a, b); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return (i, f) -> make(x -> f.apply((A) x[0], (B) x[1], (C) x[2]), a, b, c);
        }
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return (i, f) -> make(x -> f.apply((A) x[0], (B) x[1], (C) x[2], (D) x[3]), a, b, c, d);
        }
        public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
            return (i, f) -> make(x -> f.apply((A) x[0], (B) x[1], (C) x[2], (D) x[3], (E) x[4]), a, b, c, d, e);
        }
    }

    public interface P1<O, A> { RecordCodecBuilder<O, O> apply(Instance<O> i, Function<A, O> f); }
    public interface P2<O, A, B> { RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f); }
    public interface P3<O, A, B, C> { RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> f); }
    public interface P4<O, A, B, C, D> { RecordCodecBuilder<O, O> apply(Instance<O> i, Function4<A, B, C, D, O> f); }
    public interface P5<O, A, B, C, D, E> { RecordCodecBuilder<O, O> apply(Instance<O> i, Function5<A, B, C, D, E, O> f); }
}
