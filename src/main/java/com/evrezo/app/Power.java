/*
 * Keeps world-unit sizes and collision rectangles for six pickup kinds: nitro boost, fuel, magnet,
 * timer, repair and invincibility. Sizes are read from CarAssets texture regions at 64 pixels per
 * world unit when the object is built, so those regions must already be loaded. updatePower then
 * moves one pickup's rectangle per call, picked by a status code.
 */
package com.evrezo.app;

import com.badlogic.gdx.math.Rectangle;

public class Power 
{
	
	float x = 0;
	float y = 0;
	public float boostWidth = CarAssets.nitroBoostRegion.getRegionWidth()/64f;
	public float boostHeight = CarAssets.nitroBoostRegion.getRegionHeight()/64f; 
	public float fuelWidth = CarAssets.fuelIcon.getRegionWidth()/64f;
	public float fuelHeight = CarAssets.fuelIcon.getRegionHeight()/64f;
	/**
	 * The magnet is scaled down a further 1.2 times, so a 96-pixel-wide region gives 96 / 64 / 1.2
	 * = 1.25 units.
	 */
	public float magnetWidth = CarAssets.magnetRegion.getRegionWidth()/64f/1.2f;
	public float magnetHeight =CarAssets.magnetRegion.getRegionHeight()/64f/1.2f;
	public float timerWidth = CarAssets.timerRegion.getRegionWidth()/64f;
	public float timerHeight = CarAssets.timerRegion.getRegionHeight()/64f;
	public float repairWidth = CarAssets.repairRegion.getRegionWidth()/64f;
	public float repairHeight = CarAssets.repairRegion.getRegionHeight()/64f;
	public float invincibleWidth = CarAssets.invincibleRegion.getRegionWidth()/64f;
	public float invincibleHeight = CarAssets.invincibleRegion.getRegionHeight()/64f;

	public float boostPowerX;
	public float boostPowerY;
	public float fuelPowerX;
	public float fuelPowerY;
	
	public float magnetX;
	public float magnetY;
	public float timerX;
	public float timerY;
	public float invincibleX;
	public float invincibleY;
	public float repairX;
	public float repairY;

	/**
	 * Each rectangle starts empty at 0,0 and gets a size only on its first update.
	 */
	Rectangle BoostPowerRect = new Rectangle();
	Rectangle FuelPowerRect = new Rectangle();
	
	Rectangle magnetRectangle =new Rectangle();
	Rectangle timerRectangle = new Rectangle();
	Rectangle invincibleRectangle = new Rectangle();
	Rectangle repairRectangle =  new Rectangle();
	Rectangle nitroRectangle = new Rectangle();
	
	public Power()
	{
	}
	
	public void updatePower( float x, float y,int status)
	{
		// Codes 1 to 6 select boost, fuel, magnet, timer, repair and invincible; other values are
		// ignored, and each rectangle keeps its last position until its code is sent again.
		switch (status)
		{
		case 1:
			boostPowerX = x;
			boostPowerY = y;
			BoostPowerRect.set(boostPowerX, boostPowerY, boostWidth, boostHeight);
			break;
			
		case 2:
			fuelPowerX = x; 
			fuelPowerY = y;
			FuelPowerRect.set(fuelPowerX, fuelPowerY, fuelWidth, fuelHeight);
			break;
			
		case 3:
			magnetX = x;
			magnetY = y;
			magnetRectangle.set(magnetX, magnetY, magnetWidth, magnetHeight);
			break;
		case 4:
			timerX = x;
			timerY = y;
			timerRectangle.set(timerX, timerY, timerWidth, timerHeight);
			break;
		case 5:
			repairX = x;
			repairY = y;
			repairRectangle.set(repairX, repairY, repairWidth, repairHeight);
			break;
		case 6:
			invincibleX = x;
			invincibleY = y;
			invincibleRectangle.set(invincibleX, invincibleY, invincibleWidth, invincibleHeight);
			break;

		}
	}

}
