/*
 * Holds collision rectangles for two kinds of road obstacle, a stone and a stopper, sized from
 * their CarAssets texture regions at 64 pixels per world unit; callers move one kind at a time
 * through updateObstacle, picking it with a status code.
 */
package com.evrezo.app;

import com.badlogic.gdx.math.Rectangle;

public class Obstacle
{
	float x = 0;
	float y = 0;
	float stoneWidth;
	float stoneHeight;
	float stopperWidth;
	float stopperHeight;

	float stoneObstacleX ;
	float stoneObstacleY;

	float stopperObstacleX ;
	float stopperObstacleY;
	Rectangle stoneObstacleRect ;
	Rectangle stopperObstacleRect = new Rectangle();

	public Obstacle()
	{
		stoneWidth = CarAssets.stoneRegion.getRegionWidth()/64f;
		// The stone is also quartered in height, so a 64-pixel-tall region gives 0.25 units.
		stoneHeight = CarAssets.stoneRegion.getRegionHeight()/64f / 4f;
		stopperWidth = CarAssets.stopperRegion.getRegionWidth()/64f;
		stopperHeight = CarAssets.stopperRegion.getRegionHeight()/64f;

		stoneObstacleRect = new Rectangle(-10,-10,0,0);
	}

	public void updateObstacle( float x, float y,int status)
	{
		// Status 1 moves the stone and 2 the stopper; any other value changes nothing.
		switch (status)
		{
		case 1:
			stoneObstacleX = x;
			stoneObstacleY = y;
			stoneObstacleRect.set(stoneObstacleX, stoneObstacleY, stoneWidth, stoneHeight);
			break;

		case 2:
			stopperObstacleX = x;
			stopperObstacleY = y;
			stopperObstacleRect.set(stopperObstacleX, stopperObstacleY, stopperWidth, stopperHeight);
			break;
		}
	}
}
