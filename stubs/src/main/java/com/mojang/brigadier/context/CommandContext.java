// Stand-in for Brigadier's CommandContext: a working replacement, not the real library.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final String input;
    private final Map<String, Object> args;
    public CommandContext(S source, String input, Map<String, Object> args) { this.source = source; this.input = input; this.args = args; }
    public S getSource() { return source; }
    public String getInput() { return input; }
    /**
     * Primitive classes like int.class always throw; Brigadier maps them to wrappers.
     */
    public <V> V getArgument(String name, Class<V> clazz) {
        Object v = args.get(name);
        if (!clazz.isInstance(v)) throw new IllegalArgumentException("No argument '" + name + "' of type " + clazz.getSimpleName());
        return clazz.cast(v);
    }
}
