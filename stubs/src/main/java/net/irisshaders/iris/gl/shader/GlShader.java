// Stand-in for Iris's GlShader: records the sources it compiles; not the real Iris.
package net.irisshaders.iris.gl.shader;

import java.util.ArrayList;
import java.util.List;

public class GlShader {
    public static final List<String> compiled = new ArrayList<>();

    public static int createShader(int type, String name, String source) {
        compiled.add(source);
        return compiled.size();
    }
}
