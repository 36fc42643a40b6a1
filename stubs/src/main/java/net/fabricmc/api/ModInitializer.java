// Stand-in for the Fabric loader's main entrypoint; not the real loader.
package net.fabricmc.api;

public interface ModInitializer { void onInitialize(); }
