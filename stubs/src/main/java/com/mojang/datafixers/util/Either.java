// Stand-in for DataFixerUpper's Either: a working replacement, not the real library.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Function;

/**
 * Lacks equals and hashCode, so equal-valued Eithers differ, unlike DataFixerUpper's.
 */
public final class Either<L, R> {
    private final Optional<L> l;
    private final Optional<R> r;
    private Either(Optional<L> l, Optional<R> r) { this.l = l; this.r = r; }
    public static <L, R> Either<L, R> left(L v) { return new Either<>(Optional.of(v), Optional.empty()); }
    public static <L, R> Either<L, R> right(R v) { return new Either<>(Optional.empty(), Optional.of(v)); }
    public <T> T map(Function<? super L, ? extends T> f, Function<? super R, ? extends T> g) { return l.isPresent() ? f.apply(l.get()) : g.apply(r.get()); }
    public Optional<L> left() { return l; }
    public Optional<R> right() { return r; }
}
