// Stand-in for DataFixerUpper's Codec: a working replacement, not the real library (JSON only).
package com.mojang.serialization;

import static com.mojang.serialization.DataResult.*;

import com.google.gson.*;
import com.mojang.datafixers.util.Either;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<String> STRING = prim("a string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);
    /**
     * Rejects fractions, booleans and out-of-range numbers; DataFixerUpper's INT truncates numbers
     * and reads true as 1.
     */
    Codec<Integer> INT = prim("an int", p -> p.isNumber() && p.getAsDouble() == p.getAsInt(), JsonPrimitive::getAsInt, JsonPrimitive::new);
    /**
     * DataFixerUpper's BOOL also accepts numbers.
     */
    Codec<Boolean> BOOL = prim("a boolean", JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    static <L, R> Codec<Either<L, R>> either(Codec<L> l, Codec<R> r) {
        return MapCodec.codec(j -> {
            DataResult<L> a = l.p(j);
            if (a.isSuccess()) return a.map(Either::left);
            DataResult<R> b = r.p(j);
            return b.isSuccess() ? b.map(Either::right) : error(() -> "Failed to parse either. First: " + a.error().get() + "; Second: " + b.error().get());
        }, v -> v.map(l::e, r::e));
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> k, Codec<V> v) {
        return MapCodec.codec(j -> j instanceof JsonObject o
                ? fold(o.entrySet(), new LinkedHashMap<>(), (m, x) -> k.p(new JsonPrimitive(x.getKey())).flatMap(a -> v.p(x.getValue()).map(b -> { m.put(a, b); return m; })))
                : error(() -> "Not a map: " + j),
                m -> fold(m.entrySet(), new JsonObject(), (o, x) -> k.e(x.getKey()).flatMap(a -> v.e(x.getValue()).map(b -> { o.add(a.getAsString(), b); return o; }))));
    }

    /**
     * Stops at the first bad element, where DataFixerUpper keeps the rest as a partial result.
     */
    default Codec<List<A>> listOf() {
        return MapCodec.codec(j -> j instanceof JsonArray arr ? fold(arr, new ArrayList<>(), (l, x) -> p(x).map(a -> { l.add(a); return l; })) : error(() -> "Not a list: " + j),
                l -> fold(l, new JsonArray(), (arr, x) -> e(x).map(a -> { arr.add(a); return arr; })));
    }

    default MapCodec<A> fieldOf(String n) {
        return MapCodec.of(o -> o.has(n) ? p(o.get(n)) : error(() -> "No key " + n + " in " + o), (v, o) -> put(o, n, v));
    }
    default MapCodec<Optional<A>> optionalFieldOf(String n) {
        return MapCodec.of(o -> o.has(n) && !o.get(n).isJsonNull() ? p(o.get(n)).map(Optional::of) : success(Optional.empty()),
                (v, o) -> v.isPresent() ? put(o, n, v.get()) : success(o));
    }
    /**
     * Always writes the field; DataFixerUpper omits it when the value equals the default.
     */
    default MapCodec<A> optionalFieldOf(String n, A dflt) {
        MapCodec<Optional<A>> m = optionalFieldOf(n);
        return MapCodec.of(o -> m.decode(o).map(v -> v.orElse(dflt)), (v, o) -> put(o, n, v));
    }
    default Codec<A> validate(Function<A, DataResult<A>> check) { return MapCodec.codec(j -> p(j).flatMap(check), v -> check.apply(v).flatMap(this::e)); }
    default <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return MapCodec.codec(j -> p(j).map(to), v -> e(from.apply(v))); }
    default <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) { return MapCodec.codec(j -> p(j).flatMap(to), v -> e(from.apply(v))); }

    private DataResult<A> p(JsonElement j) { return parse(JsonOps.INSTANCE, j); }
    private DataResult<JsonElement> e(A v) { return encodeStart(JsonOps.INSTANCE, v); }
    private DataResult<JsonObject> put(JsonObject o, String n, A v) { return e(v).map(j -> { o.add(n, j); return o; }); }
    private static <X, Y> DataResult<Y> fold(Iterable<X> xs, Y y, BiFunction<Y, X, DataResult<Y>> f) {
        DataResult<Y> r = success(y);
        for (X x : xs) r = r.flatMap(a -> f.apply(a, x));
        return r;
    }
    private static <A> Codec<A> prim(String what, Predicate<JsonPrimitive> ok, Function<JsonPrimitive, A> get, Function<A, JsonElement> enc) {
        return MapCodec.codec(j -> j instanceof JsonPrimitive p && ok.test(p) ? success(get.apply(p)) : error(() -> "Not " + what + ": " + j),
                v -> success(enc.apply(v)));
    }
}
