/*
 * Static float and PointF helpers: interpolation, clamping, point addition and an integer floor
 * modulo. It also has a path matcher that records a matching node under a copied path.
 */
package com.gardebex.free_diy.view;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.ArrayList;

public final class PointFMath {
	public static final PointF TEMP_POINT = new PointF();
	
	public static float lerp(float start, float end, @FloatRange(from = 0.0, to = 1.0) float ratio) {
		return TextSelectionUtils.scaleOffset(end, start, ratio, start);
	}
	
	public static void collectMatchingNode(NodePath expectedPath, int depth, ArrayList result, NodePath currentPath, PathNode currentNode) {
		// On a match at this depth, appends a new path extended by the node's name and attaches
		// the node to it. Copying leaves currentPath unchanged for the caller.
		if (expectedPath.matches(depth, currentNode.getName())) {
			String nodeName = currentNode.getName();
			NodePath matched = new NodePath(currentPath);
			matched.keys.add(nodeName);
			NodePath resolvedPath = new NodePath(matched);
			result.add(resolvedPath);
			resolvedPath.resolvedNode = currentNode;
		}
	}
	
	public static PointF add(PointF p1, PointF p2) {
		return new PointF(p1.x + p2.x, p1.y + p2.y);
	}
	
	public static float clamp(float value, float min, float max) {
		// When min exceeds max, the result is min for every value.
		return Math.max(min, Math.min(max, value));
	}
	
	public static int floorMod(float x, float y) {
		//因为每个参数都被“(int)“强制类型转换了，所以本方法不适用于浮点数。
		int xi = (int) x;
		int yi = (int) y;
		int quotient = xi / yi;
		boolean sameSign = (xi ^ yi) >= 0;
		int r = xi % yi;
		// Floor modulo, so the result takes the sign of y. For x=-7 and y=3: quotient -2, signs
		// differ, remainder -1, giving -7 - 3*(-3) = 2. A y that truncates to 0 throws
		// ArithmeticException.
		return xi - yi * (!sameSign && r != 0 ? quotient - 1 : quotient);
	}
}
