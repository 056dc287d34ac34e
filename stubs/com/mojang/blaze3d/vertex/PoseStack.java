// Stand-in: Minecraft
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;

public class PoseStack {
	private Deque<Matrix4f> poses = new ArrayDeque<>();
	public PoseStack() { poses.push(new Matrix4f()); }
	public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
	public void popPose() { poses.pop(); }
	public void mulPose(Matrix4fc transform) { poses.peek().mul(transform); }
	/**
	 * Returns a bare matrix, whereas Minecraft returns a Pose.
	 */
	public Matrix4f last() { return poses.peek(); }
}
