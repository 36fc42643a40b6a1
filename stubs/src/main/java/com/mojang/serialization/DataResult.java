// Stand-in for DataFixerUpper's DataResult: a working replacement, not the real library.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R v;
    private final String m;
    private DataResult(R v, String m) { this.v = v; this.m = m; }
    public static <R> DataResult<R> success(R v) { return new DataResult<>(v, null); }
    /**
     * Calls the supplier now; DataFixerUpper defers it.
     */
    public static <R> DataResult<R> error(Supplier<String> m) { return new DataResult<>(null, String.valueOf(m.get())); }
    public boolean isSuccess() { return m == null; }
    public Optional<R> result() { return m == null ? Optional.ofNullable(v) : Optional.empty(); }
    public Optional<String> error() { return Optional.ofNullable(m); }
    /**
     * Errors never hold a partial value here; DataFixerUpper returns one when present.
     */
    public Optional<R> resultOrPartial(Consumer<String> onError) { if (m != null) onError.accept(m); return result(); }
    public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return m == null ? success(f.apply(v)) : new DataResult<>(null, m); }
    public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> f) { return m == null ? f.apply(v) : new DataResult<>(null, m); }
    public R getOrThrow() { if (m != null) throw new IllegalStateException(m); return v; }
}
