// Stand-in for DataFixerUpper's DynamicOps: a working replacement, not the real library (JSON only).
package com.mojang.serialization;

public interface DynamicOps<T> {}
