// Stand-in for NeoForge's FMLEnvironment: the physical side; one run holds a client; not the real NeoForge.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment { public static Dist dist = Dist.CLIENT; }
