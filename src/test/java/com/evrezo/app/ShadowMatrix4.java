/*
 * Robolectric swaps these methods in for the native ones, because GameTestBase's config names this
 * shadow and instruments com.badlogic.gdx.math. Both methods work in place on 16-float arrays in
 * column-major order, where row r, column c sits at c * 4 + r.
 */
package com.evrezo.app;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Plain Java for the two native Matrix4 calls a camera makes, so tests need no native library. */
@Implements(Matrix4.class)
public class ShadowMatrix4 {

	/**
	 * Replaces a with a times b. The sums go into a fresh array that is copied back at the end,
	 * since writing into a while it is still being read would spoil later sums. For example, r[1]
	 * (row 1, column 0) is the sum over k of a[k*4+1] * b[k].
	 */
	@Implementation
	public static void mul(float[] a, float[] b) {
		float[] r = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++)
					r[col * 4 + row] += a[k * 4 + row] * b[col * 4 + k];
		System.arraycopy(r, 0, a, 0, 16);
	}

	@Implementation
	public static boolean inv(float[] m) {
		// Gauss-Jordan on [m | I], column-major as libGDX stores it
		double[][] a = new double[4][8];
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) a[row][col] = m[col * 4 + row];
			a[row][4 + row] = 1;
		}
		for (int c = 0; c < 4; c++) {
			// Partial pivoting: the row with the largest absolute value in column c becomes the
			// pivot row, and the work is done in double.
			int p = c;
			for (int r = c + 1; r < 4; r++) if (Math.abs(a[r][c]) > Math.abs(a[p][c])) p = r;
			// Only an exact zero counts as singular; in that case false is returned and m is left
			// unchanged.
			if (a[p][c] == 0) return false;
			double[] t = a[c]; a[c] = a[p]; a[p] = t;
			double d = a[c][c];
			for (int j = 0; j < 8; j++) a[c][j] /= d;
			for (int r = 0; r < 4; r++) {
				if (r == c) continue;
				double f = a[r][c];
				for (int j = 0; j < 8; j++) a[r][j] -= f * a[c][j];
			}
		}
		// The right half now holds the inverse, which is written back in column-major order.
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++) m[col * 4 + row] = (float) a[row][4 + col];
		return true;
	}
}
