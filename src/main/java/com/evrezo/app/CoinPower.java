/*
 * Keeps a coin's start position and a collision rectangle the size of the coin texture divided by
 * 64; updateCoin moves that rectangle to each new position.
 */
package com.evrezo.app;

import com.badlogic.gdx.math.Rectangle;

public class CoinPower{
	float coinX, coinY, x=0, y=0;
	Rectangle coinRectangle = new Rectangle();
	float coinWidth = CarAssets.coinRegion.getRegionWidth()/64f,
		  coinHeight = CarAssets.coinRegion.getRegionHeight()/64f;
	public CoinPower(float x, float y) {
		this.x = x;
		this.y = y;
	}
	public void updateCoin(float x, float y) {		
		this.coinX = x;
		this.coinY = y;
		coinRectangle.set(coinX, coinY, coinWidth, coinHeight);
	}

}
