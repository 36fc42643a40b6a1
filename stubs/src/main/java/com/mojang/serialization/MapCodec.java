// Stand-in for DataFixerUpper's MapCodec: a working replacement, not the real library.
package com.mojang.serialization;

import static com.mojang.serialization.DataResult.*;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(JsonObject o);
    public abstract DataResult<JsonObject> encode(A value, JsonObject o);
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
    public MapCodec<A> orElse(A value) {
        return of(o -> { DataResult<A> r = decode(o); return r.isSuccess() ? r : success(value); }, this::encode);
    }
    public Codec<A> codec() {
        return codec(j -> j instanceof JsonObject o ? decode(o) : error(() -> "Not a JSON object: " + j), v -> encode(v, new JsonObject()));
    }

    static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> d, BiFunction<A, JsonObject, DataResult<JsonObject>> e) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject o) { return d.apply(o); }
            public DataResult<JsonObject> encode(A v, JsonObject o) { return e.apply(v, o); }
        };
    }

    /**
     * Ignores ops and casts input to JsonElement, so only JSON works and any RuntimeException
     * becomes an error; DataFixerUpper codecs accept any DynamicOps.
     */
    @SuppressWarnings("unchecked")
    static <A> Codec<A> codec(Function<JsonElement, DataResult<A>> d, Function<A, DataResult<? extends JsonElement>> e) {
        return new Codec<>() {
            public <T> DataResult<A> parse(DynamicOps<T> ops, T in) {
                try { return d.apply((JsonElement) in); } catch (RuntimeException x) { return error(x::toString); }
            }
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A v) {
                try { return (DataResult<T>) e.apply(v); } catch (RuntimeException x) { return error(x::toString); }
            }
        };
    }
}
