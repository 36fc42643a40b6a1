// Stand-in for Minecraft's ProfilerFiller; a run profiles nothing; not the real game.
package net.minecraft;

public interface class_3695 { class_3695 INACTIVE = new class_3695() { }; }
