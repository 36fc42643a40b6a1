// Stand-in for the Fabric loader's mixin step: boots Mixin and MixinExtras, adds each mod's mixin configs and transforms classes as they load.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collections;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

public class MixinAgent {
    private static final String[] PACKAGES = {"net/minecraft/", "com/mojang/blaze3d/", "net/irisshaders/", "net/jalvoto/"};

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonElement mixins = JsonParser.parseReader(in).getAsJsonObject().get("mixins");
                if (mixins == null) continue;
                for (JsonElement e : mixins.getAsJsonArray())
                    Mixins.addConfiguration(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
            }
        }
        MixinExtrasBootstrap.init();
        MixinService.phases.accept(Phase.INIT);
        MixinService.phases.accept(Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain pd, byte[] bytes) {
                if (name == null || old != null) return null;
                // Only classes under these package prefixes go through Mixin, whereas the Fabric
                // loader passes every class it loads apart from its own exclusions.
                for (String p : PACKAGES) {
                    if (!name.startsWith(p)) continue;
                    try {
                        String dotted = name.replace('/', '.');
                        return MixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                    } catch (Throwable t) {
                        System.err.println("[MixinAgent] mixin step failed for " + name + ", the class will not load");
                        t.printStackTrace();
                        return new byte[] {0};
                    }
                }
                return null;
            }
        });
    }
}
