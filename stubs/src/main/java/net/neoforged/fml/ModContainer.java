// Stand-in for NeoForge's ModContainer: a mod's id; not the real NeoForge.
package net.neoforged.fml;

public record ModContainer(String getModId) { }
