// Stand-in for Minecraft's Transformation: translation, rotations and scale; not the real game.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public record class_4590(Vector3f translation, Quaternionf left, Vector3f scale, Quaternionf right) { }
