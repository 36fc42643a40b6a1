// Stand-in for NeoForge's FMLLoader: its presence marks a NeoForge run; not the real NeoForge.
package net.neoforged.fml.loading;

public final class FMLLoader { }
